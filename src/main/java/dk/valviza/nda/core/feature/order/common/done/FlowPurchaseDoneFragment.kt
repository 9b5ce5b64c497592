package dk.valviza.nda.core.feature.order.common.done

import android.content.res.Resources

import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.formatAsNumber

/**
 * Fills the chosen string's placeholder with the points formatted as a number.
 */
internal fun Bonus.formattedText(resources: Resources): String =
    resources.getString(getStringRes(resolution), points.formatAsNumber())

/**
 * Exhaustive when, so adding a BonusResolution constant fails to compile until it gets a string.
 */
private fun getStringRes(stringRes: BonusResolution): Int = when (stringRes) {
    BonusResolution.END_OF_JOURNEY -> R.string.bt_output_bonus_ticket_description
    BonusResolution.PRODUCT_EXPIRATION -> R.string.bt_output_bonus_pendler_description
}
