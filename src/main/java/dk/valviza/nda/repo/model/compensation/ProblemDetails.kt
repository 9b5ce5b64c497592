package dk.valviza.nda.repo.model.compensation

import android.os.Parcel
import android.os.Parcelable
import java.net.URI
import com.squareup.moshi.Json

data class ProblemDetails (
    /**
     * A URI reference that identifies the problem type.
     */
    @Json(name = "type")
    var type: URI? = URI.create("about:blank"),
    /**
     * The HTTP response status code.
     */
    @Json(name = "status")
    var status: Int? = null,
    /**
     * A short, human-readable summary of the problem type.
     */
    @Json(name = "title")
    var title: String? = null,
    /**
     * A human-readable explanation specific to this occurrence of the problem.
     */
    @Json(name = "detail")
    var detail: String? = null,
    /**
     * A URI reference that identifies the specific occurrence of the problem.
     */
    @Json(name = "instance")
    var instance: String? = null,
    @Json(name = "code")
    var code: ProblemDetailsCode? = null,
    @property:Deprecated(message = "This property is deprecated.")
    @Json(name = "message")
    var message: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(type)
        // Nullable Int has no parcel form, so a 0/1 flag comes first and the value follows only
        // for 1.
        if (status == null) { dest.writeInt(0) } else {dest.writeInt(1); dest.writeInt(status!!)}
        dest.writeString(title)
        dest.writeString(detail)
        dest.writeString(instance)
        // The code travels by constant name and is rebuilt with valueOf, so renaming a constant
        // breaks parcels already written.
        if (code == null) { dest.writeInt(0) } else {dest.writeInt(1); dest.writeString(code!!.name)}
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProblemDetails> = Creator()
    }


    class Creator: Parcelable.Creator<ProblemDetails> {
        override fun createFromParcel(parcel: Parcel): ProblemDetails {
            // Reads must mirror writeToParcel field for field; an added field needs the same slot
            // in both.
            val tmpType = parcel.readSerializable() as URI?
            // A leading flag tells whether a value follows
            val tmpStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val tmpTitle = parcel.readString()
            val tmpDetail = parcel.readString()
            val tmpInstance = parcel.readString()
            // valueOf throws on a name no longer in the enum.
            val tmpCode = if (parcel.readInt() != 0) ProblemDetailsCode.valueOf(parcel.readString()!!) else null
            val tmpMessage = parcel.readString()
            return ProblemDetails(
                tmpType,
                tmpStatus,
                tmpTitle,
                tmpDetail,
                tmpInstance,
                tmpCode,
                tmpMessage
            )
        }

        override fun newArray(size: Int): Array<ProblemDetails?> {
            return arrayOfNulls(size)
        }
    }

}
