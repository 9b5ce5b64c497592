package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** Model for an OrderDraft. */
@Parcelize
data class OrderDraft(
                      // Id of the draft order
                      @Json(name = "orderId")
                      var orderId: String,
                      // Currency that the amount is in
                      @Json(name = "currency")
                      var currency: String,
                      // Draft order price
                      @Json(name = "amount")
                      var amount: Int,
                      // Whether the order is a free transaction
                      @Json(name = "freeTransaction")
                      var freeTransaction: Boolean,
                      // A list of payment methods offered for this order
                      @Json(name = "paymentMethodOptions")
                      var paymentMethodOptions: List<PaymentMethod>,
                      // Amount of used bonus
                      @Json(name = "bonus")
                      var bonus: Int? = null,
                      // Business information of the order
                      @Json(name = "businessInfo")
                      var businessInfo: BusinessInfo? = null,
                      // Business price of the order
                      @Json(name = "businessPrice")
                      var businessPrice: BusinessPrice? = null) : Parcelable{

}
