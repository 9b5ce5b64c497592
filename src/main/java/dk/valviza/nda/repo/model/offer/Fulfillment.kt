/*
 * Models a fulfillment with an id, a status and a list of documents, read from JSON by Moshi and
 * passed between Android components through its own Parcelable code. writeToParcel and
 * createFromParcel must stay in step. The layout is a serialized UUID, then a flagged status name,
 * then a flagged, counted list of FulfillmentDocument records. Each record is written and read by
 * FulfillmentDocument's own parcel methods.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

data class Fulfillment(

    @Json(name = "id")
    var id: UUID? = null,

    @Json(name = "status")
    var status: FulfillmentStatus? = null,

    @Json(name = "fulfillmentDocuments")
    var fulfillmentDocuments: List<FulfillmentDocument>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fulfillment> =
            object : Parcelable.Creator<Fulfillment> {
                override fun createFromParcel(parcel: Parcel): Fulfillment {
                    return Fulfillment(
                        id = parcel.readSerializable() as UUID?,
                        status = if (parcel.readInt() == 0) null else FulfillmentStatus.valueOf(
                            parcel.readString()!!
                        ),
                        fulfillmentDocuments = let {
                            if (parcel.readInt() == 0) null
                            else mutableListOf<FulfillmentDocument>().apply {
                                repeat(parcel.readInt()) {
                                    add(FulfillmentDocument.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<Fulfillment?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeSerializable(id)
            status.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeString(it.name)
                }
            }
            // Uses the layout the reader expects: 0 for null, else 1, then the size, then each
            // document. An empty list writes 1 followed by 0.
            fulfillmentDocuments.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                }
            }
        }
    }
}
