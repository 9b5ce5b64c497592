/*
 * Request body holding an order id and an amount as a Long, Parcelable for Android bundles.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeTransactionRequest(
    @Json(name = "orderId") var orderId: String,
    @Json(name = "amount") var amount: Long
): Parcelable
