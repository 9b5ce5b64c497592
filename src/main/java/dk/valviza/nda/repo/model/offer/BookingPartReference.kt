package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Reference to a booking part by id; summary is optional and defaults to null.
 */
@Parcelize
data class BookingPartReference (
        @od4(name = "id")
        var id: String,
        @od4(name = "summary")
        var summary: String? = null
) : Parcelable {

}
