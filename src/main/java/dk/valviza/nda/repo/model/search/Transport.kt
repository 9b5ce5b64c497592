/*
 * Holds one transport's group, operator and badge, plus an optional type, origin, number,
 * direction and key, with Moshi mapping each field to a JSON name. As a Parcelable, writeToParcel
 * flattens it and the Parcel constructor rebuilds it. That constructor must read values in exactly
 * the order they were written. The nested badge is written by its own writeToParcel and read back
 * through TransportBadge.CREATOR.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Transport(
    @Json(name = "meansOfTransportationGroup")
    var meansOfTransportationGroup: MeansOfTransportationGroup,
    @Json(name = "operator")
    var operator: String,
    @Json(name = "badge")
    var badge: TransportBadge,
    @Json(name = "meansOfTransportationType")
    var meansOfTransportationType: MeansOfTransportationType? = null,
    @Json(name = "origin")
    var origin: String? = null,
    @Json(name = "number")
    var number: String? = null,
    @Json(name = "direction")
    var direction: String? = null,
    @Json(name = "instanceKey")
    var instanceKey: String? = null
) : Parcelable {
    /**
     * Throws if the group or operator string read back is null, or if the group name is not a
     * MeansOfTransportationGroup constant.
     */
    constructor(parcel: Parcel) : this(
        MeansOfTransportationGroup.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        TransportBadge.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MeansOfTransportationType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(meansOfTransportationGroup.name)
        parcel.writeString(operator)
        badge.writeToParcel(parcel, flags)
        // A 0 or 1 marker comes before the optional type name, so a null type writes only 0 and
        // the next string the reader takes is origin.
        if (meansOfTransportationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(meansOfTransportationType?.name)
        }
        parcel.writeString(origin)
        parcel.writeString(number)
        parcel.writeString(direction)
        parcel.writeString(instanceKey)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Transport> {
        override fun createFromParcel(parcel: Parcel): Transport {
            return Transport(parcel)
        }

        override fun newArray(size: Int): Array<Transport?> {
            return arrayOfNulls(size)
        }
    }
}
