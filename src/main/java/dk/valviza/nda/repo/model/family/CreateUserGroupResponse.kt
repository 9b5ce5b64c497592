package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Response to creating a user group
 *
 * @param groupId The id of the created group.
 */
@Parcelize
data class CreateUserGroupResponse (
    @Json(name = "groupId")
    var groupId: String
): Parcelable
