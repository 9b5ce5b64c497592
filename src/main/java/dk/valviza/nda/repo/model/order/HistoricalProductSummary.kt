/*
 * Holds one past order line (its product summary, payment status and delivery), mapped from JSON
 * by the Moshi names and passed between Android components as a Parcelable. writeToParcel appends
 * the three nested objects in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two must change together.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class HistoricalProductSummary (
    @Json(name = "productSummary")
    var productSummary: ProductSummary,
    @Json(name = "paymentStatus")
    var paymentStatus: PaymentStatus,
    @Json(name = "delivery")
    var delivery: Delivery
) : Parcelable {

    /**
     * There is no null marker here, so all three nested values must be present, and the read order
     * must match writeToParcel.
     */
    constructor(source: Parcel) : this(
        parcelableCreator<ProductSummary>().createFromParcel(source),
        PaymentStatus.CREATOR.createFromParcel(source),
        parcelableCreator<Delivery>().createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nested object writes itself inline rather than through writeParcelable, so no class
        // name is stored and the reader must know the type at each position.
        productSummary.writeToParcel(this, flags)
        paymentStatus.writeToParcel(this, flags)
        delivery.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoricalProductSummary> {
            override fun createFromParcel(source: Parcel): HistoricalProductSummary =
                HistoricalProductSummary(source)

            override fun newArray(size: Int): Array<HistoricalProductSummary?> =
                arrayOfNulls(size)
        }
    }
}
