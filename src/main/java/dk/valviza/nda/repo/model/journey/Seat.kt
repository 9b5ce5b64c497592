package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Both fields may be absent, so callers must handle a null number.
 */
@Parcelize
data class Seat(
    @od4(name = "number")
    var number: Int? = null,

    @od4(name = "powerAvailable")
    var powerAvailable: Boolean? = null
) : Parcelable
