/*
 * Carries one trip (its id, change count, duration and legs) under Moshi JSON names, and writes it
 * to and rebuilds it from an Android Parcel. The private constructor must read fields in the order
 * writeToParcel writes them: id, changeCount, duration, then the legs. Each nullable non-string
 * field is preceded by a presence int. Legs use TripLeg's own parcel layout.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import com.squareup.moshi.Json

data class Trip(
        @Json(name = "id")
        var id: UUID,
        @Json(name = "changeCount")
        var changeCount: Int? = null,
        @Json(name = "duration")
        var duration: String? = null,
        @Json(name = "tripLegs")
        var tripLegs: List<TripLeg>? = null
) : Parcelable {

    /**
     * Mirrors writeToParcel: a changeCount flag of 0 gives null, and otherwise the next int is the
     * value, so a stored count of 0 comes back as 0 and not null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readSerializable() as UUID,
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            // a non-zero flag precedes the size and the legs
            parcel.readInt().let { flag ->
                if (flag == 0) null else
                    mutableListOf<TripLeg>().also { list ->
                        for (i in 0 until parcel.readInt()) {
                            list.add(TripLeg.CREATOR.createFromParcel(parcel))
                        }
                    }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        // A null changeCount writes only 0, while a count of 5 writes 1 then 5.
        changeCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // No presence flag is needed because Parcel.writeString records null itself and readString
        // returns it.
        parcel.writeString(duration)
        tripLegs?.let { legs ->
            parcel.writeInt(1)
            parcel.writeInt(legs.size)
            // Each leg writes its fields inline, so the reader must call TripLeg's creator exactly
            // legs.size times.
            legs.forEach { target -> target.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Trip> {
        override fun createFromParcel(parcel: Parcel): Trip {
            return Trip(parcel)
        }

        override fun newArray(size: Int): Array<Trip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trip> = Creator()
    }
}
