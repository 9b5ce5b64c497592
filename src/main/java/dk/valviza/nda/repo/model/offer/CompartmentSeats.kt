/*
 * Groups the seat descriptions belonging to one compartment, keyed by its id, for Moshi and
 * parcelling.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompartmentSeats(
    @Json(name = "compartmentId") var compartmentId: String,
    @Json(name = "seats") var seats: List<SeatDescription>
) : Parcelable
