/*
 * Groups optional price, price details, product and passenger-type data for an ancillary, and
 * parcels them by hand. Each field is preceded by an int flag, 0 for null and 1 for present.
 * Creator.createFromParcel reads the flags in the same order, so reordering either side shifts
 * every later read.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.util.ArrayList
import com.squareup.moshi.Json

/*
 * Class to hold additional information of ancillary.
 */
data class AncillarySummary(
    @Json(name = "price")
    var price: Price? = null,
    @Json(name = "priceDetails")
    var priceDetails: PriceDetails? = null,
    @Json(name = "product")
    var product: ProductDetail? = null,
    @Json(name = "passengerTypes")
    var passengerTypes: List<AppliedPassengerType>? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            price?.writeToParcel(this, flags)
        }
        if (priceDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            priceDetails?.writeToParcel(this, flags)
        }
        if (product == null) {
            writeInt(0)
        } else {
            writeInt(1)
            product?.writeToParcel(this, flags)
        }
        if (passengerTypes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Element count followed by the elements, without per-element null markers
            writeInt(passengerTypes!!.size)
            passengerTypes!!.forEach { it.writeToParcel(this, flags) }
        }
    }

    class Creator : Parcelable.Creator<AncillarySummary> {
        /**
         * Each argument first reads its flag. takeIf turns 0 into null and skips the body, so no
         * further data is consumed for an absent field.
         */
        override fun createFromParcel(source: Parcel): AncillarySummary = AncillarySummary(
            source.readInt().takeIf { it != 0 }?.let { parcelableCreator<Price>().createFromParcel(source) },
            source.readInt().takeIf { it != 0 }?.let { parcelableCreator<PriceDetails>().createFromParcel(source) },
            source.readInt().takeIf { it != 0 }?.let { ProductDetail.CREATOR.createFromParcel(source) },
            source.readInt().takeIf { it != 0 }?.let {
                // For a list of two passenger types the stream holds 1, 2, then both elements. The
                // count also sizes the ArrayList up front.
                val count = source.readInt()
                ArrayList<AppliedPassengerType>(count).apply {
                    repeat(count) { add(AppliedPassengerType.CREATOR.createFromParcel(source)) }
                }
            }
            )

        override fun newArray(size: Int): Array<AncillarySummary?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AncillarySummary> = Creator()
    }
}
