/*
 * Emits into the collector a flow chosen by caseId and the current state value. For a Message2
 * state with a nonzero caseId, it builds a PrefetchFlow over an ActionContext, zips it with a
 * BusinessErrorHandler and combines the result with a CatchFlow. The caseId 1 branch and the other
 * nonzero branch differ only in their int flags and in whether value is cast to QueryState or
 * ActionState. With caseId 0, a Message2 state is first resolved through AppPreferences. Any other
 * state is emitted unchanged inside ValueFlow(4, ...).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SuspendStateCollector internal constructor(
    private val caseId: Int,
    private val stateFlow: MutableProvider<*>,
    private val repository: AppPreferences,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any) {
        val state = stateFlow.value
        if (caseId != 0) {
            val combine = if (caseId != 1) {
                // The cast of value to ActionState throws ClassCastException if the caller passes
                // another type.
                if (state is Message2) {
                    CombinedFlow(
                        ZipFlow(
                            PrefetchFlow(
                                ValueFlow(6, ActionContext(repository.source, null, 2)),
                                repository,
                                state,
                                1
                            ),
                            BusinessErrorHandler(state, repository, value as ActionState, null, 1),
                            1
                        ),
                        CatchFlow(repository, state, null, 1)
                    )
                } else {
                    ValueFlow(4, state)
                }
            } else {
                // Here value must be a QueryState, or the cast throws.
                if (state is Message2) {
                    CombinedFlow(
                        ZipFlow(
                            PrefetchFlow(
                                ValueFlow(6, ActionContext(repository.source, null, 1)),
                                repository,
                                state,
                                0
                            ),
                            BusinessErrorHandler(state, repository, value as QueryState, null, 0),
                            1
                        ),
                        CatchFlow(repository, state, null, 0)
                    )
                } else {
                    ValueFlow(4, state)
                }
            }
            // emitAll suspends until the chosen flow completes.
            return collector.emitAll(combine)
        }
        return collector.emitAll(
            if (state is Message2) {
                // The state is resolved once and emitted as a single value.
                ValueFlow(4, AppPreferences.resolve(repository, state))
            } else {
                ValueFlow(4, state)
            }
        )
    }
}
