/*
 * Parcelable, Moshi-mapped reference to a booking part: a required id and an optional summary
 * defaulting to null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BookingPartReference (
        @Json(name = "id")
        var id: String,
        @Json(name = "summary")
        var summary: String? = null
) : Parcelable {

}
