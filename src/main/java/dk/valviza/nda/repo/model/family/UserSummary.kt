/*
 * Light form of User without consents, nested in UserGroup.
 */
package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Must stay Parcelable, since UserGroup parcels its users list.
 */
@Parcelize
data class UserSummary(
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String,
    @Json(name = "age") var age: Int
) : Parcelable
