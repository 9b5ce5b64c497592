/*
 * Carries one event message: a header, body text, a send time with its UTC offset, and any
 * attached links, and can be passed between Android components as a Parcelable.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class EventMessage(
    @Json(name = "header") var header: String,
    @Json(name = "text") var text: String,
    @Json(name = "sentAt") var sentAt: OffsetDateTime,
    @Json(name = "links") var links: List<Link>
): Parcelable
