package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Request for creating a user group
 *
 * @param name The name of the group.
 */
@Parcelize
data class CreateUserGroupRequest (
    @Json(name = "name")
    var name: String
): Parcelable
