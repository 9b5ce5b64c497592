/*
 * Forwards a press event to the node's event sink, when one is set. Variants 0 and 1 wrap the
 * event in a StopEvent, variant 2 emits it unchanged and any other variant wraps it in a
 * TimeoutHolder.
 */
package unnamed

class PanelUpdateTask(
   val host: PressableNode,
   val payload: PressEvent,
   val variant: Int
) {
   suspend fun run() {
      val event = payload
      val node = host
      when (variant) {
         0, 1 -> {
            val flowCollector = node.eventSink
            if (flowCollector != null) {
               val obj = StopEvent(event)
               flowCollector.emit(obj)
            }
         }
         2 -> {
            val sink = node.eventSink
            if (sink != null) {
               sink.emit(event)
            }
         }
         else -> {
            val flowCollector2 = node.eventSink
            if (flowCollector2 != null) {
               val obj2 = TimeoutHolder(event)
               flowCollector2.emit(obj2)
            }
         }
      }
      return
   }
}
