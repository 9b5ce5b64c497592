package dk.valviza.nda.repo.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * Fields default to null, so any key missing from the response stays null rather than failing.
 */
@Parcelize
data class GetTrafficInfoUserResponse (
    @SerializedName(name = "language")
    var language: String? = null,

    @SerializedName(name = "hysteresis")
    var hysteresis: Hysteresis? = null,

    @SerializedName(name = "channels")
    var channels: List<Channel>? = null,

    @SerializedName(name = "availableChannels")
    var availableChannels: List<Channel>? = null
): Parcelable
