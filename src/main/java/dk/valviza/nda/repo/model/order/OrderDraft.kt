package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/** Model for an OrderDraft. */
@Parcelize
data class OrderDraft(
                      // Id of the draft order
                      @SerializedName(name = "orderId")
                      var orderId: String,
                      // Currency that the amount is in
                      @SerializedName(name = "currency")
                      var currency: String,
                      // Draft order price
                      @SerializedName(name = "amount")
                      var amount: Int,
                      // Whether the order is a free transaction
                      @SerializedName(name = "freeTransaction")
                      var freeTransaction: Boolean,
                      // A list of payment methods offered for this order
                      @SerializedName(name = "paymentMethodOptions")
                      var paymentMethodOptions: List<PaymentMethod>,
                      // Amount of used bonus
                      @SerializedName(name = "bonus")
                      var bonus: Int? = null,
                      // Business information of the order
                      @SerializedName(name = "businessInfo")
                      var businessInfo: BusinessInfo? = null,
                      // Business price of the order
                      @SerializedName(name = "businessPrice")
                      var businessPrice: BusinessPrice? = null) : Parcelable{

}
