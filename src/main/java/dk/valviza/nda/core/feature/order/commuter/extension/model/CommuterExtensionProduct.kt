/*
 * Turns a journey search result into commuter extension products and lets them pass through
 * Android parcels. listFrom reads only the first journey's first product category, and from maps
 * each product in it, dropping any product that lacks a required id, title, duration, passenger or
 * zone count. writeToParcel and Creator.createFromParcel have to write and read the fields in
 * exactly the same order. The nullable bonus is stored as a flag followed by the value.
 */
package dk.valviza.nda.core.feature.order.commuter.extension.model

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.core.extension.getNonBlank
import dk.valviza.nda.core.feature.common.items.PassengerItem
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

class CommuterExtensionProduct(
    val searchResultId: String,
    val marketingProductId: String,
    val title: String,
    val description: String?,
    val validFrom: OffsetDateTime,
    val durationMinutes: Int,
    val passenger: PassengerItem,
    val zoneCount: Int,
    val price: Int,
    val bonus: Int?,
    val legal: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Compares only the passenger type code, so two products with different zones, prices or ids
     * still match. The view model relies on this to find the chosen passenger's product in a fresh
     * search.
     */
    fun hasSamePassengerTypeAs(other: CommuterExtensionProduct): Boolean =
        passenger.typeCode == other.passenger.typeCode

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchResultId)
        out.writeString(marketingProductId)
        out.writeString(title)
        out.writeString(description)
        out.writeSerializable(validFrom)
        out.writeInt(durationMinutes)
        // The passenger is written inline with no class marker, so the Creator must rebuild it
        // with the PassengerItem creator at this same position in the stream.
        passenger.writeToParcel(out, flags)
        out.writeInt(zoneCount)
        out.writeInt(price)
        // A presence flag precedes the bonus value
        if (bonus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bonus)
        }
        out.writeString(legal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommuterExtensionProduct> = Creator()

        /**
         * An empty list, not null, comes back when the result has no journey or no category. For
         * example, a result with two categories yields products from the first category only.
         */
        fun listFrom(journeysResult: JourneysResult): List<CommuterExtensionProduct> {
            val validFrom = journeysResult.startDate
            val journey = journeysResult.journeys.firstOrNull() ?: return emptyList()
            val category = journey.productCategories.firstOrNull() ?: return emptyList()
            return category.products.mapNotNull { from(validFrom, category, it) }
        }

        fun from(startDate: OffsetDateTime, category: ProductCategory, product: Product): CommuterExtensionProduct? {
            // When any required value is rejected here, the whole product becomes null, and
            // listFrom's mapNotNull then leaves it out of the list.
            val searchResultId = product.searchResultId.getNonBlank() ?: return null
            val marketingProductId = product.marketingProductId.getNonBlank() ?: return null
            val title = category.name.getNonBlank() ?: return null
            val description = category.description.getNonBlank()
            val durationMinutes = product.validityTime ?: return null
            // Only the first passenger that PassengerItem.listFrom derives from the product is
            // kept.
            val passenger = PassengerItem.listFrom(product).firstOrNull() ?: return null
            val zoneCount = product.zonesCount ?: return null
            val price = product.price
            val bonus = product.bonusPoints
            val legal = product.productDescription.legal

            return CommuterExtensionProduct(
                searchResultId = searchResultId,
                marketingProductId = marketingProductId,
                title = title,
                description = description,
                validFrom = startDate,
                durationMinutes = durationMinutes,
                passenger = passenger,
                zoneCount = zoneCount,
                price = price,
                bonus = bonus,
                legal = legal,
            )
        }
    }

    class Creator : Parcelable.Creator<CommuterExtensionProduct> {
        /**
         * The !! on the first three strings depends on writeToParcel having written the non-null
         * values. Description and legal may come back null. For the bonus, a flag of 1 followed by
         * 50 gives a bonus of 50, while a flag of 0 alone gives null.
         */
        override fun createFromParcel(source: Parcel) = CommuterExtensionProduct(
            searchResultId = source.readString()!!,
            marketingProductId = source.readString()!!,
            title = source.readString()!!,
            description = source.readString(),
            validFrom = source.readSerializable() as OffsetDateTime,
            durationMinutes = source.readInt(),
            passenger = parcelableCreator<PassengerItem>().createFromParcel(source),
            zoneCount = source.readInt(),
            price = source.readInt(),
            bonus = if (source.readInt() == 0) null else source.readInt(),
            legal = source.readString(),
        )
        override fun newArray(size: Int) = arrayOfNulls<CommuterExtensionProduct>(size)
    }
}
