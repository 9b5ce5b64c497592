package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A [SourceMediator] that starts and cancels the jobs of its [runner] along with
 * [startRun] and [cancelRun].
 */
class CancellableMapRun: SourceMediator() {
    var runner: HttpRequest? = null

    // Has no work of its own.
    suspend fun maybeRun() {
    }

    override fun startRun() {
        super.startRun()

        runner?.apply {
            // Starts only when no run job exists; a second start with one still active just logs.
            if(this.runJob == null) {
                // Main.immediate runs the block at once when already on the main thread.
                runJob = this.scope.launch(Dispatchers.Main.immediate) { block(this@apply) }
                return
            }
            Logger4.log("Cancel call cannot happen without a maybeRun")
        }
    }

    override fun cancelRun() {
        super.cancelRun()

        // Stop the running job and start the other one if there is none yet
        runner?.apply {
            runJob?.cancel(null)
            runJob = null

            // At most one cancel job is launched; a later cancelRun while it exists only stops the
            // run job.
            if (cancelJob == null) {
                cancelJob = this.scope.launch { this@apply.cancelRun() }
            }
        }
    }

}
