package dk.valviza.nda.repo.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Both payment method fields default to null, so an absent value means "not given" rather than an
 * empty list.
 */
@Parcelize
data class BusinessInfo(
    @od4(name = "debtorNumber")
    var debtorNumber: String,
    @od4(name = "debtorName")
    var debtorName: String,
    @od4(name = "orderRemarkRequired")
    var orderRemarkRequired: Boolean,
    @od4(name = "defaultPaymentMethod")
    var defaultPaymentMethod: BusinessPaymentMethod? = null,
    @od4(name = "allowedPaymentMethods")
    var allowedPaymentMethods: List<BusinessPaymentMethod>? = null
) : Parcelable
