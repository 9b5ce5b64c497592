/*
 * Drives a settings screen with a marketing switch and an SMS switch, backed by ConsentViewModel.
 * A tap asks the view model to change a permission and shows the progress view. The view model's
 * LiveData (marketing permission, update answers, SMS state and loading state) then triggers
 * refreshToggles, which rebuilds both switches from stored state rather than from the tap. The SMS
 * section is enabled only when SMS marketing is available and the marketing switch is checked, so
 * refreshToggles sets the marketing switch first. onResume refreshes at once and reloads
 * permissions only for an authenticated user.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentLegacyDsbPlusSettingsBinding
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.ConsentViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.profile.ManageBonusResponse

// Settings screen for the marketing permissions (text and SMS)
class MarketingSettingsFragment : BaseFragment(), BonusViewHost, ConsentDialogHost {
    /**
     * Binds the view lazily to the layout that onCreateView inflates; the two must stay the same
     * layout.
     */
    private val ui by viewBinding(FragmentLegacyDsbPlusSettingsBinding::bind)
    private val model: ConsentViewModel by viewModels()

    /**
     * The progress view shows while the update runs; permission 1 turns off marketing, 2 turns off SMS,
     * other values only show progress.
     */
    override fun onDecline(permission: Int) {
        this.getBinding().progressView.visibility = 0
        when (permission) {
            1 -> this.getViewModel().updateMarketingPermission(false)
            2 -> this.getViewModel().updateSmsPermission(false)
        }
    }

    override fun onDialogShown() {}

    override fun getMessage(): String = this.getString(R.string.marketing_settings_info_message)

    /**
     * Called by the marketing switch when it ends up checked; only marketing is turned on here,
     * since SMS has its own path in onViewCreated.
     */
    override fun onAccept() {
        this.getBinding().progressView.visibility = 0
        this.getViewModel().updateMarketingPermission(true)
    }

    override fun isDismissible(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_legacy_dsb_plus_settings, container, false)

    override fun onResume() {
        super.onResume()
        val activity = this.getActivity()
        if (activity != null) {
            Logger.logScreenView(activity, Logger.Screen.DSB_PLUS)
        }

        // The switches first show the cached values; the reload, if any, refreshes them again
        // through the observers.
        this.refreshToggles()
        if (NdaApplication.isUserAuthenticated()) {
            this.getViewModel().loadPermissions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A switch changes by a tap only, not by a drag.
        this.getBinding().marketingSwitch.setOnTouchListener { _, event -> event.actionMasked == MotionEvent.ACTION_MOVE }
        // Android flips a switch before its click listener runs, so isChecked is already the state
        // the user asked for.
        this.getBinding().marketingSwitch.setOnClickListener {
            if (this.getBinding().marketingSwitch.isChecked) this.onAccept() else this.onDecline(1)
        }
        this.getBinding().marketingSwitch.setContentDescription(
            "" + this.getResources().getString(R.string.switch_on) + " " + this.getResources().getString(R.string.cd_label_marketing_text)
        )
        this.getViewModel().permissions.marketingPermission.observe(
            this.getViewLifecycleOwner(),
            Observer { this.refreshToggles() }
        )
        // The loading flag alone sets visibility here: true shows the progress view and false
        // hides it.
        this.getViewModel().loadingState.observe(
            this.getViewLifecycleOwner(),
            Observer { loading -> this.getBinding().progressView.visibility = if (loading) View.VISIBLE else View.GONE }
        )
        this.getBinding().smsSwitch.setOnTouchListener { _, event -> event.actionMasked == MotionEvent.ACTION_MOVE }
        this.getBinding().smsSwitch.setOnClickListener {
            // Turning SMS on is handled inline, while turning it off goes through onDecline with
            // 2.
            if (this.getBinding().smsSwitch.isChecked) {
                this.getBinding().progressView.visibility = View.VISIBLE
                this.getViewModel().updateSmsPermission(true)
            } else {
                this.onDecline(2)
            }
        }
        this.getBinding().smsSwitch.setContentDescription(
            "" + this.getResources().getString(R.string.switch_on) + " " + this.getResources().getString(R.string.cd_label_marketing_sms)
        )
        // Shows the info message in an alert; onDialogShown and onDialogClosed are empty in this
        // class.
        this.getBinding().infoButton.setOnClickListener {
            this.onDialogShown()
            Dialogs.showAlertWithStrings(this.requireContext(), message = this.getMessage(), onDismiss = { this.onDialogClosed() })
        }
        // An update's answer ends the progress; a refused one puts the switches back as stored.
        this.getViewModel().permissions.permissionUpdate.observe(
            this.getViewLifecycleOwner(),
            Observer {
                this.getBinding().progressView.visibility = View.GONE
                this.refreshToggles()
            }
        )
        // A change in SMS state only redraws the switches.
        this.getViewModel().smsState.observe(
            this.getViewLifecycleOwner(),
            Observer { this.refreshToggles() }
        )
    }

    override fun onDialogClosed() {}

    fun getViewModel(): ConsentViewModel = this.model

    fun getBinding(): FragmentLegacyDsbPlusSettingsBinding = this.ui

    /**
     * A missing marketing response counts as off. Each switch is clickable only when its section
     * is enabled. Example: with marketing available and an active response, the marketing switch
     * is checked and clickable. If SMS marketing is unavailable, the SMS section is disabled and
     * the SMS switch still shows isSmsPermitted but cannot be tapped.
     */
    fun refreshToggles() {
        val marketingSection = this.getBinding().marketingSection
        marketingSection.setEnabled(NdaApplication.isMarketingAvailable())
        val response = this.getViewModel().permissions.marketingPermission.value as ManageBonusResponse?
        this.getBinding().marketingSwitch.setChecked(response != null && response.active)
        this.getBinding().marketingSwitch.setClickable(this.getBinding().marketingSection.isEnabled())
        val smsSection = this.getBinding().smsSection
        // Reads the marketing switch set just above, so turning marketing off also disables the
        // SMS section.
        smsSection.setEnabled(NdaApplication.isSmsMarketingAvailable() && this.getBinding().marketingSwitch.isChecked())
        this.getBinding().smsSwitch.setChecked(this.getViewModel().isSmsPermitted())
        this.getBinding().smsSwitch.setClickable(this.getBinding().smsSection.isEnabled())
    }
}
