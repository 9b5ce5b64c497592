/*
 * A parcelable wrapper around a list of FlagOverride entries: equality is delegated to the list,
 * toString joins each entry's appendTo output, and writeToParcel stores the list as field 2 inside
 * a header-framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class FlagOverrides extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagOverrides> CREATOR = new ParcelCreators(3);

    public final List overrides;

    public FlagOverrides(ArrayList arrayList) {
        this.overrides = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagOverrides)) {
            return false;
        }
        return this.overrides.equals(((FlagOverrides) obj).overrides);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlagOverrides(");
        // z marks the first entry so that no separator comes before it; two entries give
        // FlagOverrides(a, b), and an empty list gives FlagOverrides().
        boolean z = true;
        for (FlagOverride flagOverride : (List<FlagOverride>) this.overrides) {
            if (!z) {
                sb.append(", ");
            }
            flagOverride.appendTo(sb);
            z = false;
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value beginHeader returns is handed back to endHeader, so every field write must sit
        // between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 2, this.overrides);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
