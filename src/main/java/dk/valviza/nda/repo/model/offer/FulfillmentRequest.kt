/*
 * Holds one optional issuingLanguage, null by default, and is Parcelable so Android components can
 * pass it.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class FulfillmentRequest (@Json(name = "issuingLanguage") var issuingLanguage: String? = null): Parcelable
