/*
 * Parcelable search parameters: numberOfResults defaults to 10, and the optional status list
 * defaults to null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BookingSearchParameters (
		@Json(name = "numberOfResults")
		var numberOfResults: Int? = 10,
		@Json(name = "status")
		var status: List<BookingPartStatus>? = null
) : Parcelable {

}
