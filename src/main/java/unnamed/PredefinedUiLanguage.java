/*
 * Describes a UI language by its ISO code and derives a display name written in that language
 * itself. LanguageCodeFormat.separator splits the code into a language and an optional country,
 * and these two parts form a Locale. Equality and hash depend only on isoCode.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public final class PredefinedUiLanguage {
    public final String isoCode;
    public final String displayName;

    public PredefinedUiLanguage(String isoCode) {
        isoCode.getClass();
        this.isoCode = isoCode;
        List parts = LanguageCodeFormat.separator.g(isoCode);
        // Either part may come back null, and a null part reaches the Locale constructor as an
        // empty string.
        String language = (String) ha1.F0(0, parts);
        String country = (String) ha1.F0(1, parts);
        Locale locale = new Locale(language == null ? "" : language, country != null ? country : "");
        // Passing the same locale names the language in its own language, not in the device's.
        String rawDisplayName = locale.getDisplayName(locale);
        rawDisplayName.getClass();
        String capitalizedDisplayName = rawDisplayName;
        if (rawDisplayName.length() > 0) {
            // Capitalize only the first character, using the language's own locale
            char first = rawDisplayName.charAt(0);
            capitalizedDisplayName = new StringBuilder()
                    .append(Character.isLowerCase(first) ? (Object) gi.a0(first, locale) : (Object) String.valueOf(first))
                    .append(rawDisplayName.substring(1)).toString();
        }
        this.displayName = capitalizedDisplayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PredefinedUiLanguage)) {
            return false;
        }
        PredefinedUiLanguage that = (PredefinedUiLanguage) other;
        if (!x74.m(this.isoCode, that.isoCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return isoCode.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("PredefinedUILanguage(isoCode=", this.isoCode, ")");
    }
}
