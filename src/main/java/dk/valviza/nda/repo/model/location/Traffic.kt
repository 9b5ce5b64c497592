/*
 * Holds the departures, arrivals and transport icons for a location, read from JSON by Moshi
 * through the annotated names and flattened into an Android Parcel. writeToParcel writes the three
 * collections in a fixed order: departures, then arrivals, then icons. CREATOR.createFromParcel
 * reads them back in that same order, so a change to one side must be mirrored in the other. Each
 * element is written and read by its own type's parcel code.
 */
package dk.valviza.nda.repo.model.location

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Traffic(
    @Json(name = "departures")
    var departures: List<Departure>? = null,

    @Json(name = "arrivals")
    var arrivals: List<Arrival>? = null,

    @Json(name = "meansOfTransports")
    var meansOfTransports: Set<Icon>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Traffic> {
            override fun createFromParcel(parcel: Parcel): Traffic {
                // Each collection is a presence flag, then its size, then the elements
                val departureList = if (parcel.readInt() == 0) {
                    null
                } else {
                    // A negative size here makes the ArrayList constructor throw
                    // IllegalArgumentException, so the count must be the one writeToParcel wrote.
                    val size = parcel.readInt()
                    val list = ArrayList<Departure>(size)
                    for (i in 0 until size) {
                        list.add(Departure.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val arrivalList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Arrival>(size)
                    for (i in 0 until size) {
                        list.add(Arrival.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val iconSet = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // LinkedHashSet keeps the icons in the order they were written, which is the
                    // iteration order of the set that wrote them.
                    val set = LinkedHashSet<Icon>(size)
                    for (i in 0 until size) {
                        set.add(Icon.CREATOR.createFromParcel(parcel))
                    }
                    set
                }
                return Traffic(
                    departureList,
                    arrivalList,
                    iconSet,
                )
            }

            override fun newArray(size: Int): Array<Traffic?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, two departures, null arrivals and an empty icon set produce 1, 2, departure,
     * departure, 0, 1, 0. A null collection writes only its 0 flag and no size, while an empty one
     * writes 1 and size 0, so it reads back empty rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val departureList = departures
        if (departureList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(departureList.size)
            for (departure in departureList) {
                departure.writeToParcel(parcel, flags)
            }
        }
        val arrivalList = arrivals
        if (arrivalList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(arrivalList.size)
            for (arrival in arrivalList) {
                arrival.writeToParcel(parcel, flags)
            }
        }
        val iconSet = meansOfTransports
        if (iconSet == null) {
            parcel.writeInt(0)
            // Icons are the last field, so returning here ends the write right after the 0 flag.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(iconSet.size)
        for (icon in iconSet) {
            icon.writeToParcel(parcel, flags)
        }
    }
}
