/*
 * Wraps list rows as either a delivery or a date separator, so one list can hold both kinds.
 */
package dk.valviza.nda.core.adapter

import dk.valviza.nda.repo.model.order.Delivery
import java.time.OffsetDateTime

sealed class DeliverySeparatorUiModel {
    companion object {

        val NO_SEPARATOR = null
    }

    class DeliveryModel(var delivery: Delivery) : DeliverySeparatorUiModel() {

    }


    class SeparatorModel(val date: OffsetDateTime?) : DeliverySeparatorUiModel() {

    }

}
