/*
 * Parcelable model holding a single key, mapped to the JSON field "key".
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobilePay(

    @Json(name = "key")
    var key: String

) : Parcelable
