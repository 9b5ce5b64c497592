/*
 * Holds a problem-details error body whose JSON keys are set with Moshi @Json names, and moves it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order. The nullable status and code are each written after a
 * 0/1 presence flag. The type and instance values go through Java serialization.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.net.URI
import com.squareup.moshi.Json

data class ProblemDetails(
    @Json(name = "type")
    var type: URI? = URI.create("about:blank"),
    @Json(name = "status")
    var status: Int? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "detail")
    var detail: String? = null,
    @Json(name = "instance")
    var instance: BigDecimal? = null,
    @Json(name = "code")
    var code: ProblemDetailsCode? = null,
    @property:Deprecated(message = "This property is deprecated.")
    @Json(name = "message")
    var message: String? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        // A null status writes only the flag 0. Otherwise it writes 1 and then the value, so
        // status 404 becomes the ints 1, 404.
        when (val value = status) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }
        parcel.writeString(title)
        parcel.writeString(detail)
        parcel.writeSerializable(instance)
        when (val value = code) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The enum is stored by its constant name, not by its value property, so that
                // valueOf can rebuild it on read.
                parcel.writeString(value.name)
            }
        }
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProblemDetails> {
            // Arguments are read by position in constructor order, matching the write sequence
            // exactly.
            override fun createFromParcel(parcel: Parcel) = ProblemDetails(
                parcel.readSerializable() as URI?,
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                when (parcel.readInt()) {
                    0 -> null
                    else -> ProblemDetailsCode.valueOf(parcel.readString()!!)
                },
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ProblemDetails>(size)
        }
    }
}
