/*
 * Records a caught exception with the crash reporter, then emits a copy of the current message
 * with processing turned off and an error screen attached.
 */
package unnamed

class BusinessErrorHandler(
    private val resultType: Int,
    private val message: Message2,
    private val preferences: AppPreferences,
    private val target: CommandState,
) {
    suspend operator fun invoke(collector: FlowCollector2, ex: Throwable) {
        CrashReporter.setCustomKey("LAST_BUSINESS_EVENT")
        CrashReporter.recordException(ex.message ?: "", ex)
        // A resultType of 0 picks the load-error text and casts the target to QueryState; any
        // other value picks the save-error text and casts it to ActionState, so a target of the
        // other kind throws ClassCastException.
        val errorScreen = when (resultType) {
            0 -> ErrorScreen(
                text = preferences.resources.getString(R.string.data_load_error),
                target = target as QueryState,
            )
            else -> ErrorScreen(
                text = preferences.resources.getString(R.string.save_error),
                target = target as ActionState,
            )
        }
        collector.emit(
            value = message.copy(
                processing = false,
                error = errorScreen,
            )
        )
    }
}
