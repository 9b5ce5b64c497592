/*
 * Places rows of measured children in a layout scope. For each row it turns child widths into
 * horizontal offsets, then places every child at its offset along with the row's entry from sizes.
 * rows and sizes are read in parallel by index, so sizes needs an entry for every row.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RowPlacement implements OneArgFunction {
    public final ArrayList rows;
    public final MeasureDensity density;
    public final float spacing;
    public final int maxWidth;
    public final ArrayList sizes;

    public RowPlacement(ArrayList rows, MeasureDensity density, float spacing, int maxWidth, ArrayList sizes) {
        this.rows = rows;
        this.density = density;
        this.spacing = spacing;
        this.maxWidth = maxWidth;
        this.sizes = sizes;
    }

    @Override
    public final Object call(Object scope) {
        ArrayList rows = this.rows;
        int count = rows.size();

        for(int i = 0; i < count; ++i) {
            List list = (List)rows.get(i);
            int size = list.size();
            int[] childSizes = new int[size];

            MeasureDensity density;
            for(int k = 0; k < size; ++k) {
                density = this.density;
                // Spacing follows every child but the last; for example, widths 10 and 20 with 4
                // pixel spacing give slots 14 and 20.
                int spacing = k < list.size() - 1 ? density.toPixels(this.spacing) : 0;
                childSizes[k] = ((PlaceableChild)list.get(k)).width + spacing;
            }

            int[] positions = new int[size];
            density = this.density;
            if (density.getLayoutDirection() == HorizontalDirection.Ltr) {
                int total = 0;

                for(int k = 0; k < size; ++k) {
                    total += childSizes[k];
                }

                // children are packed against the right edge
                int position = this.maxWidth - total;
                int j = 0;

                for(int index = 0; j < size; index++) {
                    int childSize = childSizes[j];
                    positions[index] = position;
                    position += childSize;
                    j++;
                }
            } else {
                int position = 0;

                // Otherwise offsets are assigned from the last child back, so the example gives 20
                // and 0 and the first child sits rightmost.
                for(int k = size - 1; -1 < k; --k) {
                    int childSize = childSizes[k];
                    positions[k] = position;
                    position += childSize;
                }
            }

            int l = 0;

            for(int childCount = list.size(); l < childCount; ++l) {
                PlacingScope.placeAt((PlacingScope)scope, (PlaceableChild)list.get(l), positions[l], ((Number)this.sizes.get(i)).intValue());
            }
        }

        return UnitValue.INSTANCE;
    }
}
