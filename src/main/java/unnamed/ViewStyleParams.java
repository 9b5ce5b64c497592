/*
 * Holds four style values and fills them from view attributes. Only attributes present in the set
 * are read, so absent ones keep their current values.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ViewStyleParams {
   public int type;
   public int count;
   public float scale;
   public float speed;

   public final void applyAttributes(Context context, AttributeSet attrs) {
      TypedArray array = context.obtainStyledAttributes(attrs, Styleables.viewStyleParams);
      int indexCount = array.getIndexCount();

      // Indices not matched below, such as 2, are skipped.
      for (int i = 0; i < indexCount; ++i) {
         int index = array.getIndex(i);
         if (index == 1) {
            this.scale = array.getFloat(index, this.scale);
         } else if (index == 0) {
            // the raw attribute value is mapped through a lookup table
            this.type = array.getInt(index, this.type);
            // The raw int is used as an array index, so it must lie within the table's bounds or
            // the lookup throws.
            this.type = AttributeTables.typeValues[this.type];
         } else if (index == 4) {
            this.count = array.getInt(index, this.count);
         } else if (index == 3) {
            this.speed = array.getFloat(index, this.speed);
         }
      }

      // The TypedArray must be recycled once the loop ends and not read afterwards.
      array.recycle();
   }
}
