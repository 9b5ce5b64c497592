/*
 * Classifies an order's deliveries into one of two bonus resolution kinds.
 */
package dk.valviza.nda.core.feature.order.common.done

import dk.valviza.nda.core.extension.order.isCommuterCardAny
import dk.valviza.nda.repo.model.order.Delivery

enum class BonusResolution {
    END_OF_JOURNEY,
    PRODUCT_EXPIRATION;

    companion object {
        /**
         * Any commuter-card delivery gives PRODUCT_EXPIRATION; otherwise, including for an empty
         * list, the result is END_OF_JOURNEY.
         */
        fun from(deliveryList: List<Delivery>): BonusResolution =
            if (deliveryList.any { it.isCommuterCardAny })
                PRODUCT_EXPIRATION
            else
                END_OF_JOURNEY
    }
}
