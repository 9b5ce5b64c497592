package unnamed;

import java.util.Locale;

/**
 * Helpers shared by the API models' enum lookups.
 */
public abstract class LowercaseHelpers {
    // The first text is folded to lower case under the locale; the second is taken as given.
    public static boolean lowercaseEquals(String text, String lowercase, Locale locale) {
        return text.toLowerCase(locale).equals(lowercase);
    }

    public static boolean equalsLowercase(String text, String lowercase, Locale locale) {
        return text.toLowerCase(locale).equals(lowercase);
    }
}
