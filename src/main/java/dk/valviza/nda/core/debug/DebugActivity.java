/*
 * Displays the debug layout; the activity adds nothing beyond setting that content view.
 */
package dk.valviza.nda.core.debug;

import android.os.Bundle;

import dk.valviza.nda.core.BaseActivity;
import dk.valviza.nda.core.R;

public final class DebugActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_debug);
    }
}
