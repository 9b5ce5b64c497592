package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A link that a journey message points to; only url is required.
 */
@Parcelize
data class Link(
    @Json(name = "url") var url: String,
    @Json(name = "text") var text: String? = null
) : Parcelable
