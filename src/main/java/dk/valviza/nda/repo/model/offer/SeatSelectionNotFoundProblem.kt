/*
 * Carries a problem-details error for a missing seat selection, implementing ProblemDetails with
 * JSON-mapped fields. The fields are parcelled in a fixed order: objectType, type, title, status,
 * detail, instance, code. Both URIs go through Java serialization, and the enum goes as its
 * constant name.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.net.URI
import com.squareup.moshi.Json

class SeatSelectionNotFoundProblem(
        @Json(name = "objectType")
        public override var objectType: String,
        @Json(name = "type")
        public override var type: URI = URI.create("about:blank"),
        @Json(name = "title")
        public override var title: String,
        @Json(name = "status")
        public override var status: Int,
        @Json(name = "detail")
        public override var detail: String,
        @Json(name = "instance")
        public override var instance: URI,
        @Json(name = "code")
        public override var code: ProblemDetailCode
): Parcelable, ProblemDetails {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objectType)
        dest.writeSerializable(type)
        dest.writeString(title)
        dest.writeInt(status)
        dest.writeString(detail)
        dest.writeSerializable(instance)
        // Writing code.name ties parcels to constant names, so renaming a ProblemDetailCode
        // constant makes valueOf throw IllegalArgumentException when a parcel written before the
        // rename is read.
        dest.writeString(code.name)
    }

    public companion object {
        @JvmField
        public final val CREATOR: Creator<SeatSelectionNotFoundProblem> = object : Creator<SeatSelectionNotFoundProblem> {
            public override fun createFromParcel(source: Parcel): SeatSelectionNotFoundProblem {
                val objectType: String = source.readString()!!
                // readSerializable returns an untyped object, so the cast throws
                // ClassCastException if the bytes do not hold a URI, and the !! on each string
                // read throws NullPointerException on null.
                val type: URI = source.readSerializable() as URI
                val title: String = source.readString()!!
                val status: Int = source.readInt()
                val detail: String = source.readString()!!
                val instance: URI = source.readSerializable() as URI
                val code: ProblemDetailCode = ProblemDetailCode.valueOf(source.readString()!!)
                return SeatSelectionNotFoundProblem(objectType, type, title, status, detail, instance, code)
            }
            public override fun newArray(size: Int): Array<SeatSelectionNotFoundProblem?> {
                return arrayOfNulls<SeatSelectionNotFoundProblem>(size)
            }
        }
    }
}
