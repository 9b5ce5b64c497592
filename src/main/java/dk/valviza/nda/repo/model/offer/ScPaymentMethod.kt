/*
 * Common supertype of payment methods; being sealed, its implementations must sit in this module
 * and package.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json

sealed interface ScPaymentMethod : Parcelable {
	@Json(name = "otherReferences")
	var otherReferences: List<PaymentReference>?
}
