/*
 * Describes a request to start a recurring session, with optional accept and return URLs and an
 * optional list of payment methods. Parceling writes the URLs as nullable strings around the list,
 * and the list is stored as a flag, a count and each constant's name.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CreateRecurringSessionRequest(
        @Json(name = "acceptUrl")
        var acceptUrl: String? = null,

        @Json(name = "paymentMethods")
        var paymentMethods: List<RecurringPaymentMethod>? = null,

        @Json(name = "returnUrl")
        var returnUrl: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(acceptUrl)
        if(paymentMethods == null) {
            out.writeInt(0)
        } else {
            // presence marker and size precede the entries
            out.writeInt(1)
            out.writeInt(paymentMethods!!.size)
            // Names, not ordinals, are written, so reordering RecurringPaymentMethod constants
            // keeps parcels readable, but renaming one breaks valueOf on read.
            paymentMethods!!.forEach { out.writeString(it.name) }
        }
        out.writeString(returnUrl)
    }

    class Creator : Parcelable.Creator<CreateRecurringSessionRequest> {
        override fun createFromParcel(`in`: Parcel): CreateRecurringSessionRequest {
            // The range 1..n runs n times and is empty for 0, so an empty list comes back empty
            // rather than null; a count of 2 reads two names.
            return CreateRecurringSessionRequest(
                    acceptUrl = `in`.readString(),
                    paymentMethods = if(`in`.readInt()==0) null else
                            (1..`in`.readInt()).map { RecurringPaymentMethod.valueOf(`in`.readString()!!) },
                    returnUrl = `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateRecurringSessionRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateRecurringSessionRequest> = Creator()
    }
}
