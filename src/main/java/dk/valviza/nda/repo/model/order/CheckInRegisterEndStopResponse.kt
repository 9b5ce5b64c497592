/*
 * Holds the reply after an end stop is registered, a delivery and a product summary, mapped from
 * JSON by Moshi and written to a Parcel as two inline blocks with no separator.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class CheckInRegisterEndStopResponse(
    @Json(name = "delivery")
    var delivery: Delivery,
    @Json(name = "productSummary")
    var productSummary: ProductSummary
) : Parcelable {
    /**
     * Reads in write order, delivery then product summary; changing the order on only one side
     * would make each creator parse the other's bytes.
     */
    constructor(source: Parcel) : this(
        parcelableCreator<Delivery>().createFromParcel(source),
        parcelableCreator<ProductSummary>().createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        delivery.writeToParcel(dest, flags)
        productSummary.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInRegisterEndStopResponse> = object : Parcelable.Creator<CheckInRegisterEndStopResponse> {
            override fun createFromParcel(source: Parcel): CheckInRegisterEndStopResponse = CheckInRegisterEndStopResponse(source)
            override fun newArray(size: Int): Array<CheckInRegisterEndStopResponse?> = arrayOfNulls(size)
        }
    }

}
