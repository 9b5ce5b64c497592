/*
 * Holds one passenger's details, mapped to JSON by Moshi under the given names, and flattened into
 * an Android Parcel. writeToParcel and Creator must use the same field order. Nullable age and
 * gender get a 0/1 presence flag in front of their value. Gender is stored by constant name.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.LocalDate

/**
 * Object containing data specification for a particular passenger.
 */
data class PassengerSpecification(
    /**
     * Applied to all passengers.
     */
    @Json(name = "externalRef")
    var externalRef: String? = null,
    @Json(name = "dateOfBirth")
    var dateOfBirth: LocalDate? = null,
    @Json(name = "age")
    var age: Int? = null,
    @Json(name = "type")
    var type: String? = null,
    /**
     * Applied to all passengers
     */
    @Json(name = "gender")
    var gender: Gender? = null,
    /**
     * Applied to all passengers
     */
    @Json(name = "residency")
    var residency: String? = null
) : Parcelable {

    /**
     * Writes fields in the exact order that createFromParcel passes them to the constructor;
     * adding or moving one write without changing the reader shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalRef)
        dest.writeSerializable(dateOfBirth)
        // A 0 alone means null; a 1 means a value follows. For example, age 34 writes 1 then 34.
        if (age == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(age!!)
        }
        dest.writeString(type)
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored as the constant name so Creator can rebuild it with valueOf, which throws if
            // no constant has that name.
            dest.writeString(gender!!.name)
        }
        dest.writeString(residency)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PassengerSpecification> {
        override fun createFromParcel(parcel: Parcel): PassengerSpecification {
            return PassengerSpecification(
                parcel.readString(),
                parcel.readSerializable() as LocalDate?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PassengerSpecification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerSpecification> = Creator()
    }

}
