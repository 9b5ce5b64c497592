/*
 * Computes a seat type's price and selectability for a passenger count, and builds the Parcelable
 * item the seat picker shows. from fills both fields without weighing add-ons, while the instance
 * isSelectable rechecks them against the chosen baby carriage or bike.
 */
package dk.valviza.nda.core.feature.order.single.seat

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import kotlin.math.max

@Stable
@Parcelize
internal data class SeatOptionItem(
    val definition: SeatType,
    val isSelectable: Boolean,
    val price: Int
) : Parcelable {

    fun price(seatCount: Int) = price(definition, seatCount)

    fun isSelectable(seatCount: Int, carriage: CarriageOptionItem) =
        isSelectable(definition, seatCount, carriage)

    companion object {
        fun from(definition: SeatType, seatCount: Int): SeatOptionItem {
            return SeatOptionItem(
                definition = definition,
                isSelectable = isSelectable(definition, seatCount),
                price = price(definition, seatCount)
            )
        }

        // The original price applies only while the passenger count is unchanged.
        fun price(definition: SeatType, seatCount: Int): Int {
            // Example with originalPassengers 2, originalPrice 300 and basePrice 120: two seats
            // give 300, three give 360, and zero give 120 because of max.
            return if (seatCount == definition.originalPassengers) {
                definition.originalPrice
            } else {
                definition.basePrice * max(1, seatCount)
            }
        }

        fun isSelectable(
            definition: SeatType,
            seatCount: Int,
            carriage: CarriageOptionItem
        ): Boolean {
            // Sold-out and capacity checks run first, so the add-on can only narrow an already
            // selectable seat.
            val isSelectable = isSelectable(definition, seatCount)
            if (!isSelectable) return false

            // A selected add-on requires the seat to support it, while an unselected one never
            // blocks, and a new CarriageOptionItem subtype must get its own branch here.
            return when (carriage) {
                is BabyCarriageOptionItem -> isSelectable(definition, carriage)
                is BikeOptionItem -> isSelectable(definition, carriage)
            }
        }

        private fun isSelectable(definition: SeatType, seatCount: Int) =
            definition.isSoldOut.not() && seatCount <= definition.maxSelectableCount

        private fun isSelectable(definition: SeatType, carriage: BabyCarriageOptionItem) =
            !carriage.isSelected || definition.supportsBabyCarriage

        private fun isSelectable(definition: SeatType, carriage: BikeOptionItem) =
            !carriage.isSelected || definition.supportsBike
    }
}
