package dk.valviza.nda.repo.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * A missing list arrives as null, not empty; callers must handle both.
 */
@Parcelize
data class ListTrafficInfoSubscriptionsResponse (
    @SerializedName(name = "serviceSubscriptions")
    var serviceSubscriptions: List<ServiceSubscriptionListElement>? = null
): Parcelable
