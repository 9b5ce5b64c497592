/*
 * Debtor number and name with an optional note, mapped to JSON by Moshi and parcelable for passing
 * between Android components.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessData(
    @Json(name = "debtorNumber") var debtorNumber: String,
    @Json(name = "debtorName") var debtorName: String,
    @Json(name = "note") var note: String? = null,
) : Parcelable
