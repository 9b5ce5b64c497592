package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

/**
 * Each nullable Int and the enum are written as a presence flag (1 or 0) followed by the value
 * only when present; the reader must mirror this exact field order.
 */
data class Passenger(
        @od4(name = "passengerType")
        var passengerType: PassengerType? = null,
        @od4(name = "count")
        var count: Int? = null,
        @od4(name = "price")
        var price: Int? = null,
        @od4(name = "bonus")
        var bonus: Int? = null,
        @od4(name = "currency")
        var currency: String? = null
) : Parcelable {

    @yd4(generateAdapter = false)
    enum class PassengerType(val value: String) {
        @od4(name = "ADULT")
        ADULT("ADULT"),

        @od4(name = "ADULT_OVER_65")
        ADULT_OVER_65("ADULT_OVER_65"),

        @od4(name = "CHILD")
        CHILD("CHILD"),

        @od4(name = "ACCOMPANYING_CHILD")
        ACCOMPANYING_CHILD("ACCOMPANYING_CHILD"),

        @od4(name = "YOUNG")
        YOUNG("YOUNG"),
        @od4(name = "NOT_RELEVANT")
        NOT_RELEVANT("NOT_RELEVANT"),

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            passengerType?.apply {
                writeInt(1)
                // The enum is stored by name, not ordinal, so reordering constants keeps old
                // parcels readable but renaming one breaks valueOf on read.
                writeString(name)
            } ?: apply {
                writeInt(0)
            }

            count?.apply {
                writeInt(1)
                writeInt(this)
            } ?: apply {
                writeInt(0)
            }

            price?.apply {
                writeInt(1)
                writeInt(this)
            } ?: apply {
                writeInt(0)
            }

            bonus?.apply {
                writeInt(1)
                writeInt(this)
            } ?: apply {
                writeInt(0)
            }
            // currency is written without a flag because writeString and readString already carry
            // null.
            writeString(currency)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Passenger> =
                object : Parcelable.Creator<Passenger> {

                    override fun createFromParcel(`in`: Parcel): Passenger {
                        return Passenger(
                                `in`.run {
                                    if(readInt() == 0) null else {
                                        // valueOf throws IllegalArgumentException if the stored
                                        // name matches no constant.
                                        PassengerType.valueOf(readString()!!)
                                    }
                                },
                                 `in`.run {
                                    if(readInt() == 0) null else {
                                        // For example, count = 2 writes 1 then 2, while a null
                                        // count writes only 0.
                                        readInt()
                                    }
                                },
                                `in`.run {
                                    if(readInt() == 0) null else {
                                        readInt()
                                    }
                                },
                                `in`.run {
                                    if(readInt() == 0) null else {
                                        readInt()
                                    }
                                },
                                `in`.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<Passenger?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
