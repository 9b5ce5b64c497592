/*
 * Carries the reservations and trip-leg seat lists of a booking update, mapped to JSON by Moshi
 * field names and written to an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must agree on order. Each list is written as its size followed by its elements, reservations
 * first.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class BookingUpdateRequest (
	@Json(name="reservations")
	var reservations: List<ReservationSummary>,

	@Json(name="tripLegSeats")
	var tripLegSeats: List<TripLegSeats>
): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The size prefix tells createFromParcel how many elements to read back, so an empty list
		// writes just 0.
		dest.writeInt(reservations.size)
		for (reservation in reservations) reservation.writeToParcel(dest, flags)
		dest.writeInt(tripLegSeats.size)
		for (seats in tripLegSeats) seats.writeToParcel(dest, flags)
	}

	override fun toString(): String {
		return "BookingUpdateRequest(reservations=$reservations, tripLegSeats=$tripLegSeats)"
	}


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BookingUpdateRequest> = object : Parcelable.Creator<BookingUpdateRequest> {
			override fun createFromParcel(source: Parcel): BookingUpdateRequest {
				val newVal_reservations = mutableListOf<ReservationSummary>()
				repeat(source.readInt()) {
					newVal_reservations += ReservationSummary.CREATOR.createFromParcel(source)
				}
				val newVal_tripLegSeats = mutableListOf<TripLegSeats>()
				repeat(source.readInt()) {
					// parcelableCreator looks up the TripLegSeats CREATOR at runtime instead of
					// naming it directly, as the reservations loop above does.
					newVal_tripLegSeats += parcelableCreator<TripLegSeats>().createFromParcel(source)
				}
				return BookingUpdateRequest(
					newVal_reservations,
					newVal_tripLegSeats
				)
			}

			override fun newArray(size: Int): Array<BookingUpdateRequest?> {
				return arrayOfNulls(size)
			}
		}
	}
}
