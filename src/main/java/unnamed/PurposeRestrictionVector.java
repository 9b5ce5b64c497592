/*
 * Groups purpose ids by restriction: each restriction is reduced to a string hash key, and that
 * key maps to the ids of the purposes it applies to. filterKeys parses the keys back into
 * restrictions, and equality and hashing depend only on the map and bitLength.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PurposeRestrictionVector {
    public int bitLength;
    public RestrictionListener listener;
    /**
     * A LinkedHashMap, so filterKeys returns restrictions in the order their keys were first
     * added.
     */
    public final Map map;
    public final LinkedHashSet pendingKeys;

    public PurposeRestrictionVector() {
        this.map = new LinkedHashMap();
        this.pendingKeys = new LinkedHashSet();
    }

    public final void addPurpose(int i, PurposeRestriction purposeRestriction) throws Throwable {
        String hashKey = purposeRestriction.toHashKey();
        Map map = this.map;
        // Only a key seen for the first time resets bitLength to 0; adding an id under an existing
        // key keeps it. For example, adding purpose 1 and then 4 under the same restriction gives
        // one entry holding both ids.
        if (!map.containsKey(hashKey)) {
            PurposeIds purposeIds = new PurposeIds();
            purposeIds.ids.add(Integer.valueOf(i));
            map.put(hashKey, purposeIds);
            this.bitLength = 0;
            return;
        }
        PurposeIds purposeIds2 = (PurposeIds) map.get(hashKey);
        if (purposeIds2 != null) {
            purposeIds2.ids.add(Integer.valueOf(i));
        }
    }

    public final ArrayList filterKeys(Integer num) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            PurposeIds purposeIds = (PurposeIds) entry.getValue();
            String str = (String) entry.getKey();
            // A null purpose id returns every restriction; otherwise only restrictions whose ids
            // contain it are returned.
            if (num != null) {
                purposeIds.getClass();
                if (purposeIds.ids.contains(num)) {
                    PurposeRestriction.Companion.getClass();
                    arrayList.add(HashParser.parse(str));
                }
            } else {
                PurposeRestriction.Companion.getClass();
                arrayList.add(HashParser.parse(str));
            }
        }
        return arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurposeRestrictionVector)) {
            return false;
        }
        PurposeRestrictionVector purposeRestrictionVector = (PurposeRestrictionVector) obj;
        if (this.bitLength != purposeRestrictionVector.bitLength) {
            return false;
        }
        return ObjectUtils.isEqual(this.map, purposeRestrictionVector.map);
    }

    public final int hashCode() {
        // Matches equals, since both use only the map and bitLength.
        return this.map.hashCode() + (Integer.hashCode(this.bitLength) * 31);
    }

    public final String toString() {
        return "PurposeRestrictionVector(bitLength=" + this.bitLength + ", map=" + this.map + ")";
    }
}
