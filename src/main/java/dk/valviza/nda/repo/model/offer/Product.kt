/*
 * Holds one product of an offer, filled from JSON through Moshi's @Json names and passed between
 * Android components by hand-written Parcelable code. writeToParcel flattens the fields into a
 * Parcel, and Creator.createFromParcel reads them back in the same fixed order to rebuild an equal
 * Product. Nested objects are written with their own writeToParcel. Enums travel as their constant
 * names. Nullable values carry an int presence flag ahead of their data. The CREATOR companion
 * field is how Android finds the Creator when it unparcels.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class Product(
    @Json(name = "id")
    var id : String,
    @Json(name = "code")
    var code : ProductCode,
    @Json(name = "owner")
    var owner : String,
    @Json(name = "flexibility")
    var flexibility : Flexibility,
    @Json(name = "summary")
    var summary : String? = null,
    @Json(name = "type")
    var type : String? = null,
    @Json(name = "productCode")
    var productCode : String? = null,
    @Json(name = "name")
    var name : String? = null,
    @Json(name = "description")
    var description : String? = null,
    @Json(name = "productProperty")
    var productProperty : ProductProperty? = null,
    @Json(name = "conditions")
    var conditions : List<Condition>? = null,
    @Json(name = "serviceClass")
    var serviceClass : ServiceClass? = null,
    @Json(name = "travelClass")
    var travelClass : TravelClass? = null,
    @Json(name = "fulfillmentOptions")
    var fulfillmentOptions : List<FulfillmentOption>? = null,
    @Json(name = "isTrainBound")
    var isTrainBound : Boolean? = null,
    @Json(name = "isReturnProduct")
    var isReturnProduct : Boolean? = null,
    @Json(name = "serviceConstraintText")
    var serviceConstraintText : String? = null,
    @Json(name = "carrierConstraintText")
    var carrierConstraintText : String? = null,
    @Json(name = "descriptiveTexts")
    var descriptiveTexts : List<TextElement>? = null,
    @Json(name = "tariff")
    var tariff : String? = null,
    @Json(name = "combinationTags")
    var combinationTags : List<CombinationTag>? = null,
    @Json(name = "productTags")
    var productTags : List<String>? = null
) : Parcelable {
    // Returns 0 because nothing written below is a file descriptor, so no special-content bits are
    // reported.
    override fun describeContents(): Int {
        return 0
    }

    // Fields are written in declaration order, and the Creator reads them in exactly that order;
    // adding, removing or reordering a write without the matching read shifts every later value. A
    // renamed enum constant makes valueOf fail on read.
    override fun writeToParcel(parcel: Parcel, flags : Int) {
        parcel.writeString(id)
        parcel.writeString(code.name)
        parcel.writeString(owner)
        parcel.writeString(flexibility.name)
        parcel.writeString(summary)
        parcel.writeString(type)
        parcel.writeString(productCode)
        parcel.writeString(name)
        parcel.writeString(description)
        // A nullable object takes one int flag, 0 for null, or 1 followed by the object's own
        // payload.
        if(productProperty == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            productProperty?.writeToParcel(parcel, flags)
        }
        // Lists are written as a presence flag, then the element count, then the elements
        if(conditions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(conditions!!.size)
            conditions?.forEach { it.writeToParcel(parcel, flags) }
        }
        if(serviceClass == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            serviceClass?.writeToParcel(parcel, flags)
        }
        if(travelClass == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(travelClass?.name)
        }
        if(fulfillmentOptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(fulfillmentOptions!!.size)
            fulfillmentOptions?.forEach { it.writeToParcel(parcel, flags) }
        }
        // A set Boolean takes two ints: false writes 1 then 0, and true writes 1 then 1. Null
        // writes a lone 0, which keeps the three states apart.
        if(isTrainBound == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(isTrainBound == true) 1 else 0)
        }
        if(isReturnProduct == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(isReturnProduct == true) 1 else 0)
        }
        parcel.writeString(serviceConstraintText)
        parcel.writeString(carrierConstraintText)
        if (descriptiveTexts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(descriptiveTexts!!.size)
            descriptiveTexts?.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(tariff)
        if(combinationTags == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(combinationTags!!.size)
            combinationTags?.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeStringList writes a count of -1 for a null list, and createStringArrayList turns
        // that back into null, so no separate flag is written here.
        parcel.writeStringList(productTags)
    }

    // Rebuilds a Product from the order used by writeToParcel; a null parcel or a null required
    // string ends in a NullPointerException from the !! operators.
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel?): Product {
            return Product(
                id = parcel?.readString()!!,
                code = ProductCode.valueOf(parcel?.readString()!!),
                owner = parcel?.readString()!!,
                flexibility = Flexibility.valueOf(parcel?.readString()!!),
                summary = parcel?.readString(),
                type = parcel?.readString(),
                productCode = parcel?.readString(),
                name = parcel?.readString(),
                description = parcel?.readString(),
                productProperty = if(parcel?.readInt()!! == 0) null else ProductProperty.CREATOR.createFromParcel(parcel),
                conditions = if (parcel?.readInt()!! == 0) null else {
                    // For example, two conditions were written as 1, 2 and then two payloads; the
                    // flag 1 was already consumed, so this reads 2, and the loop runs for indices
                    // 0 and 1.
                    val elementCount = parcel?.readInt()!!
                    var conditions = ArrayList<Condition>(elementCount)
                    for (l in 0 until elementCount) {
                        conditions.add(parcelableCreator<Condition>().createFromParcel(parcel))
                    }
                    conditions
                },
                serviceClass = if(parcel?.readInt()!! == 0) null else parcelableCreator<ServiceClass>().createFromParcel(parcel),
                travelClass = if (parcel?.readInt()!! == 0) null else TravelClass.valueOf(parcel?.readString()!!),
                fulfillmentOptions = if (parcel?.readInt()!! == 0) null else {
                    val elementCount = parcel?.readInt()!!
                    var fulfillmentOptions = ArrayList<FulfillmentOption>(elementCount)
                    for (l in 0 until elementCount) {
                        fulfillmentOptions.add(parcelableCreator<FulfillmentOption>().createFromParcel(parcel))
                    }
                    fulfillmentOptions
                },
                isTrainBound = if (parcel?.readInt()!! == 0) null else parcel?.readInt()!! != 0,
                isReturnProduct = if (parcel?.readInt()!! == 0) null else parcel?.readInt()!! != 0,
                serviceConstraintText = parcel?.readString(),
                carrierConstraintText = parcel?.readString(),
                descriptiveTexts = if(parcel?.readInt()!! == 0) null else {
                    val elementCount = parcel?.readInt()!!
                    var descriptiveTexts = ArrayList<TextElement>(elementCount)
                    for (l in 0 until elementCount) {
                        descriptiveTexts.add(parcelableCreator<TextElement>().createFromParcel(parcel))
                    }
                    descriptiveTexts
                },
                tariff = parcel?.readString(),
                combinationTags = if(parcel?.readInt()!! == 0) null else {
                    val elementCount = parcel?.readInt()!!
                    var combinationTags = ArrayList<CombinationTag>(elementCount)
                    for (l in 0 until elementCount) {
                        // This list goes through the companion CREATOR, where the other lists use
                        // parcelableCreator; either way, the creator must consume exactly what the
                        // element's writeToParcel produced.
                        combinationTags.add(CombinationTag.CREATOR.createFromParcel(parcel))
                    }
                    combinationTags
                },
                productTags = parcel?.createStringArrayList()
            )
        }

        /**
         * Parcel calls this when it reads arrays of Product; every slot starts as null until the
         * caller fills it.
         */
        override fun newArray(p0: Int): Array<Product?> {
            return arrayOfNulls<Product>(p0)
        }
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<Product> = Product.Creator()
    }
}
