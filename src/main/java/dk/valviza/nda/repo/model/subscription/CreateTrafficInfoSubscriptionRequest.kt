/*
 * Request body that pairs a service subscription with its channels, mapped to JSON by Moshi and
 * passable between Android components as a Parcelable.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CreateTrafficInfoSubscriptionRequest (
    @Json(name = "serviceSubscription")
    var serviceSubscription: ServiceSubscription? = null,

    @Json(name = "channels")
    var channels: List<Channel>? = null
): Parcelable
