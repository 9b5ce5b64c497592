/*
 * Badge shown for a transport, holding its shape, short and long text, and text and background
 * colours kept as strings; all five fields are required and have no defaults.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransportBadge(
    @Json(name = "shape")
    var shape: TransportBadgeShape,
    @Json(name = "shortText")
    var shortText: String,
    @Json(name = "longText")
    var longText: String,
    @Json(name = "textColor")
    var textColor: String,
    @Json(name = "backgroundColor")
    var backgroundColor: String,
): Parcelable
