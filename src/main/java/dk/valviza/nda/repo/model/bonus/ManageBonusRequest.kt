/*
 * Parcelable Moshi request body that carries one required active flag, written to JSON as
 * "active".
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ManageBonusRequest (
        @Json(name = "active")
        var active: Boolean
) : Parcelable
