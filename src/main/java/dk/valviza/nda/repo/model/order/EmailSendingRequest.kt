/*
 * Request body pairing an order id with an email address, Parcelable for Android bundles.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailSendingRequest (
    @Json(name = "orderId") var orderId: String,
    @Json(name = "email") var email: String
): Parcelable
