/*
 * One selectable payment option: its code, label, icon resource, handling view, a mutable
 * selection flag and whether to show the sum container.
 */
package dk.valviza.nda.core.payment

import androidx.annotation.DrawableRes

data class NdaPaymentMethod (val code: String,
                             val name: String,
                             @DrawableRes val icon: Int,
                             val view: PaymentCustomView,
                             var selected: Boolean = false,
                             val displayPaymentSumContainer: Boolean = true)
