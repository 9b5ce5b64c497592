/*
 * Pairs a passenger type with a count, named type and count in JSON, and copies itself into and
 * out of an Android Parcel by hand. writeToParcel and createFromParcel must keep the same field
 * order, since the Parcel carries no field names.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class PassengerRequest(
    @Json(name = "type")
    var type: Type,
    @Json(name = "count")
    var count: Int
) : Parcelable {
    /**
     * Type has no decode helper or toString override, so toString and the Parcel both use the
     * constant name.
     */
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "ADULT")
        ADULT("ADULT"),
        @Json(name = "ADULT_OVER_65")
        ADULT_OVER_65("ADULT_OVER_65"),
        @Json(name = "CHILD_12_15")
        CHILD_12_15("CHILD_12_15"),
        @Json(name = "CHILD_0_11")
        CHILD_0_11("CHILD_0_11"),
        @Json(name = "YOUNG")
        YOUNG("YOUNG");
    }

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the type by its name rather than its value. The flags are ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(count)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<PassengerRequest> {
        /**
         * Reads fields in write order. valueOf throws IllegalArgumentException for a name no
         * constant has, and !! throws if the string slot is null.
         */
        override fun createFromParcel(parcel: Parcel): PassengerRequest {
            return PassengerRequest(
                Type.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PassengerRequest?> {
            return arrayOfNulls(size)
        }
    }
}
