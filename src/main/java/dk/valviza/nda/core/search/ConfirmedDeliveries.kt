/*
 * Carries a list of deliveries through an Android Parcel: writeToParcel writes the count and then
 * each delivery, and Creator reads the count back and rebuilds that many deliveries in the same
 * order.
 */
package dk.valviza.nda.core.search

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.repo.model.order.Delivery

data class ConfirmedDeliveries(
    val deliveries : List<Delivery>
) : Parcelable {

    class Creator : Parcelable.Creator<ConfirmedDeliveries> {
        override fun createFromParcel(parcel: Parcel): ConfirmedDeliveries {
            val deliveriesSize = parcel.readInt()
            // Must read the same count and order that writeToParcel wrote, or every later value in
            // the parcel is misread.
            val deliveries = MutableList(deliveriesSize) { parcel.readParcelable<Delivery>(ConfirmedDeliveries::class.java.classLoader) }
            @Suppress("UNCHECKED_CAST")
            return ConfirmedDeliveries(deliveries as List<Delivery>)
        }

        override fun newArray(size: Int): Array<ConfirmedDeliveries?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field, which the Parcelable framework looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmedDeliveries> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(deliveries.size)
        for(delivery in deliveries) {
            out.writeParcelable(delivery, flags)
        }
    }

}
