/*
 * Formats integer amounts stored in hundredths as locale-formatted strings without a currency
 * symbol, optionally followed by a currency label string, and plain integers as grouped numbers.
 */
package dk.valviza.nda.core.extension

import dk.valviza.nda.core.NdaApplication
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class IntUtils {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun formatAsAmountWithCurrency(amountInOrer: Int,
                                       longCurrency: Boolean = false
        ): String {
            val formattedAmount = formatAsAmount(amountInOrer)
            // Reads the string through NdaApplication.instance, so the application must already be
            // created.
            val currency = NdaApplication.instance.getString(getCurrencyResourceString(longCurrency))
            return "$formattedAmount $currency"
        }

        @JvmStatic
        fun formatAsAmount(amountInOrer: Int): String {
            // Builds a currency formatter for NdaApplication.defaultLocale with an empty symbol;
            // the symbols are set back because DecimalFormat returns a copy of them.
            val currencyFormatter = (NumberFormat.getCurrencyInstance(NdaApplication.defaultLocale) as DecimalFormat).apply {
                with(decimalFormatSymbols) {
                    currencySymbol = ""
                    decimalFormatSymbols = this
                }
            }
            // Divides by 100, so 12500 formats as 125 with two decimals; ",00" is then removed and
            // leftover spacing trimmed.
            val formattedAmount = currencyFormatter.format(amountInOrer.toDouble().div(100))
            return formattedAmount.replace(",00", "").trim()
        }

        @JvmStatic
        fun formatAsNumber(number: Int): String = NumberFormat.getInstance().format(number)
    }
}
