package unnamed

/**
 * The host of the marketing-permission dialog: told what the user chose there.
 */
interface ConsentDialogListener {
    fun onConsentRejected(reason: Int)
    fun onShowConsentSettings()
    fun onConsentSaved()
    fun onConsentAccepted()
}
