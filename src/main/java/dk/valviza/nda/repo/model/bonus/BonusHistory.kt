/*
 * Parcelable JSON model that pairs a credited point total with its list of bonus events; both
 * fields are required and have no defaults.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BonusHistory(
    @Json(name = "creditedPoints") var creditedPoints: Int,
    @Json(name = "events") var events: List<BonusHistoryEvent>
): Parcelable
