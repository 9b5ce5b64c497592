/*
 * Runs two loading pipelines for the owning view model, and each one suspends until its collection
 * ends. The first observes the repository item for owner.itemId, passes it through load steps and
 * switchLatest, then an update step. The second buffers the shared AppFlows.source after a
 * suspending step.
 */
package unnamed

internal class ContentLoadCoroutine(private val owner: JourneyAssistantViewModel) {
    suspend fun loadFirst() {
        val source = owner.repository.observeItem(owner.itemId)
        val stepFlow = StepFlow(source, ViewModelLoadStep(owner, null, 0), 3)
        val latest = switchLatest(FlowWrapper(stepFlow, 5), ViewModelLoadStep(owner, null, 1))
        TransformedFlow(latest, ViewModelUpdateStep(owner, null, 0), 1)
            .collect(ViewModelCollector(owner, 0))
    }

    suspend fun loadSecond() {
        val buffered = bufferedFlow(
            TransformedFlow(AppFlows.source, SuspendStep(owner, null, 12), 4),
            FlowDefaults.bufferSize
        )
        TransformedFlow(buffered, ViewModelUpdateStep(owner, null, 1), 1)
            .collect(ViewModelCollector(owner, 1))
    }
}
