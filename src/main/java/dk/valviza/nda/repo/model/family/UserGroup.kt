package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Owners are held as plain id strings, while users carry full summaries; nothing here requires
 * owners to appear in users.
 */
@Parcelize
data class UserGroup constructor(
    @od4(name = "id") var id: String,
    @od4(name = "name") var name: String,
    @od4(name = "owners") var owners: List<String>,
    @od4(name = "users") var users: List<UserSummary>
) : Parcelable
