/*
 * Attribute ID arrays for reading styled attributes: one with a single entry and one with ten.
 */
package unnamed;

// Styleable attribute IDs
public abstract class SwipeButtonStyleable {
    public static final int[] singleStyleAttrs;
    public static final int[] styleAttrs;

    static {
        singleStyleAttrs = new int[]{2130969713};
        styleAttrs = new int[]{2130968665, 2130969065, 2130969641, 2130969649, 2130969696, 2130969908, 2130969910, 2130969986, 2130969994, 2130970002};
    }
}
