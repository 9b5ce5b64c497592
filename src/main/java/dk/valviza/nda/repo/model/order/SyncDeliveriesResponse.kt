/*
 * Carries a sync result, the latest sync time and a list of deliveries, read from JSON by Moshi
 * and passed between Android components as a Parcelable. The Parcel constructor must read exactly
 * what writeToParcel writes, in the same order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class SyncDeliveriesResponse(
    @Json(name = "latestSyncDate")
    var latestSyncDate: OffsetDateTime,
    @Json(name = "deliveries")
    var deliveries: List<Delivery>
) : Parcelable {

    /**
     * The non-null cast holds because writeToParcel never writes a null time.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as OffsetDateTime,
        // Deliveries are stored as a count followed by each delivery's own parcel data
        parcel.readInt().let { size ->
            ArrayList<Delivery>(size).apply {
                for (i in 0 until size) {
                    add(parcelableCreator<Delivery>().createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this.latestSyncDate)
        dest.writeInt(this.deliveries.size)
        for (delivery in this.deliveries) {
            // Each delivery is written without a class name, so reading must call the Delivery
            // creator directly, as the constructor does, not readParcelable.
            delivery.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SyncDeliveriesResponse> {
            override fun createFromParcel(parcel: Parcel): SyncDeliveriesResponse {
                return SyncDeliveriesResponse(parcel)
            }

            override fun newArray(size: Int): Array<SyncDeliveriesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
