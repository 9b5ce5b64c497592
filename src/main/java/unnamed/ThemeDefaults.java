/*
 * Holds one shared TypographyHolder, built once at class load from ConfigHolder.c and the value 6.
 */
package unnamed;

public final class ThemeDefaults
{
    public static final TypographyHolder DEFAULT_TYPOGRAPHY;

    static
    {
        ConfigEntry config = ConfigHolder.c;
        DEFAULT_TYPOGRAPHY = new TypographyHolder(config, 6);
    }
}
