/*
 * Two scheduler extensions, each of which runs one sync phase from tasks.
 */
package unnamed

internal suspend fun SyncScheduler.runFirstPhase() {
    tasks.firstPhase.execute()
}

internal suspend fun SyncScheduler.runSecondPhase() {
    tasks.secondPhase.perform()
}
