/*
 * Summarises one reservation: its UUID plus an optional price, price details, product, passenger
 * types, place selection and place allocation. Moshi fills it from JSON, and it is passed between
 * components as a Parcelable. writeToParcel writes the id, then one int flag for each optional
 * field, 0 for null or 1 followed by the value. createFromParcel reads them back in exactly that
 * order, so adding or reordering a field needs the same change on both sides.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.util.ArrayList
import java.util.UUID
import com.squareup.moshi.Json
import unnamed.ParcelListHelpers

data class ReservationSummary (@Json(name = "id")             var id: UUID,
                          @Json(name = "price")          var price: Price? = null,
                          @Json(name = "priceDetails")   var priceDetails: PriceDetails? = null,
                          @Json(name = "product")        var product: ProductDetail? = null,
                          @Json(name = "passengerTypes") var passengerTypes: List<AppliedPassengerType>? = null,
                          @Json(name = "placeSelection") var placeSelection: PlaceSelection? = null,
                          @Json(name = "placeAllocation") var placeAllocation: PlaceAllocation? = null
                     ) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The UUID goes through Java serialization, so the reader must cast readSerializable back
        // to UUID.
        dest.writeSerializable(id)
        if (price == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            price!!.writeToParcel(dest, flags)
        }
        if (priceDetails == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            priceDetails!!.writeToParcel(dest, flags)
        }
        if (product == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            product!!.writeToParcel(dest, flags)
        }
        // The reader expects a nonzero flag, then an item count, then each AppliedPassengerType in
        // its own parcel form, so the header written here must keep that layout.
        if (passengerTypes == null) dest.writeInt(0)
        else for (p in ParcelListHelpers.writeListHeader(dest, 1, passengerTypes)) (p as AppliedPassengerType).writeToParcel(dest, flags)
        if (placeSelection == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            placeSelection!!.writeToParcel(dest, flags)
        }
        if (placeAllocation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            placeAllocation!!.writeToParcel(dest, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<ReservationSummary> {
        /**
         * Kotlin evaluates these arguments left to right, which keeps every flag and value read in
         * the written order.
         */
        override fun createFromParcel(parcel: Parcel) = ReservationSummary(parcel.readSerializable() as UUID,
                if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PriceDetails>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProductDetail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The count follows the nonzero flag directly. When it is 0, the loop ends at
                    // once and the result is an empty list rather than null.
                    val count = parcel.readInt()
                    val list = ArrayList<AppliedPassengerType>(count)
                    var i = 0
                    // each step reads one item into the list and returns the next index
                    while (i != count) i = ParcelListHelpers.readIntoList(AppliedPassengerType.CREATOR, parcel, list, i, 1)
                    list
                },
                if (parcel.readInt() == 0) null else parcelableCreator<PlaceSelection>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PlaceAllocation>().createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<ReservationSummary?>(size)
    }
}
