/*
 * Lets a passenger entry, mapped from JSON by Moshi through the @Json names, travel between
 * Android components as a Parcel. createFromParcel reads fields in the same order writeToParcel
 * writes them: the reference, the type name, the birth date, then an age flag and the age.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.LocalDate

data class PassengerSpecification(
        @Json(name = "externalRef") var externalRef: String,
        @Json(name = "type") var type: PassengerType,
        @Json(name = "dateOfBirth") var dateOfBirth: LocalDate? = null,
        @Json(name = "age") var age: Int? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalRef)
        // The enum is stored by name, so valueOf on read throws if the name matches no
        // PassengerType constant.
        dest.writeString(type.name)
        dest.writeSerializable(dateOfBirth)
        // Parcel has no nullable int, so a 0/1 flag comes before the value: age 7 writes 1 then 7,
        // and a null age writes just 0.
        if (age == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            age?.let { dest.writeInt(it) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PassengerSpecification> {
            override fun createFromParcel(parcel: Parcel) =
                    PassengerSpecification(
                            parcel.readString()!!,
                            PassengerType.valueOf(parcel.readString()!!),
                            parcel.readSerializable() as LocalDate?,
                            if (parcel.readInt() != 0) parcel.readInt() else null
                    )

            override fun newArray(size: Int) = arrayOfNulls<PassengerSpecification?>(size)
        }
    }
}
