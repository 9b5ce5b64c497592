/*
 * Collects the source with an ItemAction whose mode maps variants 0, 1 and 2 to 3, 4 and 5, and
 * any other variant to 6.
 */
package unnamed

class StepCollectorCoroutine(
    private val source: Dispatcher2,
    private val variant: Int
) {
    suspend fun invoke(
        collector: CoroutineScope2
    ): Unit {
        val mode = when (variant) {
            0 -> 3
            1 -> 4
            2 -> 5
            else -> 6
        }
        source.collect(ItemAction(collector, mode))
    }
}
