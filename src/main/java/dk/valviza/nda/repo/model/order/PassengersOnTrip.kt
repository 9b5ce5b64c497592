package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * The traveller's own type is required; companions are optional counts.
 */
@Parcelize
data class PassengersOnTrip(

    @SerializedName(name = "personal")
    var personal: PassengerType,

    @SerializedName(name = "others")
    var others: List<PassengerCount>? = null

) : Parcelable
