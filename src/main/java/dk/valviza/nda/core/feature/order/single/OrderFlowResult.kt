/*
 * Carries the outcome of a finished order flow as a Parcelable, so it can travel in a result
 * Intent: the journey, whether the ordered product has invalid trips, and the confirmed order.
 * writeToParcel and the Parcel constructor must use the same field order: the journey, then a
 * one-byte flag, then the order.
 */
package dk.valviza.nda.core.feature.order.single

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.core.feature.order.ConfirmedOrder
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.OrderDraft

/**
 * @property journey The journey the order was made for.
 * @property hasInvalidTrips Whether the ordered product has trips it is not valid for.
 */
data class OrderFlowResult(
    val journey: Journey,
    val hasInvalidTrips: Boolean,
    val confirmedOrder: ConfirmedOrder
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderFlowResult> {

        override fun createFromParcel(parcel: Parcel): OrderFlowResult {
            return OrderFlowResult(parcel)
        }

        override fun newArray(size: Int): Array<OrderFlowResult?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fields are read in the order writeToParcel wrote them. The non-null assertions throw if
     * either parcelable was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Journey::class.java.classLoader)!!,
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(OrderDraft::class.java.classLoader)!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(journey, flags)
        // The flag is stored as 1 or 0 and read back as true for any nonzero byte.
        parcel.writeByte(if (hasInvalidTrips) 1 else 0)
        parcel.writeParcelable(confirmedOrder, flags)
    }
}
