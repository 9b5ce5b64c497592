package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Parcelable so a trip can travel in an Intent or Bundle; the four leading fields have no default
 * and must be present, while the rest may be absent and stay null.
 */
@Parcelize
data class Trip(
    @JsonName(name = "id")
    var id: UUID,

    @JsonName(name = "reconstructionContext")
    var reconstructionContext: String,

    @JsonName(name = "expiresOn")
    var expiresOn: OffsetDateTime,

    @JsonName(name = "messages")
    var messages: List<Message>,

    @JsonName(name = "date")
    var date: LocalDate? = null,

    @JsonName(name = "changeCount")
    var changeCount: Int? = null,

    @JsonName(name = "duration")
    var duration: String? = null,

    @JsonName(name = "tripLegs")
    var tripLegs: List<TripLeg>? = null,

    @JsonName(name = "serviceDays")
    var serviceDays: ServiceDays? = null,
) : Parcelable
