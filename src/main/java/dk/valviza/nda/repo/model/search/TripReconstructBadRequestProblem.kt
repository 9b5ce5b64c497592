/*
 * Describes a bad-request problem for trip reconstruction, exposing the ProblemDetails fields to
 * Moshi under their JSON names and making them Parcelable. Both parcel methods walk the fields in
 * one fixed order, so changing either means changing the other.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import java.net.URI
import com.squareup.moshi.Json

class TripReconstructBadRequestProblem(
    @Json(name = "type") override var type: URI = URI.create("about:blank"),
    @Json(name = "title") override var title: String,
    @Json(name = "status") override var status: Int,
    @Json(name = "detail") override var detail: String,
    @Json(name = "instance") override var instance: URI,
    @Json(name = "code") override var code: ProblemDetailCode,
    @Json(name = "message") override var message: String? = null
) : ProblemDetails, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        parcel.writeString(title)
        parcel.writeInt(status)
        parcel.writeString(detail)
        parcel.writeSerializable(instance)
        // The enum goes into the parcel as its name; createFromParcel restores it with valueOf,
        // which throws IllegalArgumentException if the name matches no constant.
        parcel.writeString(code.name)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripReconstructBadRequestProblem> {
        override fun createFromParcel(parcel: Parcel): TripReconstructBadRequestProblem {
            // The URIs are cast from readSerializable as non-null and title and detail are forced
            // with !!, so nulls there fail on read; only message may come back null.
            return TripReconstructBadRequestProblem(
                parcel.readSerializable() as URI,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as URI,
                ProblemDetailCode.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TripReconstructBadRequestProblem?> {
            return arrayOfNulls(size)
        }
    }
}
