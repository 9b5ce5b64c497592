/*
 * Parcelable model of a business debtor's details, including whether order remarks are required
 * and its payment-method options.
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both payment-method fields default to null, so any code building or reading this object must
 * handle their absence.
 */
@Parcelize
data class BusinessInfo(
    @Json(name = "debtorNumber")
    var debtorNumber: String,
    @Json(name = "debtorName")
    var debtorName: String,
    @Json(name = "orderRemarkRequired")
    var orderRemarkRequired: Boolean,
    @Json(name = "defaultPaymentMethod")
    var defaultPaymentMethod: BusinessPaymentMethod? = null,
    @Json(name = "allowedPaymentMethods")
    var allowedPaymentMethods: List<BusinessPaymentMethod>? = null
) : Parcelable
