/*
 * Reference to an offer part by id, with an optional summary, parcelled as two strings in that
 * order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OfferPartReference(
    @Json(name = "id")
    var id: String,

    @Json(name = "summary")
    var summary: String? = null,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferPartReference> = Creator()
    }

    class Creator : Parcelable.Creator<OfferPartReference> {
        /**
         * Reads id and then summary. The id is asserted non-null, while a null summary written by
         * writeToParcel comes back as null.
         */
        override fun createFromParcel(source: Parcel) = OfferPartReference(
            source.readString()!!,
            source.readString())

        override fun newArray(size: Int) = arrayOfNulls<OfferPartReference>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(summary)
    }
}
