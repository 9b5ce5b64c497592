/*
 * Holds a user profile with Moshi JSON names, parcelled by hand. writeToParcel writes the scalar
 * fields first, then the consent count, then each consent in turn. createFromParcel reads the same
 * sequence back, so the two methods must change together.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class User(
    @Json(name = "id")
    var id: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "age")
    var age: Int,
    @Json(name = "consents")
    var consents: List<Consent>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(age)
        parcel.writeInt(consents.size)
        for (consent in consents) {
            // Each Consent writes itself straight into this parcel with no marker per item, so the
            // count written above is the only boundary between items.
            consent.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val age = parcel.readInt()
                val size = parcel.readInt()
                // The list is presized to the stored count. A count of zero leaves it empty and
                // skips the loop.
                val consents = ArrayList<Consent>(size)
                for (i in 0 until size) {
                    // Each read must consume exactly what Consent.writeToParcel wrote, or every
                    // later consent and field reads from the wrong position.
                    consents.add(parcelableCreator<Consent>().createFromParcel(parcel))
                }
                return User(
                    id,
                    name,
                    age,
                    consents
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<User>(size)
        }
    }
}
