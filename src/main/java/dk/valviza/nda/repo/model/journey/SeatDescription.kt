/*
 * Pairs a seat number with a free-text location string, read from JSON.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields are nullable and default to null when they are omitted.
 */
@Parcelize
data class SeatDescription(
    @Json(name = "number")
    var number: Int? = null,

    @Json(name = "location")
    var location: String? = null
) : Parcelable
