/*
 * Models the renewal flow as steps Initial, ChoosePeriod and Confirm. Each step's nextState builds
 * the following one from its own fields plus new input. All steps are Parcelable through
 * @Parcelize, so the current step can be stored whole in SavedStateHandle.
 */
package dk.valviza.nda.core.feature.order.commuter.renew

import android.os.Parcelable
import dk.valviza.nda.core.feature.common.dates.DateRangeSelectionState
import dk.valviza.nda.core.feature.order.commuter.renew.model.CommuterRenewDraft
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.RenewDetails
import kotlinx.parcelize.Parcelize

sealed class CommuterRenewFlowState : Parcelable {

    @Parcelize
    class Initial(
        val delivery: Delivery,
    ) : CommuterRenewFlowState() {

        /**
         * Returns null when the delivery has no orderId, or when either the date range or the
         * draft cannot be built from renewDetails. All three are needed.
         */
        fun nextState(renewDetails: RenewDetails): ChoosePeriod? {
            val orderId = delivery.orderId ?: return null
            val dateRange = DateRangeSelectionState.from(
                renewDetails = renewDetails,
                currentDelivery = delivery,
            ) ?: return null
            val renewDraft = CommuterRenewDraft.from(delivery, renewDetails) ?: return null

            return ChoosePeriod(
                originalOrderId = orderId,
                draft = renewDraft,
                initialDateRange = dateRange,
            )
        }
    }

    @Parcelize
    class ChoosePeriod(
        val originalOrderId: String,
        val draft: CommuterRenewDraft,
        val initialDateRange: DateRangeSelectionState,
    ) : CommuterRenewFlowState() {
        /**
         * Carries the draft forward, takes price from orderDraft.amount and bonus as-is, and keeps
         * the whole orderDraft too.
         */
        fun nextState(dateRange: DateRangeSelectionState, orderDraft: OrderDraft): Confirm {
            return Confirm(
                draft = draft,
                dateRange = dateRange,
                price = orderDraft.amount,
                bonus = orderDraft.bonus,
                orderDraft = orderDraft,
            )
        }
    }

    @Parcelize
    class Confirm(
        val draft: CommuterRenewDraft,
        val dateRange: DateRangeSelectionState,
        val price: Int,
        val bonus: Int?,
        val orderDraft: OrderDraft,
    ) : CommuterRenewFlowState()
}
