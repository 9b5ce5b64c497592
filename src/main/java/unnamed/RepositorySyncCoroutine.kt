/*
 * Listens on the repository's event channel and turns runs of events into sessions. A
 * CompleteEvent starts a session, ErrorEvents are forwarded to the session's handler, a
 * FetchRequest finishes it and a RetryRequest cancels it. The listening loop and forwardEvents
 * share one ErrorHolder per round, so the event that stopped forwarding is read back afterwards to
 * choose the outcome.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Reads events from [SyncRepository.eventChannel] while the scope is active. A [CompleteEvent]
 * starts a session that runs until a [FetchRequest] or [RetryRequest] arrives.
 */
class RepositorySyncCoroutine(
    private val eventRef: ErrorHolder?,
    private val repository: SyncRepository
) {
    constructor(repository: SyncRepository) : this(null, repository)

    suspend fun listen(
        scope: CoroutineScope
    ): Unit {
        while (ComposeHelpers.deleteCheck(scope)) {
            val ref = ErrorHolder()
            // A null channel leaves a null state, which is not a CompleteEvent, so the loop simply
            // continues.
            ref.state = repository.eventChannel?.receive()
            val started = ref.state
            if (started !is CompleteEvent) {
                continue
            }
            repository.startSession(started)
            try {
                repository.runSession { onEvent -> RepositorySyncCoroutine(ref, repository).forwardEvents(onEvent) }
                val ended = ref.state
                if (ended is FetchRequest) {
                    repository.finishSession(ended)
                } else if (ended is RetryRequest) {
                    repository.cancelSession()
                }
            } catch (e: CancellationException) {
                repository.cancelSession()
            }
        }
        return Unit
    }

    /** Passes each [ErrorEvent] to [onEvent] until a [FetchRequest] or [RetryRequest] is received. */
    suspend fun forwardEvents(onEvent: (ErrorEvent) -> Unit): Unit {
        val ref = eventRef!!

        while (true) {
            val current = ref.state

            if (current is FetchRequest || current is RetryRequest) {
                break
            }
            if (current is ErrorEvent) {
                onEvent(current)
            }
            ref.state = repository.eventChannel?.receive()
        }

        return Unit
    }
}
