/*
 * Parcelable JSON model of a date range whose bounds are both optional; either bound may be absent
 * and defaults to null.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BonusDates(
    @Json(name = "fromDate") var fromDate: OffsetDateTime? = null,
    @Json(name = "toDate") var toDate: OffsetDateTime? = null
): Parcelable
