/*
 * Variants 0 and 1 both run the holder's worker; every other variant value refreshes the holder
 * instead.
 */
package unnamed

class CoroutineBranch(
    val holder: ValueHolder,
    val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                holder.worker.execute()
            }

            1 -> {
                holder.worker.execute()
            }

            else -> {
                holder.refresh()
            }
        }
    }
}
