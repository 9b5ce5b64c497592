/*
 * Gathers theme defaults as static constants behind one shared instance: a shape colour, a default
 * text style, four font keys and an icon set. The class has no behaviour of its own.
 */
package unnamed;

public final class ThemeDefaults2 {
    public static final ThemeDefaults2 instance = new ThemeDefaults2();
    public static final Color2 primaryShape = Color2.PRIMARY_SHAPE;
    public static final TextStyleSpec textStyle = TextStyleSpec.DEFAULT;
    public static final ComposeNodeKey fontRegular = ComposeNodeKey.REGULAR;
    public static final ComposeNodeKey fontMedium = ComposeNodeKey.MEDIUM;
    public static final ComposeNodeKey fontBold = ComposeNodeKey.BOLD;
    public static final ComposeNodeKey fontLight = ComposeNodeKey.LIGHT;
    public static final NodeSetter iconSet = NodeSetter.ICON_SET;
}
