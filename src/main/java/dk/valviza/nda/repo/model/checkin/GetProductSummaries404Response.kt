package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable

import java.net.URI

import com.squareup.moshi.Json

data class GetProductSummaries404Response(
    @Json(name = "objectType") var objectType: kotlin.String,
    /* URI reference that identifies the problem type; defaults to "about:blank". */
    @Json(name = "type") var type: URI = URI.create("about:blank"),
    /* Short summary of the problem type. */
    @Json(name = "title") var title: kotlin.String,
    /* HTTP status code for this occurrence of the problem. */
    @Json(name = "status") var status: kotlin.Int,
    /* Human-readable explanation specific to this occurrence of the problem. */
    @Json(name = "detail") var detail: kotlin.String,
    /* URI reference that identifies the specific occurrence of the problem. */
    @Json(name = "instance") var instance: URI,
    @Json(name = "code") var code: ProblemDetailCode,
    @Json(name = "sessionId") var sessionId: kotlin.String? = null,
    @Json(name = "userId") var userId: kotlin.String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side corrupts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as URI,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as URI,
        ProblemDetailCode.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectType)
        // The URIs go through Java serialization, so both must be non-null here or the
        // constructor's cast fails on read.
        parcel.writeSerializable(type)
        parcel.writeString(title)
        parcel.writeInt(status)
        parcel.writeString(detail)
        parcel.writeSerializable(instance)
        // The code is stored by enum name and restored with valueOf, so renaming a
        // ProblemDetailCode constant breaks parcels written before the rename.
        parcel.writeString(code.name)
        // sessionId and userId may be null; writeString and readString carry the null through.
        parcel.writeString(sessionId)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<GetProductSummaries404Response> {
        override fun createFromParcel(parcel: Parcel): GetProductSummaries404Response {
            return GetProductSummaries404Response(parcel)
        }

        override fun newArray(size: Int): Array<GetProductSummaries404Response?> {
            return arrayOfNulls(size)
        }
    }
}
