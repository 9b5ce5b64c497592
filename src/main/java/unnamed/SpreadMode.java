/*
 * Three spread modes, each with a string name mapped to an integer code. The codes are packed 2,
 * spread_inside 1 and spread 0, so each code equals its constant's ordinal.
 */
package unnamed;

import java.util.HashMap;

public enum SpreadMode {
    SPREAD,
    SPREAD_INSIDE,
    PACKED;

    public static final HashMap codesByName;

    static {
        HashMap hashMap = new HashMap();
        codesByName = new HashMap();
        hashMap.put("packed", PACKED);
        hashMap.put("spread_inside", SPREAD_INSIDE);
        hashMap.put("spread", SPREAD);
        codesByName.put("packed", 2);
        codesByName.put("spread_inside", 1);
        codesByName.put("spread", 0);
    }

    /** Returns the code for the given name, or -1 if the name is unknown. */
    public static int codeOf(String str) {
        HashMap hashMap = codesByName;
        // Names are matched case-sensitively, so "Packed" returns -1, and a null name also returns
        // -1 because no null key is stored.
        if (hashMap.containsKey(str)) {
            return ((Integer) hashMap.get(str)).intValue();
        }
        return -1;
    }
}
