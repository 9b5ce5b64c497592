/*
 * A stored card as a key, a free-text type and a masked number, mapped by Moshi and parcelable.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Card(
    @Json(name = "key") var key: String,
    @Json(name = "type") var type: String,
    @Json(name = "maskedNumber") var maskedNumber: String,
) : Parcelable
