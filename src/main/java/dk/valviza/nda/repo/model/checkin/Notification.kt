/*
 * Carries one check-in notification mapped to JSON through the Moshi field names and flattens it
 * into an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree on the field
 * order: the timestamp as a Serializable, then the type's constant name, then the text.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class Notification (
    @Json(name = "timestamp") var timestamp: OffsetDateTime,
    @Json(name = "notificationType") var notificationType: NotificationType,
    @Json(name = "text") var text: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(timestamp)
        parcel.writeString(notificationType.name)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            // Rebuilding throws if the stored type name matches no NotificationType constant, or
            // if a string reads back null.
            return Notification(
                parcel.readSerializable() as OffsetDateTime,
                NotificationType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
