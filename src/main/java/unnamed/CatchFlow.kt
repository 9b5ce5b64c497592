/*
 * Emits to the collector the preferences-mapped copy of a message with registered set to true.
 */
package unnamed

suspend fun CatchFlow(collector: ValueCollector, appPreferences: AppPreferences, message: Message) {
    message.copy(registered = true).let { copy ->
        appPreferences.map(copy).let { message2 ->
            collector.emit(message2)
        }
    }
}
