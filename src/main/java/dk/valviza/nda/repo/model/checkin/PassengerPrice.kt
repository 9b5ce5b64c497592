/*
 * A price for a passenger that Moshi reads from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel writes price, then the nested PassengerPriceInfo, then the spec
 * list as a count followed by its entries, then each nullable int as a flag plus a value.
 * createFromParcel must read the same fields in the same order, because the parcel holds no field
 * names.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class PassengerPrice(
    @Json(name = "price") var price: Int,
    @Json(name = "passengerPriceInfo") var passengerPriceInfo: PassengerPriceInfo,
    @Json(name = "summarySpecifications") var summarySpecifications: List<SummarySpecification>,
    @Json(name = "payingPassengerCount") var payingPassengerCount: Int? = null,
    @Json(name = "totalPrice") var totalPrice: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.price)
        // The nested info is written inline with no class header, so the reader must call
        // PassengerPriceInfo.CREATOR directly at this same position.
        this.passengerPriceInfo.writeToParcel(parcel, flags)
        // The count comes first so the reader can size the list. Two specs write 2 and then both
        // entries, while an empty list writes only 0.
        parcel.writeInt(this.summarySpecifications.size)
        for (summarySpecification in this.summarySpecifications) {
            summarySpecification.writeToParcel(parcel, flags)
        }
        // Nullable values are preceded by a flag: 0 for null, 1 for present
        if (this.payingPassengerCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.payingPassengerCount!!)
        }
        if (this.totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.totalPrice!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<PassengerPrice> {
        override fun createFromParcel(parcel: Parcel): PassengerPrice {
            // Kotlin evaluates named arguments in the order they are written, so this listing
            // order is the read order and must match writeToParcel.
            return PassengerPrice(
                price = parcel.readInt(),
                passengerPriceInfo = PassengerPriceInfo.CREATOR.createFromParcel(parcel),
                summarySpecifications = List(parcel.readInt()) {
                    // parcelableCreator gets SummarySpecification's CREATOR, and each call must
                    // consume exactly what that entry's writeToParcel wrote.
                    parcelableCreator<SummarySpecification>().createFromParcel(parcel)
                },
                payingPassengerCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                totalPrice = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<PassengerPrice?> {
            return arrayOfNulls<PassengerPrice?>(size)
        }
    }

}
