/*
 * Describes one wagon by its name and its zones, read from JSON by Moshi and parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Wagon(

    @Json(name = "name")
    var name: String,

    @Json(name = "zones")
    var zones: kotlin.collections.List<WagonZone>

): Parcelable
