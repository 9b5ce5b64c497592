/*
 * Holds a product's code, legal, disclaimer and validity texts and its conditions, filled from
 * JSON by Moshi, and carries them across an Android Parcel. The private constructor must read
 * fields in the same order writeToParcel writes them, or every later field is misread.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductProperty(
    @Json(name = "code") var code: ProductCode? = null,
    @Json(name = "legalText") var legalText: String? = null,
    @Json(name = "disclaimerText") var disclaimerText: String? = null,
    @Json(name = "validityText") var validityText: String? = null,
    @Json(name = "conditions") var conditions: List<TextCondition>? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.let { if (it.readInt() == 0) null else ProductCode.valueOf(it.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A non-zero marker is followed by the list size and the elements
        parcel.takeIf { it.readInt() != 0 }?.let {
            mutableListOf<TextCondition>().apply {
                repeat(parcel.readInt()) {
                    // Elements carry no type header, so they must be read with TextCondition's
                    // creator.
                    add(parcelableCreator<TextCondition>().createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        code?.also {
            writeInt(1)
            writeString(it.name)
        } ?: run {
            writeInt(0)
        }
        writeString(legalText)
        writeString(disclaimerText)
        writeString(validityText)
        // A list of two conditions writes 1, 2 and then both elements; null writes only 0, keeping
        // null apart from an empty list.
        conditions?.also { list ->
            writeInt(1)
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(this, flags)
            }
        } ?: run {
            writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductProperty> {
        override fun createFromParcel(parcel: Parcel) = ProductProperty(parcel)

        override fun newArray(size: Int): Array<ProductProperty?> = arrayOfNulls(size)
    }
}
