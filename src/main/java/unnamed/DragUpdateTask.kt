/*
 * Applies a pointer movement to a clock dial's hand as a suspend step, chosen by variant. Variant
 * 0 adds the delta to the stored drag position, turns that point into an angle around the dial
 * centre, animates the hand there under the hand state's mutex and then snaps it. Any other
 * variant passes the raw delta straight to ClockHandUtils.animateHand.
 */
package unnamed

class DragUpdateTask(
   val host: ClockDialNode,
   val position: PointerDelta,
   val variant: Int
) {

   suspend fun run() {
      val dial = host
      val delta = position
      when (variant) {
         0 -> {
            val center = dial.center
            // The packed delta holds x as float bits in the high 32 bits and y in the low 32 bits;
            // both are added to the running drag point.
            dial.dragX = Float.fromBits((delta.packed shr 32).toInt()) + dial.dragX
            dial.dragY = Float.fromBits((delta.packed and 0xFFFFFFFFL).toInt()) + dial.dragY
            val handState = dial.handState
            val dy = dial.dragY - ((center.value as PackedOffset).packed and 0xFFFFFFFFL).toInt()
            val dx = dial.dragX - ((center.value as PackedOffset).packed shr 32).toInt()
            // The angle is the drag point's direction from the centre, in the (-π, π] range of
            // atan2.
            var angle = (Math.atan2(dy.toDouble(), dx.toDouble())).toFloat()
            // Shifting by a quarter turn and then wrapping negatives keeps the angle within [0,
            // 2π); for a point directly right of the centre, 0 becomes -1.571 and then 4.712.
            angle -= 1.5707964f // -pi/2
            if (angle < 0.0f) {
               angle += 6.2831855f // +2pi
            }
            val spec = dial.animationSpec
            // The dragging flag is cleared before the animation is queued.
            handState.dragging.value = false
            val task = ClockHandAnimation(handState, angle, false, spec, null)
            // The animation runs through the hand's mutex at user-input priority.
            handState.mutex.mutate(InputPriority.UserInput, task)
            ClockHandUtils.snapHand(
               dial.handState,
               dial.dragX,
               dial.dragY,
               dial.radius(),
               (center.value as PackedOffset).packed
            )
            return
         }
         else -> {
            val state = dial.handState
            val a = (delta.packed shr 32).toInt()
            val f = Float.fromBits(a)
            val a2 = (delta.packed and 0xFFFFFFFFL).toInt()
            val f3 = Float.fromBits(a2)
            val radius = dial.radius()
            val z = dial.snapping
            val centerOffset = (dial.center.value as PackedOffset).packed
            val spec = dial.animationSpec
            // This branch does not touch dragX or dragY, so it leaves the accumulated drag point
            // unchanged.
            ClockHandUtils.animateHand(state, f, f3, radius, z, centerOffset, spec)
         }
      }
   }
}
