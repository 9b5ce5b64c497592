/*
 * Places a range of measured children during layout. For each child from startIndex up to
 * endIndex, it resolves a cross-axis alignment and turns it into a cross position plus a base
 * offset. Each child is placed at a main-axis position taken from columnIndexes. The base comes
 * from offsets at offsetIndex, or is 0 when no offsets array is given. columnIndexes is read
 * relative to startIndex, so it needs at least endIndex - startIndex entries.
 */
package unnamed;

public final class IndexedBinder implements Function1 {

   public final int[] columnIndexes;
   public final PlaceableChild[] columns;
   public final LayoutDirection context;
   public final int endIndex;
   public final int mode;
   public final int[] offsets;
   public final int offsetIndex;
   public final LayoutPolicy schema;
   public final int startIndex;


   public IndexedBinder(int[] offsets, int offsetIndex, int startIndex, int endIndex, PlaceableChild[] columns, LayoutPolicy schema, int mode, LayoutDirection context, int[] columnIndexes) {
      this.offsets = offsets;
      this.offsetIndex = offsetIndex;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.columns = columns;
      this.schema = schema;
      this.mode = mode;
      this.context = context;
      this.columnIndexes = columnIndexes;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      PlacementScope scope = (PlacementScope)scopeArg;
      int[] offsetArray = this.offsets;
      int baseOffset;
      if(offsetArray != null) {
         // Without an offsets array, every child's cross position is the alignment result alone.
         baseOffset = offsetArray[this.offsetIndex];
      } else {
         baseOffset = 0;
      }

      int firstIndex = this.startIndex;
      int index = this.startIndex;

      for(int end = this.endIndex; index < end; ++index) {
         PlaceableChild child = this.columns[index];
         Object parentData = child.getParentData();
         ChildLayoutData layoutData;
         // Parent data of any other type is treated as having no alignment.
         if(parentData instanceof ChildLayoutData) {
            layoutData = (ChildLayoutData)parentData;
         } else {
            layoutData = null;
         }

         // the child's own alignment wins over the policy default
         CrossAlignment alignment;
         resolved: {
            if(layoutData != null) {
               alignment = layoutData.alignment;
               if(alignment != null) {
                  break resolved;
               }
            }

            // Used when the child has no layout data or its alignment is null.
            alignment = this.schema.defaultAlignment;
         }

         int size = child.getMeasuredSize();
         LayoutDirection direction = this.context;
         int currentMode = this.mode;
         int position = alignment.align(currentMode, size, direction);
         // Example: a base of 10 and an alignment result of 4 give a cross position of 14.
         position = baseOffset + position;
         int[] indexes = this.columnIndexes;
         // Example: with startIndex 3, the child at index 5 reads columnIndexes[2].
         int relativeIndex = index - firstIndex;
         int mainPosition = indexes[relativeIndex];
         // The main-axis position is passed before the cross-axis position.
         PlacementScope.place(scope, child, mainPosition, position);
      }

      return Unit.INSTANCE;
   }
}
