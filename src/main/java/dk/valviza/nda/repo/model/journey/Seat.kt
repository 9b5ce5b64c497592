/*
 * Models one seat as its number and whether power is available there.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields default to null when the JSON omits them.
 */
@Parcelize
data class Seat(
    @Json(name = "number")
    var number: Int? = null,

    @Json(name = "powerAvailable")
    var powerAvailable: Boolean? = null
) : Parcelable
