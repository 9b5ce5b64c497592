/*
 * Transport data for an offer, read from JSON by Moshi through the @Json key names and passed
 * between Android components as a Parcelable. The group, operator and badge must be supplied, and
 * every other field may be absent and defaults to null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Suppress("NewApi")
@Parcelize
data class Transport(
    @Json(name = "meansOfTransportationGroup")
    var meansOfTransportationGroup: MeansOfTransportationGroup,
    @Json(name = "operator")
    var operator: String,
    @Json(name = "badge")
    var badge: TransportBadge,
    @Json(name = "meansOfTransportationType")
    var meansOfTransportationType: MeansOfTransportationType? = null,
    @Json(name = "origin")
    var origin: String? = null,
    @Json(name = "number")
    var number: String? = null,
    @Json(name = "direction")
    var direction: String? = null,
    @Json(name = "instanceKey")
    var instanceKey: String? = null,
    @Json(name = "inventoryDetails")
    var inventoryDetails: InventoryDetails? = null,
) : Parcelable
