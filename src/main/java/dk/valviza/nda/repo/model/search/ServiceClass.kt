/*
 * Carries a service class type and name as plain strings and flattens both into a Parcel, type
 * first and then name.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ServiceClass(
    @Json(name="type")
    var type: String,
    @Json(name="name")
    var name: String
): Parcelable {

    class Creator : Parcelable.Creator<ServiceClass> {
        override fun createFromParcel(parcel: Parcel): ServiceClass {
            return ServiceClass(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ServiceClass?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceClass> = Creator()
    }
}
