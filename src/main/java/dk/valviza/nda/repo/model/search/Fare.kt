/*
 * Models a fare with an optional id, type, travel class and list of Price entries, and makes it
 * Parcelable. Nullable strings go straight through writeString. The price list is encoded as a
 * presence flag, a count and each Price's own parcel form, and createFromParcel reads back that
 * same sequence.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Fare(@Json(name = "id") var id: String? = null,
                @Json(name = "type") var type: String? = null,
                @Json(name = "prices") var prices: List<Price>? = null,
                @Json(name = "travelClass") var travelClass: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(type)
            // presence flag, then size and the prices written one after another
            prices?.let {
                // Example: two prices write 1, then 2, then both Price records. A null list writes
                // only 0, so the reader skips reading a size.
                writeInt(1)
                writeInt(it.size)
                for (price in it) {
                    price.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            writeString(travelClass)
        }
    }

    companion object CREATOR : Parcelable.Creator<Fare> {
        override fun createFromParcel(parcel: Parcel): Fare {
            return Fare(parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<Price>(size).apply {
                            repeat(size) {
                                // Price's creator has to consume exactly what price.writeToParcel
                                // wrote. Otherwise travelClass is read from the wrong position.
                                add(Price.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Fare?> {
            return arrayOfNulls(size)
        }
    }
}
