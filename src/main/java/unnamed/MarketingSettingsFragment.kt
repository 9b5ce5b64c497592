package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentLegacyDsbPlusSettingsBinding
import dk.valviza.nda.repo.model.profile.ManageMarketingPermissionResponse

// Settings screen for the marketing permissions (text and SMS)
@RuntimeMarker
class MarketingSettingsFragment : BaseFragment(), BonusViewHost, ConsentDialogHost {
    @JvmField val _binding = Coroutines.createBinding(this, BindingInflater.INSTANCE)
    @JvmField val viewModel = ConfigHolder3(ViewModelFactory(12, this))

    /**
     * The progress view shows while the update runs; b 1 turns off marketing, b 2 turns off SMS,
     * other values only show progress.
     */
    override fun onDecline(b: Int) {
        this.getBinding().progressView.visibility = 0
        when (b) {
            1 -> this.getViewModel().updateMarketingPermission(false)
            2 -> this.getViewModel().updateSmsPermission(false)
        }
    }

    override fun onDialogShown() {}

    override fun getMessage(): String = this.getString(2131953376)

    /**
     * Accepting only enables marketing; SMS has to be switched on separately.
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
            Log3.logScreenView(activity, AnalyticsScreen.DSB_PLUS)
        }

        // Toggles are set from the cached value first, then refreshed once permissions load.
        this.refreshToggles()
        AppGuard.ensureInitialized()
        // Permissions are only loaded for a signed-in user; otherwise the toggles keep the cached
        // state.
        if (NdaApplication.isUserAuthenticated()) {
            this.getViewModel().loadPermissions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.getBinding().marketingSwitch.setOnTouchListener(SwitchTouchListener(0))
        this.getBinding().marketingSwitch.setOnClickListener(SettingsClickListener(this, 0))
        this.getBinding().marketingSwitch.setContentDescription(
            "" + this.getResources().getString(R.string.switch_on) + " " + this.getResources().getString(R.string.cd_label_marketing_text)
        )
        (this.getViewModel().permissions.marketingPermission as MutableObservableData).observe(
            this.getViewLifecycleOwner(),
            ObserverWrapper(SettingsObserver(this, 0), 2)
        )
        this.getViewModel().loadingState.observe(
            this.getViewLifecycleOwner(),
            ObserverWrapper(SettingsObserver(this, 1), 2)
        )
        this.getBinding().smsSwitch.setOnTouchListener(SwitchTouchListener(1))
        this.getBinding().smsSwitch.setOnClickListener(SettingsClickListener(this, 1))
        this.getBinding().smsSwitch.setContentDescription(
            "" + this.getResources().getString(R.string.switch_on) + " " + this.getResources().getString(R.string.cd_label_marketing_sms)
        )
        this.getBinding().infoButton.setOnClickListener(SettingsClickListener(this, 2))
        (this.getViewModel().permissions.permissionUpdate as MutableObservableData).observe(
            this.getViewLifecycleOwner(),
            ObserverWrapper(SettingsObserver(this, 2), 2)
        )
        this.getViewModel().smsState.observe(
            this.getViewLifecycleOwner(),
            ObserverWrapper(SettingsObserver(this, 3), 2)
        )
    }

    override fun onDialogClosed() {}

    fun getViewModel(): BonusViewModel = (this.viewModel.value as BonusViewModel)

    fun getBinding(): FragmentLegacyDsbPlusSettingsBinding {
        // The binding delegate is keyed by the single property reference in the companion object.
        val property = delegatedProperties[0]
        return (this._binding.getValue(this, property) as FragmentLegacyDsbPlusSettingsBinding)
    }

    fun refreshToggles() {
        val marketingSection = this.getBinding().marketingSection
        AppGuard.ensureInitialized()
        marketingSection.setEnabled(NdaApplication.isMarketingAvailable())
        // A missing response counts as not active, so the switch shows unchecked until a value
        // arrives.
        val response = (this.getViewModel().permissions.marketingPermission as MutableObservableData).currentValue() as ManageMarketingPermissionResponse?
        this.getBinding().marketingSwitch.setChecked(response != null && response.active)
        // The switch is only clickable while its section is enabled.
        this.getBinding().marketingSwitch.setClickable(this.getBinding().marketingSection.isEnabled())
        val smsSection = this.getBinding().smsSection
        AppGuard.ensureInitialized()
        // SMS needs both SMS marketing availability and the marketing switch on; this reads the
        // checked state set just above.
        smsSection.setEnabled(NdaApplication.isSmsMarketingAvailable() && this.getBinding().marketingSwitch.isChecked())
        this.getBinding().smsSwitch.setChecked(this.getViewModel().isSmsPermitted())
        this.getBinding().smsSwitch.setClickable(this.getBinding().smsSection.isEnabled())
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<PropertyRef> = arrayOf(
            PropertyRefImpl(
                MarketingSettingsFragment::class.java,
                "ui",
                "getUi()Ldk/valviza/nda/core/databinding/FragmentLegacyDsbPlusSettingsBinding;"
            )
        )

        @JvmField
        val bindingFactory = AppEventHelper(18)
    }
}
