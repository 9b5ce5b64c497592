/*
 * Holds a measure spec with size 0 and mode 0, the mode View.MeasureSpec.UNSPECIFIED.
 */
package unnamed;

import android.view.View;

public abstract class MeasureSpecs {
   public static final int UNSPECIFIED_MEASURE_SPEC = View.MeasureSpec.makeMeasureSpec(0, 0);
}
