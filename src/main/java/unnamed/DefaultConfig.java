/*
 * Builds the shared DEFAULT style once, at class load, as a copy of StyleSpec.DEFAULT with a
 * default-aligned line style.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final StyleSpec DEFAULT;

    static {
        LineStyle lineStyle = new LineStyle(LineAlignment.DEFAULT, 0, 0);
        DEFAULT = StyleSpec.copy(StyleSpec.DEFAULT, 0L, 0L, null, null, 0L, 0L, FontSettings.DEFAULT, lineStyle, 15204351);
    }
}
