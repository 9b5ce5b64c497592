/*
 * Wraps confirmed deliveries so they can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay symmetric, writing and reading the single
 * deliveries field in the same order.
 */
package dk.valviza.nda.core.search

import android.os.Parcel
import android.os.Parcelable

data class TicketFlowPaymentResult(val deliveries: ConfirmedDeliveries) : Parcelable {
    /**
     * The !! throws NullPointerException if the parcel holds null where the deliveries were
     * written.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(ConfirmedDeliveries::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(deliveries, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketFlowPaymentResult> {
        override fun createFromParcel(parcel: Parcel): TicketFlowPaymentResult {
            return TicketFlowPaymentResult(parcel)
        }

        override fun newArray(size: Int): Array<TicketFlowPaymentResult?> {
            return arrayOfNulls(size)
        }
    }
}
