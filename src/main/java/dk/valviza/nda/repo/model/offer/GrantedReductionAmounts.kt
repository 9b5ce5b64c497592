/*
 * Wraps an optional list of GrantedReductionAmount entries for JSON mapping and Parcel transport,
 * handing each entry's parcel form to that class's own writeToParcel and CREATOR.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GrantedReductionAmounts(
    @Json(name = "grantedReductionAmount")
    var grantedReductionAmount: List<GrantedReductionAmount>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val grantedReductionAmount = this@GrantedReductionAmounts.grantedReductionAmount
        if (grantedReductionAmount == null) {
            out.writeInt(0)
        } else {
            // The layout is a presence flag, then the count, then each entry; an empty list writes
            // 1 and 0 and reads back as an empty list, not null.
            out.writeInt(1)
            out.writeInt(grantedReductionAmount.size)
            for (item in grantedReductionAmount) {
                item.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<GrantedReductionAmounts> {
        override fun createFromParcel(parcel: Parcel): GrantedReductionAmounts {
            // Reads must follow the flag, count, entries order above, since any mismatch shifts
            // every later read.
            val grantedReductionAmount = if (parcel.readInt() == 0) null else List(parcel.readInt()) { _ ->
                GrantedReductionAmount.CREATOR.createFromParcel(parcel)
            }
            return GrantedReductionAmounts(
                grantedReductionAmount = grantedReductionAmount
            )
        }

        override fun newArray(size: Int): Array<GrantedReductionAmounts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrantedReductionAmounts> = Creator()
    }

}
