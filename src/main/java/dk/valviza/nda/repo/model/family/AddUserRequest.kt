package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Represents the request for adding a user
 *
 * @param id The user id.
 */
@Parcelize
data class AddUserRequest (
    @Json(name = "id")
    var id: String
): Parcelable
