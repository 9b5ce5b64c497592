/*
 * Sizing contract. Implementers supply the preferred size, intrinsic size and weight. The defaults
 * give a packed 48×48 size, density 2, spacing 16 and a Float.MAX_VALUE maximum.
 */
package unnamed;

public interface DimensionSpec {
    long getPreferredSize();

    long getIntrinsicSize();

    float getWeight();

    default long getDefaultSize() {
        return ArrayHelper.packFloats(48.0f, 48.0f);
    }

    default float getDensity() {
        return 2.0F;
    }

    default float getSpacing() {
        return 16.0F;
    }

    default float getMaxSize() {
        return Float.MAX_VALUE;
    }
}
