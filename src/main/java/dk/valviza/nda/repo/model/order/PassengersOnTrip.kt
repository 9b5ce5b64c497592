/*
 * Records the traveller's own passenger type and, optionally, counts of others travelling along.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PassengersOnTrip(

    @Json(name = "personal")
    var personal: PassengerType,

    @Json(name = "others")
    var others: List<PassengerCount>? = null

) : Parcelable
