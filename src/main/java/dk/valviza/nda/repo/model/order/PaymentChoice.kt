/*
 * Holds the chosen payment type with optional card or invoice details; nothing here requires
 * either to match the type.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PaymentChoice(

    @Json(name = "paymentType")
    var paymentType: PaymentType,

    @Json(name = "card")
    var card: Card? = null,

    @Json(name = "invoice")
    var invoice: Invoice? = null

) : Parcelable
