/*
 * Holds an error response whose fields Moshi maps to JSON keys such as "type" and "status", and
 * lets it move between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor work as a pair. The first writes the seven fields in declaration order and the
 * second reads them back in the same order, while CREATOR routes Android's unparceling to that
 * constructor.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.net.URI
import com.squareup.moshi.Json

data class ProblemDetails(
    /**
     Type
     */
    @param:Json(name = "type")
    @get:Json(name = "type")
    var type: URI? = URI.create("about:blank"),

    /**
     Status
     */
    @param:Json(name = "status")
    @get:Json(name = "status")
    var status: Int? = null,

    /**
     Title
     */
    @param:Json(name = "title")
    @get:Json(name = "title")
    var title: String? = null,

    /**
     Detail
     */
    @param:Json(name = "detail")
    @get:Json(name = "detail")
    var detail: String? = null,

    /**
     Instance
     */
    @param:Json(name = "instance")
    @get:Json(name = "instance")
    var instance: BigDecimal? = null,

    @param:Json(name = "code")
    @get:Json(name = "code")
    var code: ProblemDetailsCode? = null,

    @param:Json(name = "message")
    @get:Json(name = "message")
    var message: String? = null
) : Parcelable {
    /**
     * Reads each value in writeToParcel's order, so reordering either side shifts every later
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as URI?,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readInt().let { if (it == 0) null else ProblemDetailsCode.valueOf(parcel.readString()!!) },
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        status?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(detail)
        parcel.writeSerializable(instance)
        code?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProblemDetails> = object : Parcelable.Creator<ProblemDetails> {
            override fun createFromParcel(p: Parcel) = ProblemDetails(p)
            override fun newArray(size: Int) = arrayOfNulls<ProblemDetails>(size)
        }
    }
}
