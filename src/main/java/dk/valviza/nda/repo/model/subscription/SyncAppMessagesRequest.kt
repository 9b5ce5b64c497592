/*
 * Asks for app messages with an optional latest sync date, which Moshi names latestSyncDate, and
 * moves that date through an Android Parcel as a Java-serialized OffsetDateTime.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class SyncAppMessagesRequest(
    @Json(name = "latestSyncDate") var latestSyncDate: OffsetDateTime? = null
) : Parcelable {
    class Creator : Parcelable.Creator<SyncAppMessagesRequest> {
        override fun createFromParcel(parcel: Parcel): SyncAppMessagesRequest = SyncAppMessagesRequest(
            parcel.readSerializable() as OffsetDateTime?
        )

        override fun newArray(size: Int): Array<SyncAppMessagesRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyncAppMessagesRequest> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(latestSyncDate)
    }
}
