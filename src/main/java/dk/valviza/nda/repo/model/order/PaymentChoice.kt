package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * paymentType picks the method; card or invoice may be null when it does not apply.
 */
@Parcelize
data class PaymentChoice(

    @SerializedName(name = "paymentType")
    var paymentType: PaymentType,

    @SerializedName(name = "card")
    var card: Card? = null,

    @SerializedName(name = "invoice")
    var invoice: Invoice? = null

) : Parcelable
