/*
 * Names a group of reservations by id and name and lists its members as part references; all three
 * fields are non-null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class ReservationGroup(
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String,
    @Json(name = "reservationRefs") var reservationRefs: List<OfferPartReference>
) : Parcelable
