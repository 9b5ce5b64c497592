package unnamed

/** A screen that shows a consent dialog: its message, whether it may be dismissed, and when it shows and closes. */
interface ConsentDialogHost {
    fun getMessage(): String
    fun isDismissible(): Boolean
    fun onDialogShown()
    fun onDialogClosed()
}
