/*
 * Builds a lookup table from an ordinal to a case number once, when the class loads.
 */
package unnamed;

public abstract class ModeOrdinals {
    public static final int[] ORDINALS;

    static {
        // The table length comes from the array returned by Unsupported.createArray(3). Indices 1,
        // 0 and 2 map to 1, 2 and 3, and any other slot stays 0.
        int[] ordinals = new int[Unsupported.createArray(3).length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError error) {}
        try {
            ordinals[0] = 2;
        } catch (NoSuchFieldError error) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError error) {}
        ORDINALS = ordinals;
    }
}
