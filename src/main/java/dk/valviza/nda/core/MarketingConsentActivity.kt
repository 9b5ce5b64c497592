/*
 * Shows the marketing permissions dialog, records the user's choice through ConsentViewModel, and
 * closes once the write reports back. The result code is preset from the launching intent, so the
 * caller receives it whichever way the activity finishes.
 */
package dk.valviza.nda.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.databinding.ActivityMarketingConsentBinding
import dk.valviza.nda.core.profile.UpdateMarketingPermissonsDialogFragment
import dk.valviza.nda.core.viewmodel.ConsentViewModel

class MarketingConsentActivity : BaseActivity(), UpdateMarketingPermissonsDialogFragment.MarketingVersionPermissionCallback {

    private lateinit var consentViewModel: ConsentViewModel
    /**
     * Stays null when the intent carries no extras; when extras exist but lack the key, getInt
     * yields 0.
     */
    private var receivedResultCode: Int? = null
    private lateinit var ui: ActivityMarketingConsentBinding

    override fun onBackPressed() {
        //Intentionally not reacting to press on back button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityMarketingConsentBinding.inflate(layoutInflater)
        setContentView(ui.root)
        consentViewModel = ViewModelProvider(this).get(ConsentViewModel::class.java)
        intent.extras?.let {
            receivedResultCode = it.getInt(RECEIVED_RESULT_CODE)
        }
        receivedResultCode?.let {
            // Set before anything else, so finishing from the observer returns this code, with the
            // original intent as the data.
            setResult(it, intent)
        }
        consentViewModel.marketingWriteResult.observe(
            this
        ) {
            // Any emission finishes the activity, whatever value the write reported.
            finish()
        }
        // The dialog reports the choice back through onAccept or onReject on this activity; after a
        // rotation or restore the fragment manager shows the dialog again.
        if (savedInstanceState == null) UpdateMarketingPermissonsDialogFragment(this, 1).also {
            it.show(supportFragmentManager, it.tag)
        }
    }

    override fun onAccept() {
        // The spinner stays visible until the write result finishes the activity.
        ui.trainProgressSpinner.visibility = View.VISIBLE
        consentViewModel.writeMarketingSubscription(true)
    }

    override fun onReject() {
        ui.trainProgressSpinner.visibility = View.VISIBLE
        consentViewModel.writeMarketingSubscription(false)
    }

    companion object {
        const val RECEIVED_RESULT_CODE = "RECEIVED_RESULT_CODE"
    }
}
