/*
 * Describes what an offer search asks for: which offer parts, which offer types and which customer
 * groups, with defaults for the first two. It maps to JSON through Moshi and is parceled by hand.
 * All three lists hold enums and are parceled the same way, by constant name, in the order parts,
 * types, groups, and Creator must read them in that same order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class OfferSearchCriteria(
    @Json(name = "requestedOfferParts")
    var requestedOfferParts: List<OfferPartType>? = listOf(
        OfferPartType.ADMISSION,
        OfferPartType.RESERVATION,
        OfferPartType.ANCILLARY
    ),

    @Json(name = "requestedOfferTypes")
    var requestedOfferTypes: List<OfferType>? = listOf(
        OfferType.OT_CHECKIN,
        OfferType.OT_SINGLE,
        OfferType.OT_ORANGE,
        OfferType.OT_ORANGEFRI,
        OfferType.OT_NOADMISSION
    ),

    @Json(name = "customerGroups")
    var customerGroups: List<CustomerGroup>? = null

) : Parcelable {
    override fun describeContents() = 0

    // Each list is written as a presence flag, its size and the enum names.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val requestedOfferParts = requestedOfferParts
        if (requestedOfferParts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(requestedOfferParts.size)
            requestedOfferParts.forEach {
                writeString(it.name)
            }
        }
        val requestedOfferTypes = requestedOfferTypes
        if (requestedOfferTypes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(requestedOfferTypes.size)
            requestedOfferTypes.forEach {
                writeString(it.name)
            }
        }
        val customerGroups = customerGroups
        if (customerGroups == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(customerGroups.size)
            customerGroups.forEach {
                writeString(it.name)
            }
        }
    }

    class Creator : Parcelable.Creator<OfferSearchCriteria> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            OfferSearchCriteria(
                if (readInt() != 0) arrayListOf<OfferPartType>().apply {
                    // readInt() is evaluated once, before the loop starts, and gives the count.
                    // For a count of 3, three names are read.
                    repeat(readInt()) {
                        // valueOf throws IllegalArgumentException if the name matches no constant,
                        // so renaming a constant breaks parcels written with the old name. The !!
                        // assumes each name was written non-null, which writeToParcel does through
                        // it.name.
                        add(OfferPartType.valueOf(readString()!!))
                    }
                } else null,
                if (readInt() != 0) arrayListOf<OfferType>().apply {
                    repeat(readInt()) {
                        add(OfferType.valueOf(readString()!!))
                    }
                } else null,
                if (readInt() != 0) arrayListOf<CustomerGroup>().apply {
                    repeat(readInt()) {
                        add(CustomerGroup.valueOf(readString()!!))
                    }
                } else null
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OfferSearchCriteria>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferSearchCriteria> = Creator()
    }
}
