/*
 * Shows the gallery by setting activity_gallery as the content view after the base activity's own
 * creation has run.
 */
package dk.valviza.nda.core.gallery

import android.os.Bundle
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.R

class GalleryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
    }

}
