/*
 * Holds a message's header, text, integer priority and links, mapped to JSON by Moshi and passable
 * between Android components as Parcelable.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Message(
    @Json(name = "header")
    var header: String,
    @Json(name = "text")
    var text: String,
    @Json(name = "priority")
    var priority: Int,
    @Json(name = "links")
    var links: List<Link>
): Parcelable
