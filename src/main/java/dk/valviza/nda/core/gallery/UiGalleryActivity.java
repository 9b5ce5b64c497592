/*
 * Shows a fixed UI gallery layout, with no behaviour beyond what BaseActivity provides.
 */
package dk.valviza.nda.core.gallery;

import android.os.Bundle;

import dk.valviza.nda.core.BaseActivity;
import dk.valviza.nda.core.R;

public final class UiGalleryActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uigallery);
    }
}
