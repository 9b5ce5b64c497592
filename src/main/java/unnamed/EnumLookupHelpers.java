package unnamed;

import java.util.Locale;

/**
 * String helpers shared by the API models' enum lookups.
 */
public abstract class EnumLookupHelpers {
    // The first text is folded to lower case under the locale; the second is taken as given.
    public static boolean lowercaseEquals(String text, String lowercase, Locale locale) {
        return text.toLowerCase(locale).equals(lowercase);
    }

    public static boolean equalsLowercase(String text, String lowercase, Locale locale) {
        return text.toLowerCase(locale).equals(lowercase);
    }

    public static boolean equalsIgnoreCase(String text, String lowercase, Locale locale) {
        return text.toLowerCase(locale).equals(lowercase);
    }
}
