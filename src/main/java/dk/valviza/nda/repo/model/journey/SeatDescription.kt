package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * The number and location are optional and kept as given.
 */
@Parcelize
data class SeatDescription(
    @od4(name = "number")
    var number: Int? = null,

    @od4(name = "location")
    var location: String? = null
) : Parcelable
