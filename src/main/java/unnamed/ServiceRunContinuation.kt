/*
 * Runs the runner's run inside the coroutine; both kind branches make the same call, so kind does
 * not change the behaviour.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ServiceRunContinuation(
    val runner: ConnectionRunner,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runner.run()
            else -> runner.run()
        }
    }
}
