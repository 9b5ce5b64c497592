/*
 * Runs the primary task for option 0 and the secondary task otherwise.
 */
package unnamed

suspend fun SwitchSuspendLambda(
    owner: SwitchOwner,
    option: Int,
) {
    when (option) {
        0 -> owner.runPrimaryTask()
        else -> owner.runSecondaryTask()
    }
}
