/*
 * String helpers for date formatting, numeric and pattern checks, capitalization and padding. The
 * date formatters are static SimpleDateFormat instances shared by all callers and built with the
 * default locale when the class loads, so a later locale change does not affect them.
 * Month-and-year output is also passed through capitalize. The three numeric checks differ only in
 * whether a decimal part is optional, required or absent. The email, IP and URL checks reject null
 * or empty input first and then use Android's Patterns.
 */
package dk.valviza.nda.utils;

import android.annotation.SuppressLint;
import android.util.Patterns;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    @SuppressLint("ConstantLocale")
    private static final DateFormat dateFormat = new SimpleDateFormat("d.M.yyyy", Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private static final DateFormat dateTimeFormatMinute = new SimpleDateFormat("d.M.yyyy H:mm", Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private static final DateFormat dateTimeFormatSeconds = new SimpleDateFormat("d.M.yyyy H:mm:ss", Locale.getDefault());

    @SuppressLint("ConstantLocale")
    private static final DateFormat dateTimeFormatMonthAndYear = new SimpleDateFormat("MMM yyyy", Locale.getDefault());

    @SuppressLint("ConstantLocale")
    private static final DateFormat hourMinuteFormat = new SimpleDateFormat("H:mm", Locale.getDefault());

    private StringUtils() {
        throw new UnsupportedOperationException("Instantiation is not allowed for a utility class");
    }

    /**
     * Upper-cases the first character and lower-cases the rest, e.g. "hELLO" becomes "Hello"; null
     * or empty input gives an empty string.
     */
    public static String capitalize(String str)  {
        if ((str == null) || str.isEmpty()) 
            return "";

        return Character.toUpperCase(str.charAt(0)) + str.substring(1).toLowerCase();
    }

    public static String formatDate(Date date) {
        return dateFormat.format(date);
    }

    public static String formatDateTimeToMinute(Date date) {
        return dateTimeFormatMinute.format(date);
    }

    public static String formatDateTimeToSeconds(Date date) {
        return dateTimeFormatSeconds.format(date);
    }

    /**
     * capitalize makes the first letter upper case and the rest lower case, so month names come
     * out with a leading capital whatever case the locale produces.
     */
    public static String formatDateToMonthAndYear(Date date) {
        return capitalize(dateTimeFormatMonthAndYear.format(date));
    }

    public static String formatToHourAndMinute(Date date) {
        return hourMinuteFormat.format(date);
    }

    public static boolean isNumeric(String toTestStr) {
        if (toTestStr == null)
            return false;

        // Allows an optional sign, digits and an optional fraction: "-12" and "3.5" match, but
        // ".5" and "3." do not.
        return toTestStr.matches("^[-+]?\\d+(\\.\\d+)?$");
    }

    public static boolean isNumericFloat(String toTestStr) {
        if (toTestStr == null)
            return false;

        // The fraction is required, so "12" fails and "12.0" passes.
        return toTestStr.matches("^[-+]?\\d+(\\.\\d+)$");
    }

    public static boolean isNumericInteger(String toTestStr) {
        if (toTestStr == null)
            return false;

        // Accepts an optional sign and digits only, so "+7" passes and "7.0" fails; digit count is
        // unlimited, so values beyond long range still match.
        return toTestStr.matches("^[-+]?\\d+$");
    }

    public static boolean isValidEmail(String toTestStr) {
        if ((toTestStr == null) || toTestStr.isEmpty()) 
            return false;

        return Patterns.EMAIL_ADDRESS.matcher(toTestStr).matches();
    }

    public static boolean isValidIP(String toTestStr) {
        if ((toTestStr == null) || toTestStr.isEmpty())
            return false;

        return Patterns.IP_ADDRESS.matcher(toTestStr).matches();
    }

    public static boolean isValidWebUrl(String toTestStr) {
        if ((toTestStr == null) || toTestStr.isEmpty())
            return false;

        return Patterns.WEB_URL.matcher(toTestStr).matches();
    }


    /**
     * Width zero returns the value unchanged, with null turned into "". Otherwise %Ns right-aligns
     * the value, e.g. "7" at width 3 gives "  7". Longer values are not truncated, and a null
     * value with a nonzero width is formatted as the text "null".
     */
    public static String padLeftToLength(String value, int length, Locale locale)  {
        if (length == 0)
            return value == null ? "" : value;

        return String.format(locale,"%1$" + length + "s", value);
    }

    public static String padRightToLength(String value, int length, Locale locale)  {
        if (length == 0)
            return value == null ? "" : value;

        // The minus flag left-aligns, e.g. "7" at width 3 gives "7  "; otherwise this behaves like
        // padLeftToLength.
        return String.format(locale,"%1$-" + length + "s", value);
    }
}
