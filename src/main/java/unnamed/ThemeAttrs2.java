/*
 * Static theme attribute id arrays; checkedAttrs and enabledAttrs hold the same single id.
 */
package unnamed;

public abstract class ThemeAttrs2 {
    public static final int[] checkedAttrs = {16842755};
    public static final int[] enabledAttrs = {16842755};
    public static final int[] iconAttrs = {2130969004};
}
