/*
 * Pairs a format string with raw barcode bytes, mapped from JSON by Moshi. It is parcelled by hand
 * as one string followed by one byte array, read back in that order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class FulfillmentDocument(

    @Json(name = "format")
    var format: String? = null,

    @Json(name = "barcode")
    var barcode: ByteArray? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FulfillmentDocument> =
            object : Parcelable.Creator<FulfillmentDocument> {
                override fun createFromParcel(parcel: Parcel): FulfillmentDocument {
                    return FulfillmentDocument(
                        format = parcel.readString(),
                        barcode = parcel.createByteArray()
                    )
                }

                override fun newArray(size: Int): Array<FulfillmentDocument?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(format)
            writeByteArray(barcode)
        }
    }
}
