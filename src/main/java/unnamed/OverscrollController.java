/*
 * Splits a two-axis scroll delta between stretched edge effects and the real scroll. Each delta is
 * a packed long holding two floats: x in the high 32 bits and y in the low 32 bits. consumeScroll
 * records the source on the shared SliderController. Stretched edges that face against the motion
 * absorb delta first, the scroll consumer takes what is left, source 1 turns the remainder into
 * new stretch, and showing edges get release calls. It returns what edges and scroll consumed
 * together, or falls back to performScroll when there is no overscroll or nothing can scroll.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollController {
   public final SliderController state;

   public OverscrollController(SliderController state) {
      this.state = state;
   }

   /**
    * Order matters: edges relax before the consumer runs, so content does not scroll by the part
    * an opposite pulled edge absorbed.
    */
   public final long consumeScroll(int source, long delta) {
      SliderController state = this.state;
      // Stored on the shared state first; currentSource below is read back from it.
      state.scrollSource = source;
      OverscrollEdges overscroll = state.overscroll;
      if (overscroll != null && (state.scrollable.canScrollForward() || state.scrollable.canScrollBackward())) {
         int currentSource = state.scrollSource;
         VectorFunction consumer = state.consumer;
         EdgeEffects edges = overscroll.edges;
         long result;
         // With a zero-size container, edge handling is skipped and the whole delta goes straight
         // to the consumer.
         if (SizeChecks.isZero(overscroll.containerSize)) {
            result = ((FloatVector) consumer.apply(new FloatVector(delta))).packed;
         } else {
            // One-time setup per OverscrollEdges: each edge that is already stretched is pulled by
            // a zero delta, and the flag stops this from repeating.
            if (!overscroll.edgesPrepared) {
               if (EdgeEffects.isStretched(edges.leftEffect)) {
                  overscroll.pullLeft(0L);
               }

               if (EdgeEffects.isStretched(edges.rightEffect)) {
                  overscroll.pullRight(0L);
               }

               if (EdgeEffects.isStretched(edges.topEffect)) {
                  overscroll.pullTop(0L);
               }

               if (EdgeEffects.isStretched(edges.bottomEffect)) {
                  overscroll.pullBottom(0L);
               }

               overscroll.edgesPrepared = true;
            }

            int defaultsMode = ScrollDefaults.mode;
            float scale;
            // Source 2 scales the delta by 4 before it reaches the edges. Edge results are divided
            // back by the scale, so consumed values stay in input units.
            if (currentSource == 2) {
               scale = 4.0F;
            } else {
               scale = 1.0F;
            }

            long scaledDelta = FloatVector.times(scale, delta);
            // vertical component: release stretched top/bottom edges first
            int yBits = (int) (delta & 0xffffffffL);
            float consumedY;
            if (Float.intBitsToFloat(yBits) != 0.0F) {
               // Only a stretched top edge with negative y, or a stretched bottom edge with
               // positive y, can absorb. Example for source 2: y = -10 scales to -40. If pullTop
               // returns -40, the full -10 counts as consumed; if it returns -20, then -20 / 4 =
               // -5 is consumed.
               if (EdgeEffects.isStretched(edges.topEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
                  float pulled = overscroll.pullTop(scaledDelta);
                  if (!EdgeEffects.isStretched(edges.topEffect)) {
                     // Once the pull has relaxed the edge fully, finish stops the effect
                     // immediately.
                     edges.getTop().finish();
                  }

                  // When the edge took the whole scaled request, the exact input component is
                  // returned instead of a divided value.
                  consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 0xffffffffL))
                        ? Float.intBitsToFloat(yBits) : pulled / scale;
               } else if (EdgeEffects.isStretched(edges.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
                  float pulled = overscroll.pullBottom(scaledDelta);
                  if (!EdgeEffects.isStretched(edges.bottomEffect)) {
                     edges.getBottom().finish();
                  }

                  consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 0xffffffffL))
                        ? Float.intBitsToFloat(yBits) : pulled / scale;
               } else {
                  consumedY = 0.0F;
               }
            } else {
               consumedY = 0.0F;
            }

            // horizontal component: release stretched left/right edges first
            int xBits = (int) (delta >> 32);
            float consumedX;
            if (Float.intBitsToFloat(xBits) != 0.0F) {
               float pulled;
               // Mirrors the vertical case, with left for negative x and right for positive x; x
               // sits in the high 32 bits of both delta and scaledDelta.
               if (EdgeEffects.isStretched(edges.leftEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
                  pulled = overscroll.pullLeft(scaledDelta);
                  if (!EdgeEffects.isStretched(edges.leftEffect)) {
                     edges.getLeft().finish();
                  }

                  if (pulled == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                     consumedX = Float.intBitsToFloat(xBits);
                  } else {
                     consumedX = pulled / scale;
                  }
               } else if (!EdgeEffects.isStretched(edges.rightEffect) || !(Float.intBitsToFloat(xBits) > 0.0F)) {
                  consumedX = 0.0F;
               } else {
                  pulled = overscroll.pullRight(scaledDelta);
                  if (!EdgeEffects.isStretched(edges.rightEffect)) {
                     edges.getRight().finish();
                  }

                  if (pulled == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                     consumedX = Float.intBitsToFloat(xBits);
                  } else {
                     consumedX = pulled / scale;
                  }
               }
            } else {
               consumedX = 0.0F;
            }

            // Repacks the two consumed floats. The low half is masked so that the sign bits of a
            // negative y do not spill into x.
            long consumedByEdges = (long) Float.floatToRawIntBits(consumedX) << 32
                  | Float.floatToRawIntBits(consumedY) & 0xffffffffL;
            // Any edge consumption changes what is drawn, so a redraw is requested.
            if (!FloatVector.areEqual(consumedByEdges, 0L)) {
               overscroll.invalidate();
            }

            // The consumer sees only the part the edges did not absorb; leftover is the part the
            // consumer also did not take.
            long remaining = FloatVector.minus(delta, consumedByEdges);
            long consumedByScroll = ((FloatVector) consumer.apply(new FloatVector(remaining))).packed;
            long leftover = FloatVector.minus(remaining, consumedByScroll);
            // Notifies the overscroll when a non-zero remainder was actually scrolled while any
            // edge is still stretched.
            if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0F
                  || Float.intBitsToFloat((int) (remaining & 0xffffffffL)) != 0.0F)
                  && (Float.intBitsToFloat((int) (consumedByScroll >> 32)) != 0.0F
                  || Float.intBitsToFloat((int) (consumedByScroll & 0xffffffffL)) != 0.0F)
                  && (EdgeEffects.isStretched(edges.leftEffect) || EdgeEffects.isStretched(edges.topEffect)
                  || EdgeEffects.isStretched(edges.rightEffect) || EdgeEffects.isStretched(edges.bottomEffect))) {
               overscroll.onScrollWhilePulled();
            }

            // for source 1 the part the scroll did not take stretches the edges
            boolean needsInvalidate;
            // Only a leftover beyond half a unit on an axis causes a pull. A leftover x of 3 pulls
            // the left edge; an x of -0.3 changes nothing on that axis.
            if (currentSource == 1) {
               int leftoverXBits = (int) (leftover >> 32);
               boolean pulledX;
               if (Float.intBitsToFloat(leftoverXBits) > 0.5F) {
                  overscroll.pullLeft(leftover);
                  pulledX = true;
               } else if (!(Float.intBitsToFloat(leftoverXBits) < -0.5F)) {
                  pulledX = false;
               } else {
                  overscroll.pullRight(leftover);
                  pulledX = true;
               }

               int leftoverYBits = (int) (leftover & 0xffffffffL);
               boolean pulledY;
               if (Float.intBitsToFloat(leftoverYBits) > 0.5F) {
                  overscroll.pullTop(leftover);
                  pulledY = true;
               } else if (!(Float.intBitsToFloat(leftoverYBits) < -0.5F)) {
                  pulledY = false;
               } else {
                  overscroll.pullBottom(leftover);
                  pulledY = true;
               }

               needsInvalidate = pulledX || pulledY;
            } else {
               needsInvalidate = false;
            }

            // The release pass runs only when something remained after the edges. A showing edge
            // on the side the motion heads away from gets a release call. released ends true if
            // any such edge is still showing afterwards, and that forces a redraw.
            if (!FloatVector.areEqual(remaining, 0L)) {
               boolean released;
               if (EdgeEffects.isShowing(edges.leftEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
                  EdgeEffect effect = edges.getLeft();
                  float deltaX = Float.intBitsToFloat(xBits);
                  if (effect instanceof TrackedEdgeEffect) {
                     // With releaseThreshold 10 and steps of -4, the total reaches -12 on the
                     // third call, the first whose size exceeds 10. Other effect types are
                     // released at once.
                     TrackedEdgeEffect tracked = (TrackedEdgeEffect) effect;
                     // only released once the accumulated scroll passes the threshold
                     if (Math.abs(tracked.accumulatedDelta += deltaX) > tracked.releaseThreshold) {
                        tracked.onRelease();
                     }
                  } else {
                     effect.onRelease();
                  }

                  released = EdgeEffects.isShowing(edges.leftEffect);
               } else {
                  released = false;
               }

               // The right, top and bottom checks repeat the left pattern for positive x, negative
               // y and positive y, and each ORs into released.
               if (EdgeEffects.isShowing(edges.rightEffect) && Float.intBitsToFloat(xBits) > 0.0F) {
                  EdgeEffect effect = edges.getRight();
                  float deltaX = Float.intBitsToFloat(xBits);
                  if (effect instanceof TrackedEdgeEffect) {
                     TrackedEdgeEffect tracked = (TrackedEdgeEffect) effect;
                     if (Math.abs(tracked.accumulatedDelta += deltaX) > tracked.releaseThreshold) {
                        tracked.onRelease();
                     }
                  } else {
                     effect.onRelease();
                  }

                  released = released || EdgeEffects.isShowing(edges.rightEffect);
               }

               if (EdgeEffects.isShowing(edges.topEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
                  EdgeEffect effect = edges.getTop();
                  float deltaY = Float.intBitsToFloat(yBits);
                  if (effect instanceof TrackedEdgeEffect) {
                     TrackedEdgeEffect tracked = (TrackedEdgeEffect) effect;
                     if (Math.abs(tracked.accumulatedDelta += deltaY) > tracked.releaseThreshold) {
                        tracked.onRelease();
                     }
                  } else {
                     effect.onRelease();
                  }

                  released = released || EdgeEffects.isShowing(edges.topEffect);
               }

               if (EdgeEffects.isShowing(edges.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
                  EdgeEffect effect = edges.getBottom();
                  float deltaY = Float.intBitsToFloat(yBits);
                  if (effect instanceof TrackedEdgeEffect) {
                     TrackedEdgeEffect tracked = (TrackedEdgeEffect) effect;
                     if (Math.abs(tracked.accumulatedDelta += deltaY) > tracked.releaseThreshold) {
                        tracked.onRelease();
                     }
                  } else {
                     effect.onRelease();
                  }

                  released = released || EdgeEffects.isShowing(edges.bottomEffect);
               }

               // Combined with any pull made in the source 1 step.
               needsInvalidate = released || needsInvalidate;
            }

            if (needsInvalidate) {
               overscroll.invalidate();
            }

            // Total consumption adds the edges' share and the scroll's share, both in input units.
            result = FloatVector.plus(consumedByEdges, consumedByScroll);
         }

         return result;
      }

      // Without an overscroll object, or when content cannot scroll either way, the delta goes
      // straight to the shared state's scroll with the given source.
      return state.performScroll(state.scrollScope, delta, source);
   }
}
