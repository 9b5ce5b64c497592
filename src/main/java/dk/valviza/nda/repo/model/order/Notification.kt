package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/** Model for a Notification. */
@Parcelize
data class Notification(
                        // Timestamp of the notification event
                        @SerializedName(name = "timestamp")
                        var timestamp: OffsetDateTime,
                        // The type of notification
                        @SerializedName(name = "notificationType")
                        var notificationType: NotificationType,
                        // The notification content
                        @SerializedName(name = "text")
                        var text: String) : Parcelable{

}
