/*
 * Key/value pair listed in a payment method's otherReferences; both strings are required.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentReference(
    @Json(name = "key")
    var key: String,
    @Json(name = "value")
    var value: String
) : Parcelable
