/*
 * Models a booking rule that ties a reservation group to a minimum and an optional maximum number
 * of its items. Moshi fills it from JSON, and it travels between Android components as a
 * Parcelable. The parcel holds the minimum, then the group's own parcel form, then a presence flag
 * for the maximum.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import unnamed.ParcelHelpers

data class ReservationRelation (@Json(name = "minGroupItemsToBeBooked")         var minGroupItemsToBeBooked: Int,
                           @Json(name = "reservationGroup")           var reservationGroup: ReservationGroup,
                           @Json(name = "maxGroupItemsToBeBooked")    var maxGroupItemsToBeBooked: Int? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(minGroupItemsToBeBooked)
        reservationGroup.writeToParcel(dest, flags)
        // A null maximum is written as a lone 0 flag, which createFromParcel turns back into null
        // without reading a value.
        if (maxGroupItemsToBeBooked == null) dest.writeInt(0)
        else ParcelHelpers.writeFlagAndInt(dest, 1, maxGroupItemsToBeBooked!!)
    }
    companion object CREATOR : Parcelable.Creator<ReservationRelation> {
        /**
         * The reads run left to right as arguments, matching the write order: minimum, group, then
         * flag and optional maximum.
         */
        override fun createFromParcel(parcel: Parcel) = ReservationRelation(parcel.readInt(), parcelableCreator<ReservationGroup>().createFromParcel(parcel), if (parcel.readInt() == 0) null else parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<ReservationRelation?>(size)
    }
}
