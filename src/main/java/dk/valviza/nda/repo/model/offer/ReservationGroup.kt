package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as od4

/**
 * All three fields are required; reservationRefs may still be empty.
 */
@Parcelize
data class ReservationGroup(
    @od4(name = "id") var id: String,
    @od4(name = "name") var name: String,
    @od4(name = "reservationRefs") var reservationRefs: List<OfferPartReference>
) : Parcelable
