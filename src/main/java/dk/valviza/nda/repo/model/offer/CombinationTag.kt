/*
 * Pairs a tag id with a nullable flag and parcels both by hand: the id first, then the flag behind
 * a presence marker. The constructor reads them in the same order, and its readString()!! relies
 * on the id having been written as a non-null string.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CombinationTag(
        @Json(name = "id") var id: String,
        @Json(name = "needsToBeCombined") var needsToBeCombined: Boolean? = false
) : Parcelable {
    // A leading 0 marks a null flag; otherwise 1 and the flag as 0 or 1 follow
    constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The property is copied to a local so it can be smart-cast; false is written as 1 then 0,
        // and null as a single 0.
        val needsToBeCombined = needsToBeCombined
        if (needsToBeCombined == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (needsToBeCombined) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CombinationTag> {
        override fun createFromParcel(parcel: Parcel): CombinationTag {
            return CombinationTag(parcel)
        }

        override fun newArray(size: Int): Array<CombinationTag?> {
            return arrayOfNulls(size)
        }
    }
}
