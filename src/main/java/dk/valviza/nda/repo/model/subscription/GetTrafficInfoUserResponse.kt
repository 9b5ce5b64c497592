/*
 * Holds a user's traffic-info settings as read through Moshi: language, hysteresis values, the
 * selected channels and the available ones, each nullable with a null default.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class GetTrafficInfoUserResponse (
    @Json(name = "language")
    var language: String? = null,

    @Json(name = "hysteresis")
    var hysteresis: Hysteresis? = null,

    @Json(name = "channels")
    var channels: List<Channel>? = null,

    @Json(name = "availableChannels")
    var availableChannels: List<Channel>? = null
): Parcelable
