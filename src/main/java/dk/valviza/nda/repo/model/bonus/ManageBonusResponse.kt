/*
 * Parcelable Moshi response with a required active flag; latest is optional and is null when the
 * response does not set it.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ManageBonusResponse (
        @Json(name = "active")
        var active: Boolean,
        @Json(name = "latest")
        var latest: Boolean? = null
) : Parcelable
