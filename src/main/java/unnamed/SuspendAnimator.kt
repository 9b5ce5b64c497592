/*
 * Holds one cached float for one of two roles chosen by constructor. Built on a TextLayout, it
 * measures horizontal text positions and keeps the last result under a key. Built on a suspend
 * function, it adds the function's results to the same float.
 */
package unnamed

class SuspendAnimator {

   /**
    * -1 means nothing is cached; for offsets of zero or more, real tags are never negative.
    */
   var cachedKey: Int = -1
   var cachedOffset: Float = 0f
   val source: Any

   constructor(layout: TextLayout) {
      this.source = layout
      cachedKey = -1
   }

   constructor(key: Int, accumulator: FloatSuspendFunction) {
      this.cachedKey = key
      this.source = accumulator
   }

   /**
    * Only an instance built with the TextLayout constructor can call this, since any other source
    * makes the cast throw.
    */
   fun measureOffset(offset: Int, isRtl: Boolean, forceMeasure: Boolean, useAlt: Boolean): Float {
      val layout = source as TextLayout
      val isLineBoundary = if (isRtl) {
         val lineEnd = AppSession.fabSize(
          layout.layout, offset, isRtl
         )
         val lineStart = layout.layout.getLineStart(lineEnd)
         val lineEndOffset = layout.lineEnd(lineEnd)
         offset == lineStart || offset == lineEndOffset
      } else {
         false
      }
      // The cache key packs the offset together with the boundary and measuring variant
      val tag = (offset * 4) + if (useAlt) {
         if (isLineBoundary) 0 else 1
      } else {
         if (isLineBoundary) 2 else 3
      }
      val cached = cachedKey
      if (cached == tag) {
         return cachedOffset
      }
      val result = if (useAlt) {
         layout.measureStart(offset, isRtl)
      } else {
         layout.measureEnd(offset, isRtl)
      }
      // The result is stored only when forceMeasure is set; otherwise the earlier cache entry
      // stays.
      if (forceMeasure) {
         cachedKey = tag
         cachedOffset = result
      }
      return result
   }

   /**
    * The instance must have been built with the key and accumulator constructor, and the function
    * must return a Number; each result is added to cachedOffset.
    */
   suspend fun accumulateFloat(delta: Float) {
      val suspendFn = source as FloatSuspendFunction
      val result = suspendFn.invoke(delta)
      val asFloat = (result as Number).toFloat()
      cachedOffset += asFloat
   }
}
