/*
 * Holds three int arrays of attribute ids; primaryAttrs begins with android.R.attr.name, and the
 * rest are numeric ids.
 */
package unnamed;

public abstract class ViewAttrs {

    public static final int[] primaryAttrs = new int[]{
            android.R.attr.name,
            2130968578,
            2130968996,
            2130968997,
            2130969904
    };
    public static final int[] secondaryAttrs = new int[]{2130969617};
    public static final int[] tertiaryAttrs = new int[]{2130969202};
}
