/*
 * Describes a fare with an id, a type, a travel class and an optional price list, mapped from JSON
 * by Moshi and parcelled by hand. writeToParcel emits two strings, a flagged price list and a
 * final string. createFromParcel reads them back in the same order and hands each Price to that
 * class's own parcel creator.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import com.squareup.moshi.Json

data class Fare(

    @Json(name = "id")
    var id: String? = null,

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "prices")
    var prices: List<Price>? = null,

    @Json(name = "travelClass")
    var travelClass: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fare> = object : Parcelable.Creator<Fare> {
            override fun createFromParcel(parcel: Parcel): Fare {
                return Fare(
                    id = parcel.readString(),
                    type = parcel.readString(),
                    prices = let {
                        // A 0 flag means the list was null. Otherwise a count follows and that
                        // many Price records are read. For example, flag 1 and count 2 give a
                        // two-element list, while flag 1 and count 0 give an empty list rather
                        // than null.
                        if (parcel.readInt() == 0) null
                        else mutableListOf<Price>().apply {
                            repeat(parcel.readInt()) {
                                add(parcelableCreator<Price>().createFromParcel(parcel))
                            }
                        }
                    },
                    travelClass = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Fare?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.run {
            writeString(id)
            writeString(type)
            prices.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                }
            }
            writeString(travelClass)
        }
    }
}
