/*
 * Carries an error payload in problem-details form, supplying the ProblemDetails properties and
 * Parcelable support. Moshi fills the seven fields by their JSON names, and the Kotlin constructor
 * defaults type to "about:blank". For parceling, both URIs travel as Serializables, status as an
 * Int and code as its enum constant name. The Parcel constructor must read these in exactly the
 * order writeToParcel writes them.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.net.URI
import com.squareup.moshi.Json

class YouthCardNotFoundProblem(
        @Json(name = "objectType") override var  objectType: String,
        @Json(name = "type") override var  type: URI = URI.create("about:blank"),
        @Json(name = "title") override var  title: String,
        @Json(name = "status") override var status: Int,
        @Json(name = "detail") override var detail: String,
        @Json(name = "instance") override var instance: URI,
        @Json(name = "code") override var code: ProblemDetailCode
) : ProblemDetails, Parcelable {
    /**
     * code is rebuilt with ProblemDetailCode.valueOf from the name written by writeToParcel; a
     * string that matches no constant makes valueOf throw IllegalArgumentException.
     */
    protected constructor(parcel: Parcel) : this(
            objectType = parcel.readString()!!,
            type = parcel.readSerializable() as URI,
            title = parcel.readString()!!,
            status = parcel.readInt(),
            detail = parcel.readString()!!,
            instance = parcel.readSerializable() as URI,
            code = ProblemDetailCode.valueOf(parcel.readString() as String)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this@YouthCardNotFoundProblem.objectType)
        dest.writeSerializable(this@YouthCardNotFoundProblem.type)
        dest.writeString(this@YouthCardNotFoundProblem.title)
        dest.writeInt(this@YouthCardNotFoundProblem.status)
        dest.writeString(this@YouthCardNotFoundProblem.detail)
        dest.writeSerializable(this@YouthCardNotFoundProblem.instance)
        // Writing the constant's name rather than its ordinal ties the stored value to the
        // identifier that valueOf reads back.
        dest.writeString(this@YouthCardNotFoundProblem.code.name)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<YouthCardNotFoundProblem> = object : Creator<YouthCardNotFoundProblem> {
            override fun createFromParcel(source: Parcel) = YouthCardNotFoundProblem(source)
            override fun newArray(size: Int): Array<YouthCardNotFoundProblem?> = arrayOfNulls(size)
        }
    }

}
