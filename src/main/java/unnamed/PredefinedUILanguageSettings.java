/*
 * Value holder for the UI languages on offer and the one chosen, with value-based equality and a
 * readable toString.
 */
package unnamed;

import java.util.List;

public final class PredefinedUILanguageSettings {

    public final List<PredefinedUiLanguage> available;

    public final PredefinedUiLanguage selected;

    public PredefinedUILanguageSettings(List<PredefinedUiLanguage> available, PredefinedUiLanguage selected) {
        this.available = available;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof PredefinedUILanguageSettings))
            return false;
        PredefinedUILanguageSettings that = (PredefinedUILanguageSettings) object;
        // Both fields are dereferenced, so neither may be null when comparing.
        if (!available.equals(that.available))
            return false;
        return selected.equals(that.selected);
    }

    @Override
    public final int hashCode() {
        // Hashes the selected language by its isoCode rather than the whole object: result =
        // available.hashCode() * 31 + isoCode.hashCode().
        int result = available.hashCode();
        result = result * 31 + selected.isoCode.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PredefinedUILanguageSettings(available=" + available + ", selected=" + selected + ")";
    }
}
