package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Both collectors are launched as children of the receiver scope, so they are cancelled together
 * with it.
 */
internal suspend fun CoroutineScope.launchFlow(
    routeManager: Emitter?,
    processor: BePrescribedTagOptions,
    graph: Destination2,
    nodeFactory: DispatcherSource,
    flowRunner: FlowRunner,
    context: StateHolder,
    onSuccess: (SettingValue?) -> Unit,
    onFailure: (SettingTextBehavior) -> Unit,
    onFinished: () -> Unit,
    onEvent: (SettingValue?) -> Unit,
) {
    // Forward the processor's signals, starting right away in the current thread
    launch(start = CoroutineStart.UNDISPATCHED) {
        processor.flow.collect { nodeFactory.sendSignal(it) }
    }

    // Forward the route manager's signals as well, if there is one
    if (routeManager != null) {
        // Default start, unlike the processor collector: this one begins only when the scope's
        // dispatcher runs it.
        launch {
            routeManager.flow.collect { nodeFactory.sendSignal(it) }
        }
    }

    // The tail receives this same scope along with processor, graph and nodeFactory.
    val tail = RouteHolder(processor, graph, nodeFactory, this)
    val environment = FlowRun(
        processor = processor,
        context = context,
        nodeFactory = nodeFactory,
        onSuccess = onSuccess,
        tail = tail,
        flow = graph,
        onFailure = onFailure,
        onFinished = onFinished,
        onEvent = onEvent,
    )
    // Never returns normally
    flowRunner.execute(environment)
}
