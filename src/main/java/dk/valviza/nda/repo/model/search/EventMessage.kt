package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Every field is non-null; sentAt keeps its UTC offset, and links may be an empty list.
 */
@Parcelize
data class EventMessage(
    @od4(name = "header") var header: String,
    @od4(name = "text") var text: String,
    @od4(name = "sentAt") var sentAt: OffsetDateTime,
    @od4(name = "links") var links: List<Link>
): Parcelable
