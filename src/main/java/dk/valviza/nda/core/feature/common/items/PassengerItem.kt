/*
 * Builds parcelable passenger rows for display from three source models: search requests,
 * journey-response products and order passengers. Each companion factory copies the type code and
 * count, and derives the localized title and description from the type together with the count.
 * The list factories sort by the type's sort order before mapping, and the property getters in
 * PassengerItemKt call them.
 */
package dk.valviza.nda.core.feature.common.items

import android.os.Parcelable
import dk.valviza.nda.core.extension.journey.getLocalizedDescription
import dk.valviza.nda.core.extension.journey.getLocalizedTitle
import dk.valviza.nda.core.extension.journey.sortOrder
import dk.valviza.nda.core.extension.order.getLocalizedDescription
import dk.valviza.nda.core.extension.order.getLocalizedTitle
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.journey.PassengerResponse
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.order.Passenger
import kotlinx.parcelize.Parcelize

/**
 * Price and bonus are nullable because only some sources carry them: request-built items have
 * neither, response-built items have only a price, and order-built items have both.
 */
@Parcelize
data class PassengerItem(
    val typeCode: String,
    val title: String,
    val description: String,
    val count: Int,
    val price: Int?,
    val bonus: Int?,
) : Parcelable {
    companion object {
        fun from(
            model: PassengerRequest,
        ): PassengerItem {
            val type = model.type
            val count = model.count
            return PassengerItem(
                typeCode = type.value,
                title = type.getLocalizedTitle(count),
                description = type.getLocalizedDescription(count),
                count = count,
                price = null,
                bonus = null,
            )
        }

        /**
         * A missing passenger list yields an empty list rather than null, and entries are ordered
         * by sortOrder, so rows follow type order whatever order the request lists them in.
         */
        fun listFrom(
            search: JourneySearchRequest,
        ) = search.passengers?.sortedBy { it.sortOrder }?.map { from(it) } ?: emptyList()

        /**
         * Keeps the response's price but never sets a bonus.
         */
        fun from(
            model: PassengerResponse,
        ): PassengerItem {
            val type = model.type
            val count = model.count
            return PassengerItem(
                typeCode = type.value,
                title = type.getLocalizedTitle(count),
                description = type.getLocalizedDescription(count),
                count = count,
                price = model.price,
                bonus = null,
            )
        }

        fun listFrom(
            product: Product,
        ) = product.passengers.sortedBy { it.sortOrder }.map { from(it) }

        /**
         * Returns null without building an item if type, count, price or bonus is missing; the
         * elvis returns inside the argument list exit the whole function, not just that argument.
         */
        fun from(model: Passenger): PassengerItem? {
            val passengerType = model.passengerType ?: return null
            val count = model.count ?: return null
            return PassengerItem(
                typeCode = passengerType.value,
                title = passengerType.getLocalizedTitle(count),
                description = passengerType.getLocalizedDescription(count),
                count = count,
                price = model.price ?: return null,
                bonus = model.bonus ?: return null,
            )
        }
    }
}
