/*
 * Holds the departures and event messages of one board, both read by Moshi from JSON keys with the
 * same names.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DepartureBoard(
    @Json(name = "departures") var departures: List<Departure>,
    @Json(name = "eventMessages") var eventMessages: List<EventMessage>
): Parcelable
