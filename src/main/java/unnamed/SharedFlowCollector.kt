/*
 * Wraps a collector so that each received value triggers FlowTransforms.transform on the stored
 * strategy and scope, and the result, not the value, goes downstream.
 */
package unnamed

class SharedFlowCollector(
   val upstream: FlowCollector2,
   val scope: ObservationScope,
   val replayEnabled: Boolean,
   val sharingStrategy: suspend () -> Any?
) : FlowCollector2 {

   override suspend fun emit(value: Any?) {
      val set = value as Set<*>
      val flowCollector = upstream
      val transformed = FlowTransforms.transform(sharingStrategy, scope, true, replayEnabled)
      flowCollector.emit(transformed)
   }
}
