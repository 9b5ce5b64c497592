/*
 * Holds a business debtor's details from JSON and the payment methods it may use, and can travel
 * in Android bundles via Parcelize.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BusinessInfo(
    @Json(name = "debtorNumber") var debtorNumber: String,
    @Json(name = "debtorName") var debtorName: String,
    @Json(name = "orderRemarkRequired") var orderRemarkRequired: Boolean,
    @Json(name = "defaultPaymentMethod") var defaultPaymentMethod: BusinessPaymentMethod? = null,
    @Json(name = "allowedPaymentMethods") var allowedPaymentMethods: List<BusinessPaymentMethod>? = null
): Parcelable
