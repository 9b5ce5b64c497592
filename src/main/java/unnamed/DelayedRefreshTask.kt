/*
 * Animates the owner's offset from its current float value to limit, reporting frames through a
 * PropertyAccessor built on the owner.
 */
package unnamed

class DelayedRefreshTask(
   val owner: ValueHolder3,
   val limit: Float
) {

   suspend fun run() {
      val `object` = owner
      val start = `object`.offset.floatValue()
      val callback = PropertyAccessor(17, `object`)
      FloatAnimations.animate(start, limit, null, callback)
   }
}
