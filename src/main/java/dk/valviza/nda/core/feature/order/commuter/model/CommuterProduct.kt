/*
 * Holds one bookable product for the commuter order flow, either a main product or an upgrade of
 * one, built from a repository Product and carried through a Parcel. mainFrom and upgradeFrom both
 * call the private from, and only upgradeFrom passes a main product, so only upgrade products get
 * an upgradePrice. The nullable upgradePrice is parcelled as a flag int followed by the value when
 * present.
 */
package dk.valviza.nda.core.feature.order.commuter.model

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.core.extension.journey.priceDifference
import dk.valviza.nda.repo.model.journey.Product

class CommuterProduct(

    val searchResultId: String,
    val marketingProductId: String,

    val code: String,
    val name: String,
    val description: String?,
    val price: Int,
    val bonusPoints: Int,
    val legal: String?,

    val upgradeName: String?,
    val upgradeDescription: String?,
    val upgradePrice: Int?,

    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommuterProduct> = Creator()

        /**
         * Copies fields from the product and its description, turning a null bonusPoints into 0.
         * upgradePrice is main.priceDifference(product) when main is given and null otherwise.
         */
        private fun from(main: Product?, product: Product): CommuterProduct {
            return CommuterProduct(
                searchResultId = product.searchResultId,
                marketingProductId = product.marketingProductId,
                name = product.productDescription.name,
                code = product.productDescription.code,
                description = product.productDescription.saleDescription,
                price = product.price,
                bonusPoints = product.bonusPoints ?: 0,
                legal = product.productDescription.legal,
                upgradeName = product.productDescription.upgradeData?.name,
                upgradeDescription = product.productDescription.upgradeData?.info,
                upgradePrice = main?.let { it.priceDifference(product) },
            )
        }

        fun mainFrom(product: Product) = from(null, product)

        fun upgradeFrom(mainProduct: Product, product: Product) = from(mainProduct, product)
    }

    /**
     * Joins both ids with a hyphen, so "r7" and "42" give "r7-42"; CommuterServiceLevel uses this
     * as its own id.
     */
    val id: String
        get() = "$searchResultId-$marketingProductId"

    class Creator : Parcelable.Creator<CommuterProduct> {

        /**
         * Reads in the order writeToParcel writes. For upgradePrice a leading 0 means null, and
         * any other flag is followed by the price int.
         */
        override fun createFromParcel(parcel: Parcel) = CommuterProduct(
            searchResultId = parcel.readString()!!,
            marketingProductId = parcel.readString()!!,
            code = parcel.readString()!!,
            name = parcel.readString()!!,
            description = parcel.readString(),
            price = parcel.readInt(),
            bonusPoints = parcel.readInt(),
            legal = parcel.readString(),
            upgradeName = parcel.readString(),
            upgradeDescription = parcel.readString(),
            upgradePrice = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<CommuterProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag goes before the price so a reader knows whether a price int follows; a price of 0
     * is written as flag 1 then 0, which reads back as 0, not null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchResultId)
        dest.writeString(marketingProductId)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(price)
        dest.writeInt(bonusPoints)
        dest.writeString(legal)
        dest.writeString(upgradeName)
        dest.writeString(upgradeDescription)
        if (upgradePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(upgradePrice)
        }
    }
}
