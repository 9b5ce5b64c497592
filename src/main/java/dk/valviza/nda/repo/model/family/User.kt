/*
 * Models one user, with age and consent list, read from the listed JSON keys.
 */
package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates its Parcelable implementation.
 */
@Parcelize
data class User(
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String,
    @Json(name = "age") var age: Int,
    @Json(name = "consents") var consents: List<Consent>
) : Parcelable
