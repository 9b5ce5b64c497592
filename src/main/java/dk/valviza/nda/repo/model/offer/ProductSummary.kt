/*
 * Holds a product code with optional info and validity text lists, filled from JSON by Moshi, and
 * carries them across an Android Parcel. writeToParcel writes the code's name, then for each list
 * a 0 or 1 marker followed, when 1, by its size and elements; the private constructor reads them
 * back in that same order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductSummary(@Json(name = "productCode") var productCode: ProductCode,
                          @Json(name = "infoTexts") var infoTexts: List<InfoText>? = null,
                          @Json(name = "validityTexts") var validityTexts: List<ValidityText>? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            ProductCode.valueOf(parcel.readString()!!),
            parcel.readInt().takeIf { it != 0 }?.let {
                List(parcel.readInt()) {
                    InfoText.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().takeIf { it != 0 }?.let {
                List(parcel.readInt()) {
                    parcelableCreator<ValidityText>().createFromParcel(parcel)
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode.name)
        infoTexts?.also { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        validityTexts?.also { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductSummary> {
        override fun createFromParcel(parcel: Parcel) = ProductSummary(parcel)

        override fun newArray(size: Int): Array<ProductSummary?> = arrayOfNulls(size)
    }
}
