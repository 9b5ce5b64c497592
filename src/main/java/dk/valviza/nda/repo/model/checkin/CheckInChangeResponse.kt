/*
 * Holds one required SessionData under the JSON key sessionData, and is Parcelable.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CheckInChangeResponse(

        @Json(name = "sessionData")
        var sessionData: SessionData) : Parcelable
