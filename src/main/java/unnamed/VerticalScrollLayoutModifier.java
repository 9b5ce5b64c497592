/*
 * Layout step for a vertically scrolling text field. measure lets the child take its full natural
 * height and then reports at most the height allowed by the incoming constraints. Placement goes
 * to a PlacementAction built from this modifier, the measured child and the clipped height. equals
 * and hashCode use all four fields, so two modifiers built from the same position, cursor, text
 * and provider compare equal.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements LayoutMeasurer {
   public final ScrollerPosition scrollerPosition;
   /**
    * Cursor offset in the text, kept for placement.
    */
   public final int cursorOffset;
   public final VisualText transformedText;
   public final LayoutResultProvider textLayoutResultProvider;

   public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, VisualText transformedText, LayoutResultProvider textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final MeasureOutcome measure(MeasureEnvironment scope, MeasurableItem measurable, long constraints) {
      // Measure with unbounded max height, then clip the layout height to the incoming constraints
      final PlaceableChild placeable = measurable.measure(ConstraintBits.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
      // A child measured 500 tall under a maximum height of 200 gives a layout height of 200; if
      // the child is shorter, its own height is used.
      final int height = Math.min(placeable.height, ConstraintBits.maxHeight(constraints));
      int width = placeable.width;
      // The action gets both the clipped height and the placeable, whose own height may be larger.
      PlacementAction placement = new PlacementAction(this, placeable, height, 10);
      return scope.layout(width, height, EmptyMapHolder.INSTANCE, placement);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalScrollLayoutModifier)) {
         return false;
      } else {
         VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier)other;
         // The scroller position is compared by reference, while the text is compared with equals.
         if (this.scrollerPosition != modifier.scrollerPosition) {
            return false;
         } else if (this.cursorOffset != modifier.cursorOffset) {
            return false;
         } else if (!this.transformedText.equals(modifier.transformedText)) {
            return false;
         } else {
            return ValueEquality.equal(this.textLayoutResultProvider, modifier.textLayoutResultProvider);
         }
      }
   }

   @Override
   public final int hashCode() {
      int positionHash = this.scrollerPosition.hashCode();
      int combined = BuilderUtils.combineHash(this.cursorOffset, positionHash * 31, 31);
      int textHash = this.transformedText.hashCode();
      int providerHash = this.textLayoutResultProvider.hashCode();
      // Uses the same four fields as equals, so objects that are equal also have equal hash codes.
      return (combined + textHash) * 31 + providerHash;
   }

   @Override
   public final String toString() {
      return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
   }
}
