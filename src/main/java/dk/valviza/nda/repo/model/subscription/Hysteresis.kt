/*
 * Groups three optional integer settings that Moshi reads and writes under JSON keys identical to
 * the property names, and that can be parcelled.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Hysteresis (
    @Json(name = "minDeviationInterval")
    var minDeviationInterval: Int? = null,

    @Json(name = "minDeviationFollowing")
    var minDeviationFollowing: Int? = null,

    @Json(name = "notificationStart")
    var notificationStart: Int? = null
): Parcelable
