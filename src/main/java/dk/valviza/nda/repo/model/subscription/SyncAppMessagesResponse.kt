/*
 * Carries a sync reply, made of a new latest sync date and the app messages, parsed by Moshi from
 * JSON and passed through an Android Parcel. writeToParcel writes the serialized date, then the
 * message count, then each message, and createFromParcel reads them back in that order.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class SyncAppMessagesResponse(
    @Json(name = "latestSyncDate") var latestSyncDate: OffsetDateTime,
    @Json(name = "appMessages") var appMessages: List<AppMessage>
) : Parcelable {
    class Creator : Parcelable.Creator<SyncAppMessagesResponse> {
        override fun createFromParcel(parcel: Parcel): SyncAppMessagesResponse = SyncAppMessagesResponse(
            parcel.readSerializable() as OffsetDateTime,
            (1..parcel.readInt()).map { AppMessage.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<SyncAppMessagesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyncAppMessagesResponse> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(latestSyncDate)
        dest.writeInt(appMessages.size)
        appMessages.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
