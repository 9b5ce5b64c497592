/*
 * Describes a debtor with the payment methods it may use, an optional default method and whether
 * an order remark is required. Moshi maps it from JSON, and Parcelize lets it travel between
 * Android components.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessInfo(
    @Json(name = "debtorNumber") var debtorNumber: String,
    @Json(name = "debtorName") var debtorName: String,
    @Json(name = "defaultPaymentMethod") var defaultPaymentMethod: BusinessPaymentMethod? = null,
    @Json(name = "allowedPaymentMethods") var allowedPaymentMethods: List<BusinessPaymentMethod>? = null,
    @Json(name = "isOrderRemarkRequired") var isOrderRemarkRequired: Boolean? = null,
) : Parcelable
