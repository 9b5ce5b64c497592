package dk.valviza.nda.repo.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * All three thresholds are nullable Ints; null means the response carried no value.
 */
@Parcelize
data class Hysteresis (
    @SerializedName(name = "minDeviationInterval")
    var minDeviationInterval: Int? = null,

    @SerializedName(name = "minDeviationFollowing")
    var minDeviationFollowing: Int? = null,

    @SerializedName(name = "notificationStart")
    var notificationStart: Int? = null
): Parcelable
