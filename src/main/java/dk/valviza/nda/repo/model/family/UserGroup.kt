/*
 * Models a named group whose members are held as UserSummary entries rather than full User
 * records.
 */
package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Owners are kept as bare strings, unlike users.
 */
@Parcelize
data class UserGroup constructor(
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String,
    @Json(name = "owners") var owners: List<String>,
    @Json(name = "users") var users: List<UserSummary>
) : Parcelable
