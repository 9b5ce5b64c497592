/*
 * Turns a dash-separated text such as "3-1" into a PurposeRestriction, reading the first part as
 * purposeId and the second as a restriction value passed to RestrictionTypesCompanion.fromValue.
 */
package unnamed;

import java.util.List;

public final class HashParser {

    // Parses "<purposeId>-<restrictionType>".
    public static PurposeRestriction parse(String str) {
        try {
            List list = DelimitedText.split(str, new String[]{"-"}, 0, 6);
            PurposeRestriction purposeRestriction = new PurposeRestriction();
            // Exactly two parts are accepted, so "3" or "3-1-2" throw InvalidHashException
            // carrying the input.
            if (list.size() != 2) {
                throw new InvalidHashException(str, "hash");
            }
            purposeRestriction.purposeId = Integer.parseInt((String) list.get(0));
            int restrictionValue = Integer.parseInt((String) list.get(1));
            purposeRestriction.restrictionType = RestrictionTypesCompanion.fromValue(restrictionValue);
            return purposeRestriction;
        } catch (Throwable th) {
            // Every failure leaves here as the same throwable, unwrapped, including a
            // NumberFormatException from a non-numeric part.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
