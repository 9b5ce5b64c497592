/*
 * Formats a count as a short localized label and switches to thousands with at most one decimal
 * from 1000 up. The suffix and unit strings are read once from resources when the class loads.
 */
package unnamed;

import dk.valviza.nda.core.NdaApplication;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

public abstract class CountFormatter {
    /**
     * Replaced on every call by a new default-locale instance with the "#.#" pattern.
     */
    public static DecimalFormat decimalFormat;
    public static final String thousandSuffix;
    public static final String thousandSuffixLong;
    public static final String singularUnit;
    public static final String pluralUnit;

    static {
        NdaApplication ndaApplication = NdaApplication.instance;
        thousandSuffix = LocalizedStrings.getString(2131952293);
        thousandSuffixLong = LocalizedStrings.getString(2131952294);
        singularUnit = LocalizedStrings.getString(2131952295);
        pluralUnit = LocalizedStrings.getString(2131952296);
    }

    public static String formatCount(Long count, boolean longForm) {
        // A null count throws here.
        long jLongValue = count.longValue();
        NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.getDefault());
        numberInstance.getClass();
        (decimalFormat = (DecimalFormat) numberInstance).applyPattern("#.#");
        // E.g. 1500 gives "1.5" and 2000 gives "2", since "#.#" drops a trailing zero, followed by
        // the long or short thousands suffix; the decimal mark follows the locale.
        if (jLongValue >= 1000L) {
            Format format = decimalFormat;
            format.getClass();
            return StringConcat.concat(format.format(Float.valueOf(jLongValue / 1000.0F)), " ", longForm ? thousandSuffixLong : thousandSuffix);
        }
        String str = singularUnit;
        String str2 = pluralUnit;
        if (jLongValue > 10L) {
            // Below 1000 the raw number is followed by the plural unit when longForm is set, else
            // the singular one.
            return jLongValue + " " + (longForm ? str2 : str);
        }
        return jLongValue + " " + (longForm ? str2 : str);
    }
}
