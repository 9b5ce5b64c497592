@file:JvmName("SeatSelectionFragmentKt")

package dk.valviza.nda.core.feature.order.single.seat

import android.content.res.Resources
import androidx.annotation.StringRes

import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.journey.isImmediateActivationPossible
import dk.valviza.nda.repo.model.journey.ProductCategory

private fun formattedDescription(item: SeatOptionItem, resources: Resources): String? {
    return when {
        item.definition.isSoldOut -> null
        // Exactly one left gets the singular text; the plural count text appears only while stock
        // is below maxAllowedCount.
        item.definition.availableCount == 1 -> resources.getString(R.string.bt_output_productseatleft_title)
        item.definition.availableCount < item.definition.maxAllowedCount -> resources.getString(
            R.string.bt_output_productseatsleft_title,
            item.definition.availableCount.toString()
        )

        else -> null
    }
}

private fun formattedDescription(
    item: BabyCarriageOptionItem,
    resources: Resources
): String? {
    // A null definition means the option is unavailable, so no description is shown.
    val definition = item.definition ?: return null
    return when {
        // Unlike seats, sold-out carriage options show a no-seats-left text instead of nothing.
        definition.isSoldOut -> resources.getString(R.string.bt_output_productnoseatsleft_title)

        else -> {
            val availableCountText =
                resources.getString(
                    R.string.bt_output_productseatsleft_title,
                    definition.availableCount.toString()
                )
            // Shows the unit basePrice, not a price multiplied by count.
            val basePriceText = definition.basePrice.formatAsAmountWithCurrency()

            "$availableCountText - $basePriceText"
        }
    }
}

private fun formattedDescription(
    item: BikeOptionItem,
    resources: Resources
): String? {
    val definition = item.definition ?: return null
    return when {
        definition.isSoldOut -> resources.getString(R.string.bt_output_productnoseatsleft_title)

        else -> {
            val availableCountText =
                resources.getString(
                    R.string.bt_output_productseatsleft_title,
                    definition.availableCount.toString()
                )
            val basePriceText = definition.basePrice.formatAsAmountWithCurrency()

            "$availableCountText - $basePriceText"
        }
    }
}


internal fun formattedValue(item: SeatOptionItem, resources: Resources): String {
    return when {
        // Sold out wins over price, so a stored price is never shown for a sold-out seat.
        item.definition.isSoldOut -> resources.getString(R.string.tc_output_soldout_title)
        else -> item.price.formatAsAmountWithCurrency()
    }
}

@StringRes
private fun ProductCategory.getSubmitButtonTextRes(): Int =
    when {
        // Products that can be activated right away get the immediate-activation label; all others
        // get the confirm label.
        isImmediateActivationPossible() -> R.string.ge_action_goto_immediatly_activation_title
        else -> R.string.ge_action_goto_confirm_title
    }
