/*
 * Describes the transport on one trip leg: required means, name and operator, plus optional
 * number, from and to stop indices, direction, lineId and badge, mapped to JSON by Moshi and
 * parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripLegTransport(
    @Json(name = "meansOfTransportation")
    var meansOfTransportation: MeansOfTransportationType,
    @Json(name = "name")
    var name: String,
    @Json(name = "operator")
    var operator: Operator,
    @Json(name = "number")
    var number: String? = null,
    @Json(name = "fromStopIndex")
    var fromStopIndex: Int? = null,
    @Json(name = "toStopIndex")
    var toStopIndex: Int? = null,
    @Json(name = "direction")
    var direction: String? = null,
    @Json(name = "lineId")
    var lineId: String? = null,
    @Json(name = "badge")
    var badge: Transport? = null
) : Parcelable
