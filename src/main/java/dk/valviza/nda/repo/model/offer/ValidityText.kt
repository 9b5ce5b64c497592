/*
 * Holds one validity notice for an offer, read from JSON by Moshi and passed between Android
 * components as a Parcelable; only iconType has a non-null default.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ValidityText (

    @Json(name = "iconType")
    var iconType: IconType = IconType.STANDARD,

    @Json(name = "icon")
    var icon: ValidityTextType? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "text")
    var text: String? = null

): Parcelable
