/*
 * Pairs a URI with optional display text, which stays null when the JSON leaves it out.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Link(
    @Json(name = "url") var url: URI,
    @Json(name = "text") var text: String? = null
): Parcelable
