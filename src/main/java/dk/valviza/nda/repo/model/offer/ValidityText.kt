package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * Parcelable so it can be passed in a Bundle; iconType defaults to STANDARD while icon, title and
 * text may be absent.
 */
@Parcelize
data class ValidityText (

    @SerializedName(name = "iconType")
    var iconType: IconType = IconType.STANDARD,

    @SerializedName(name = "icon")
    var icon: ValidityTextType? = null,

    @SerializedName(name = "title")
    var title: String? = null,

    @SerializedName(name = "text")
    var text: String? = null

): Parcelable
