/*
 * Holds a badge's shape, short and long text, and text and background colour strings, mapped from
 * JSON by Moshi and carried between Android components as a Parcelable. Every field is written as
 * a string, with the shape written by its enum name.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TransportBadge(
    @Json(name = "shape")
    var shape: TransportBadgeShape,
    @Json(name = "shortText")
    var shortText: String,
    @Json(name = "longText")
    var longText: String,
    @Json(name = "textColor")
    var textColor: String,
    @Json(name = "backgroundColor")
    var backgroundColor: String
) : Parcelable {
    /**
     * Reads the five strings in write order, and throws if any string is null or if the shape name
     * is not a TransportBadgeShape constant.
     */
    constructor(parcel: Parcel) : this(
        TransportBadgeShape.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shape.name)
        parcel.writeString(shortText)
        parcel.writeString(longText)
        parcel.writeString(textColor)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransportBadge> {
        override fun createFromParcel(parcel: Parcel): TransportBadge {
            return TransportBadge(parcel)
        }

        override fun newArray(size: Int): Array<TransportBadge?> {
            return arrayOfNulls(size)
        }
    }
}
