package unnamed

import kotlinx.coroutines.withContext

/**
 * Starts loading the route and runs the route tasks on the runner.
 */
suspend fun loadRouteAndRun(
    subject: OverscrollController,
    runner: ParallelRunner,
    repo: RouteRepository,
    options: RouteOptions,
    timeoutMillis: Long,
    job: CoroutineJob
) {
    // The route fetch is set on the runner before both tasks start, so they can read from it.
    runner.liveReader = repo.fetchRoute(options, timeoutMillis)

    val actions = MultiActionFunction(repo, runner, job, subject)
    val task = StateMachineTask(repo, runner, options, 11)
    runner.runPair(actions, task)
}

/**
 * Resolves a selection for [text] and applies it to [state] while the text and
 * the offset mapping are still the same.
 */
suspend fun applyResolvedSelection(
    resolver: SelectionResolver,
    text: String,
    range: SelectionRange,
    previousRange: SelectionRange?,
    state: SelectionState,
    offsetMapping: OffsetTranslator
) {
    // An empty text or a collapsed range is not resolved, so the selection stays as it is.
    val resolved: SelectionRange? = if (text.isNotEmpty() && !range.collapsed) {
        withContext(resolver.context) { resolver.resolve(text, range) }
    } else {
        null
    }

    if (resolved != null) {
        // Start in the upper, end in the lower 32 bits
        val packed = resolved.packedValue
        val mapped = selectionRangeOf(
            offsetMapping.originalToTransformed((packed shr 32).toInt()),
            offsetMapping.originalToTransformed((packed and 0xffffffffL).toInt())
        )
        // Applied only when the result changed and the text and mapping are still those it was
        // resolved for, so a late result never lands on edited text.
        if (mapped != previousRange &&
            state.currentValue().content.text == text &&
            offsetMapping === state.offsetMapping
        ) {
            state.onValueChange(SelectionState.withSelection(state.currentValue().content, mapped))
            state.lastSelection = mapped
        }
    }
}
