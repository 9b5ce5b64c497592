/*
 * Holds one shared DefaultTheme, built from the default labels when the class loads.
 */
package unnamed;

public abstract class DefaultThemeHolder {
    public static final DefaultTheme defaultTheme;

    static {
        DefaultLabels defaultLabels = DefaultLabels.defaults;
        defaultTheme = new DefaultTheme(defaultLabels);
    }
}
