/*
 * Carries one attribute change for an entity as an immutable parcelable: an entity id byte, an
 * attribute id byte and a string value. Equality and hashing use all three, and writeToParcel
 * writes them as fields 2, 3 and 4 inside a length-prefixed section.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmsEntityUpdate extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AmsEntityUpdate> CREATOR = new ParcelFactory(5);
    public final byte entityId;
    public final byte attributeId;
    public final String value;

    public AmsEntityUpdate(byte b, byte b2, String str) {
        this.entityId = b;
        this.attributeId = b2;
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AmsEntityUpdate.class != obj.getClass()) {
            return false;
        }
        AmsEntityUpdate amsEntityUpdate = (AmsEntityUpdate) obj;
        if (this.entityId != amsEntityUpdate.entityId || this.attributeId != amsEntityUpdate.attributeId || !this.value.equals(amsEntityUpdate.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Bytes widen with their sign; for entityId 1 and attributeId 2 the id part is ((1 + 31) *
        // 31 + 2) * 31 = 30814, and the value's hash is added to that.
        return this.value.hashCode() + ((((this.entityId + 31) * 31) + this.attributeId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AmsEntityUpdateParcelable{, mEntityId=");
        sb.append((int) this.entityId);
        sb.append(", mAttributeId=");
        sb.append((int) this.attributeId);
        sb.append(", mValue='");
        return Unsupported.finish(sb, this.value, "'}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The section start is kept so that writeParcelSize can patch in the total length after
        // all fields are written; that call must run last.
        int beginParcelSection = ParcelWriter.beginParcelSection(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.entityId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.attributeId);
        ParcelWriter.writeStringSection(parcel, 4, this.value);
        ParcelWriter.writeParcelSize(parcel, beginParcelSection);
    }
}
