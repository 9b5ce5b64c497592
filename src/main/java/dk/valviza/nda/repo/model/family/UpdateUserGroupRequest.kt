package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Request for updating a user group
 *
 * @param name The updated name for the group.
 */
@Parcelize
data class UpdateUserGroupRequest (
    @Json(name = "name")
    var name: String
): Parcelable
