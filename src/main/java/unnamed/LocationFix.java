/*
 * A Parcelable record of a location fix. It holds the Location, a long age offset, a remote
 * OffsetDateTime, and the PositionSource the position came from. The three-argument constructor
 * defaults the source to GPS. Equality and hash cover all four fields. writeToParcel writes them
 * in the order location, offset, time, source name, so the reader has to consume them in that same
 * order.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import dk.valviza.nda.repo.model.checkin.PositionSource;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class LocationFix
implements Parcelable {
    /**
     * Unparcelling is handled by a MultiTypeParcelCreator built with 28. Its read order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<LocationFix> CREATOR = new MultiTypeParcelCreator(28);
    public final Location location;
    public final long locationAgeOffset;
    public final OffsetDateTime remoteTime;
    public final PositionSource positionSource;

    public LocationFix(Location location, long locationAgeOffset, OffsetDateTime offsetDateTime) {
        this(location, locationAgeOffset, offsetDateTime, PositionSource.GPS);
    }

    public LocationFix(Location location, long locationAgeOffset, OffsetDateTime offsetDateTime, PositionSource positionSource) {
        // Each getClass() call is a null check. A null location, time or source throws
        // NullPointerException before any field is assigned.
        location.getClass();
        offsetDateTime.getClass();
        positionSource.getClass();
        this.location = location;
        this.locationAgeOffset = locationAgeOffset;
        this.remoteTime = offsetDateTime;
        this.positionSource = positionSource;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationFix)) {
            return false;
        }
        LocationFix fix = (LocationFix)other;
        if (!Intrinsics.areEqual(this.location, fix.location)) {
            return false;
        }
        if (this.locationAgeOffset != fix.locationAgeOffset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteTime, fix.remoteTime)) {
            return false;
        }
        return this.positionSource == fix.positionSource;
    }

    @Override
    public final int hashCode() {
        // The constructor rejects nulls, so every field's hashCode is called directly. The hash
        // combines as ((location * 31 + age) * 31 + time) * 31 + source.
        return this.positionSource.hashCode() + ((this.remoteTime.hashCode() + ((this.location.hashCode() * 31 + Long.hashCode(this.locationAgeOffset)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Location location = this.location;
        long ageOffset = this.locationAgeOffset;
        OffsetDateTime offsetDateTime = this.remoteTime;
        PositionSource positionSource = this.positionSource;
        // The offset is labelled latestKnownLocationAgeOffset in this text, not with its field
        // name.
        return "LocationFix(location=" + location + ", latestKnownLocationAgeOffset=" + ageOffset + ", remoteTime=" + offsetDateTime + ", positionSource=" + positionSource + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeParcelable(this.location, flags);
        parcel.writeLong(this.locationAgeOffset);
        // The time is written as a Serializable and the source as its enum name. Renaming a
        // PositionSource constant therefore changes the written form, and the reader must map the
        // name back.
        parcel.writeSerializable(this.remoteTime);
        parcel.writeString(this.positionSource.name());
    }
}
