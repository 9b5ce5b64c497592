package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable so a board can be passed in an Intent or Bundle; both lists are non-null, so an empty
 * board holds two empty lists.
 */
@Parcelize
data class DepartureBoard(
    @od4(name = "departures") var departures: List<Departure>,
    @od4(name = "eventMessages") var eventMessages: List<EventMessage>
): Parcelable
