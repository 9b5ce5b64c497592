/*
 * Describes a debtor's number and name, whether an order remark is required, and an optional list
 * of allowed payment methods. The Parcelable code writes the two strings, then the remark flag,
 * then the list in a length-prefixed form that createFromParcel reads back in the same order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.squareup.moshi.Json

data class BusinessInfo(
    @Json(name = "debtorNumber")
    var debtorNumber: String,
    @Json(name = "debtorName")
    var debtorName: String,
    @Json(name = "orderRemarkRequired")
    var orderRemarkRequired: Boolean,
    @Json(name = "allowedPaymentMethods")
    var allowedPaymentMethods: List<BusinessPaymentMethod>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(debtorNumber)
        dest.writeString(debtorName)
        // The flag is stored as 1 or 0, and reading treats any non-zero value as true.
        dest.writeInt(if (orderRemarkRequired) 1 else 0)

        // Presence flag, then the list size and its entries
        if (allowedPaymentMethods == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(allowedPaymentMethods!!.size)
            allowedPaymentMethods!!.forEach { dest.writeString(it.name) }
        }
    }

    class Creator : Parcelable.Creator<BusinessInfo> {
    	override fun createFromParcel(parcel: Parcel): BusinessInfo {
            val debtorNumber = parcel.readString()!!
            val debtorName = parcel.readString()!!
            val orderRemarkRequired = parcel.readInt() != 0
            // A leading 0 means the list was null, so a null list and an empty one stay distinct:
            // [INVOICE, CARD] is written as 1, 2, "INVOICE", "CARD", and an empty list as 1, 0.
            val allowedPaymentMethods = when(parcel.readInt()) {
                0 -> null
                else -> {
                    val count = parcel.readInt()
                    ArrayList<BusinessPaymentMethod>(count).apply {
                        for (i in 0 until count) {
                            // Entries come back through valueOf on the constant name rather than
                            // through decode, so this lookup is exact and case-sensitive.
                            add(BusinessPaymentMethod.valueOf(parcel.readString()!!))
                        }
                    }
                }
            }
            return BusinessInfo(
                debtorNumber = debtorNumber,
                debtorName = debtorName,
                orderRemarkRequired = orderRemarkRequired,
                allowedPaymentMethods = allowedPaymentMethods
            )
    	}

    	override fun newArray(n: Int) = arrayOfNulls<BusinessInfo>(n)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BusinessInfo> = Creator()
    }
}
