/*
 * Carries only an invitation's id, parsed from the JSON key "id", and can be parcelled.
 */
package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class UserGroupInvitation(
    @Json(name = "id") var id: String
) : Parcelable
