/*
 * Describes one passenger group by type, count, price, bonus and currency, all optional, for Moshi
 * JSON and Parcel transport. Each nullable non-string field goes into the parcel as a presence int
 * (0 for null, 1 for present), followed by its value only when it is present. The currency is
 * written directly as a string. CREATOR reads the fields back in exactly the write order. The type
 * is stored by constant name and restored with valueOf, so the writer and the reader must agree on
 * the constant names.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class Passenger(
        @Json(name = "passengerType")
        var passengerType: PassengerType? = null,
        @Json(name = "count")
        var count: Int? = null,
        @Json(name = "price")
        var price: Int? = null,
        @Json(name = "bonus")
        var bonus: Int? = null,
        @Json(name = "currency")
        var currency: String? = null
) : Parcelable {

    /**
     * Each constant's JSON name, its value string and its Kotlin name are the same text.
     */
    @JsonClass(generateAdapter = false)
    enum class PassengerType(val value: String) {
        @Json(name = "ADULT")
        ADULT("ADULT"),

        @Json(name = "ADULT_OVER_65")
        ADULT_OVER_65("ADULT_OVER_65"),

        @Json(name = "CHILD")
        CHILD("CHILD"),

        @Json(name = "ACCOMPANYING_CHILD")
        ACCOMPANYING_CHILD("ACCOMPANYING_CHILD"),

        @Json(name = "YOUNG")
        YOUNG("YOUNG"),
        @Json(name = "NOT_RELEVANT")
        NOT_RELEVANT("NOT_RELEVANT"),

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            // For example, CHILD with count 2, a null price and a null bonus is written as 1,
            // "CHILD", 1, 2, 0, 0, followed by the currency.
            passengerType?.apply {
                writeInt(1)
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
            // The currency has no presence marker because writeString accepts null and readString
            // returns it, which is why the reader uses readString without `!!`.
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
                                        // name is not a PassengerType constant.
                                        PassengerType.valueOf(readString()!!)
                                    }
                                },
                                 `in`.run {
                                    // The count, price and bonus blocks each consume their marker
                                    // and then, only when the marker is nonzero, their value, in
                                    // the same order as the writes.
                                    if(readInt() == 0) null else {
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
