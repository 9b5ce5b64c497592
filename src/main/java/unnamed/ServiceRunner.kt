/*
 * Runs one of three suspend actions on a ServiceManager picked by variant: refresh, wait on the
 * session gate then collect repository updates, or connect and sync.
 */
package unnamed

internal class ServiceRunner(
    private val variant: Int,
    private val owner: ServiceManager,
) {
    suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                owner.refresh()
                Unit
            }
            1 -> {
                (owner.session.ready as ReadyGate).await()
                owner.repository().updates().withCapacity(-1).collect(WearSyncCallback(3, owner))
            }
            else -> {
                // A terminal status is returned as it is, without connecting.
                if (owner.status.latest() is TerminalState) {
                    return owner.status.latest()
                } else {
                    try {
                        owner.connect()
                    } catch (e: Throwable) {
                        // A connect failure comes back as an ErrorState with -1, and sync is
                        // skipped.
                        return ErrorState(e, -1)
                    }
                    // The result of sync becomes the return value.
                    owner.sync(false)
                }
            }
        }
    }
}
