/*
 * Describes one check-in session as JSON fields matched by Moshi names and as an Android
 * Parcelable, so it can be passed between Android components.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field is a mutable var; only deletedTimestamp may be null, and it defaults to null when
 * the constructor omits it.
 */
@Parcelize
data class Session(
    @Json(name = "id")
    var id: UUID,

    @Json(name = "installationId")
    var installationId: UUID,

    @Json(name = "userId")
    var userId: String,

    @Json(name = "timestamp")
    var timestamp: OffsetDateTime,

    @Json(name = "state")
    var state: SessionState,

    @Json(name = "expiryTimestamp")
    var expiryTimestamp: OffsetDateTime,

    @Json(name = "deletedTimestamp")
    var deletedTimestamp: OffsetDateTime? = null,

    ): Parcelable
