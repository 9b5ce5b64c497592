package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** Model for a Notification. */
@Parcelize
data class Notification(
                        // Timestamp of the notification event
                        @Json(name = "timestamp")
                        var timestamp: OffsetDateTime,
                        // The type of notification
                        @Json(name = "notificationType")
                        var notificationType: NotificationType,
                        // The notification content
                        @Json(name = "text")
                        var text: String) : Parcelable{

}
