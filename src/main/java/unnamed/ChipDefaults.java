/*
 * Holds shared chip styling constants built once in the static initializer, plus a factory that
 * turns bit flags into a border. borderFor returns one of the two cached transparent borders when
 * the thickness is unset, and otherwise allocates a new border.
 */
package unnamed;

public abstract class ChipDefaults {
    public static final CompositionLocalHolder shape;
    public static final ChipBorder selectedBorder;
    public static final ChipBorder unselectedBorder;
    public static final Dimensions filledPadding;
    public static final Dimensions outlinedPadding;
    public static final Dimensions textPadding;

    static {
        shape = new CompositionLocalHolder(new ProviderLambda(17));
        selectedBorder = new ChipBorder(Float.NaN, PackedColor.TRANSPARENT, true);
        unselectedBorder = new ChipBorder(Float.NaN, PackedColor.TRANSPARENT, false);
        filledPadding = new Dimensions(0.16F, 0.24F, 0.08F, 0.24F);
        outlinedPadding = new Dimensions(0.08F, 0.12F, 0.04F, 0.12F);
        textPadding = new Dimensions(0.08F, 0.12F, 0.04F, 0.1F);
    }

    // bit 0 marks the border selected, bit 1 leaves the thickness unset (NaN)
    public static ChipBorder borderFor(int size) {
        boolean isSelected = false;
        if ((size & 1) != 0) {
            isSelected = true;
        }
        // Without bit 1 the thickness is 24. For example, size 1 gives a selected border with
        // thickness 24.
        float thickness = 24;
        if ((size & 2) != 0) {
            thickness = Float.NaN;
        }
        long color = PackedColor.TRANSPARENT;
        // The color is always TRANSPARENT, so it is compared with itself. The outcome rests on
        // FloatValue.areEqual judging the thickness against NaN; when it matches, bit 0 picks the
        // cached selectedBorder or unselectedBorder instead of a new instance.
        if (FloatValue.areEqual(thickness, Float.NaN) && PackedColor.areEqual(color, color)) {
            if (isSelected) {
                return selectedBorder;
            }
            return unselectedBorder;
        }
        return new ChipBorder(thickness, color, isSelected);
    }
}
