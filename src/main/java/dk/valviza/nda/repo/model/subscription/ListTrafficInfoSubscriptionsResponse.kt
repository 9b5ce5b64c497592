/*
 * Wraps the decoded service subscription list elements; the list is nullable and defaults to null,
 * so callers must check it.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ListTrafficInfoSubscriptionsResponse (
    @Json(name = "serviceSubscriptions")
    var serviceSubscriptions: List<ServiceSubscriptionListElement>? = null
): Parcelable
