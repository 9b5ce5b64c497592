package unnamed;

/**
 * Converts boolean values to "1" and "0" strings
 */
public final class BoolStrings {

    /**
     * For example, true gives "1" and false gives "0".
     */
    public static String toBitString(boolean b) {
        return b ? "1" : "0";
    }
}
