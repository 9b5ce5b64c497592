package unnamed

import dk.valviza.nda.core.profile.UpdateMarketingPermissonsDialogFragment

/**
 * The host of the marketing-permission dialog: told what the user chose there.
 */
interface ConsentDialogListener : UpdateMarketingPermissonsDialogFragment.MarketingVersionPermissionCallback {
    override fun onAccept() = onConsentAccepted()
    override fun onReject() = onConsentRejected(0)

    fun onConsentRejected(reason: Int)
    fun onShowConsentSettings()
    fun onConsentSaved()
    fun onConsentAccepted()
}
