/*
 * Int extensions that format counts, hundredth-unit amounts with a krone label, and minute
 * durations, delegating to IntUtils and DateUtils.
 */
package dk.valviza.nda.core.extension

import android.content.Context
import androidx.annotation.StringRes
import dk.valviza.nda.core.R
import dk.valviza.nda.core.utils.DateUtils

fun Int.formatAsNumber(): String =
    IntUtils.formatAsNumber(this)

/**
 * Example: 12345 with limit 3 and symbol "k" has 5 digits, keeps the first 5 − 3 = 2, and gives
 * "12k+".
 */
fun Int.formatAsNumber(limit: Int, symbol: String): String =
    when (this.toString().length > limit) {
        true -> "${this.toString().substring(0, this.toString().length.minus(limit))}$symbol+"
        else -> IntUtils.formatAsNumber(this)
    }

fun Int.formatAsAmount() =
    IntUtils.formatAsAmount(this)

fun Int.formatAsAmountWithCurrency(longCurrency: Boolean = false) =
    IntUtils.formatAsAmountWithCurrency(this, longCurrency)

fun Int.formatAsHoursMinutes(): String =
    DateUtils.getDurationFromMinutes(duration = this)

fun Int.formatAsMinutes(context: Context): String =
    DateUtils.getDurationFromMinutes(duration = this, context = context, forAccessibility = false)

fun Int.formatAsMinutesFull(context: Context): String =
    DateUtils.getDurationFromMinutes(duration = this, context = context, forAccessibility = true)

fun Int.formatAsSignedAmountWithCurrency(longCurrency: Boolean = false): String {
    val amount = IntUtils.formatAsAmountWithCurrency(this, longCurrency)
    return when {
        // Negative amounts become "- " with a space, stripping any bare leading minus from the
        // formatter; zero and positives get "+ ".
        this < 0 -> if (!amount.startsWith("- ")) "- " + amount.removePrefix("-") else amount
        else -> "+ $amount"
    }
}

/**
 * Chooses the long description string when longCurrency is set, otherwise the short title.
 */
@StringRes
internal fun getCurrencyResourceString(longCurrency: Boolean = false) =
    if (longCurrency) R.string.ge_output_danishkroner_desc
    else R.string.ge_output_danishkroner_title
