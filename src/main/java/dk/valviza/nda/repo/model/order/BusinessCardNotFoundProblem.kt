/*
 * Carries a problem-details record with type, title, status, detail, instance and a code,
 * fulfilling ProblemDetails, read from JSON through Moshi and moved between Android components as
 * a Parcelable. writeToParcel and Creator.createFromParcel walk the fields in the same order, so
 * adding or moving a field means changing both.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.net.URI
import com.squareup.moshi.Json

class BusinessCardNotFoundProblem(
    @Json(name = "objectType")
    override var objectType: String,
    @Json(name = "type")
    override var type: URI = URI.create("about:blank"),
    @Json(name = "title")
    override var title: String,
    @Json(name = "status")
    override var status: Int,
    @Json(name = "detail")
    override var detail: String,
    @Json(name = "instance")
    override var instance: URI,
    @Json(name = "code")
    override var code: ProblemDetailCode
) : ProblemDetails, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objectType)
        // Both URIs travel as Serializable objects; the about:blank default for type only applies
        // when the constructor is called without it, since a parceled value is always restored as
        // written.
        dest.writeSerializable(type)
        dest.writeString(title)
        dest.writeInt(status)
        dest.writeString(detail)
        dest.writeSerializable(instance)
        // The code is written by its name and restored with ProblemDetailCode.valueOf on that same
        // name.
        dest.writeString(code.name)
    }

    class Creator : Parcelable.Creator<BusinessCardNotFoundProblem> {
    	override fun createFromParcel(parcel: Parcel): BusinessCardNotFoundProblem =
            BusinessCardNotFoundProblem(
                objectType = parcel.readString()!!,
                type = parcel.readSerializable() as URI,
                title = parcel.readString()!!,
                status = parcel.readInt(),
                detail = parcel.readString()!!,
                instance = parcel.readSerializable() as URI,
                code = ProblemDetailCode.valueOf(value = parcel.readString()!!)
            )

    	override fun newArray(size: Int) = arrayOfNulls<BusinessCardNotFoundProblem>(size = size)
    }

    companion object {
		@JvmField val CREATOR: Parcelable.Creator<BusinessCardNotFoundProblem> = Creator()
	}
}
