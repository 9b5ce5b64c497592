/*
 * Holds an in-app message decoded by Moshi from JSON keys of the same names, with a visibility
 * window, localized text and a list of actions, and flattens it into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Nested
 * AppMessageContent and AppMessageAction values are written inline by their own writeToParcel.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class AppMessage(
        @Json(name = "code")
        var code: String? = null,

        @Json(name = "visibleFrom")
        var visibleFrom: OffsetDateTime? = null,

        @Json(name = "visibleUntil")
        var visibleUntil: OffsetDateTime? = null,

        @Json(name = "localizedAppMessage")
        var localizedAppMessage: AppMessageContent? = null,

        @Json(name = "localizedAppActions")
        var localizedAppActions: List<AppMessageAction>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AppMessage> {
        override fun createFromParcel(parcel: Parcel) = AppMessage(
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null else AppMessageContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This count is the one written just after the presence flag, so the loop
                    // consumes exactly that many nested actions.
                    val size = parcel.readInt()
                    val list = ArrayList<AppMessageAction>(size)
                    for (i in 0 until size) list.add(AppMessageAction.CREATOR.createFromParcel(parcel))
                    list
                })

        override fun newArray(size: Int): Array<AppMessage?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // OffsetDateTime is Serializable, so either null or a full timestamp round-trips through
        // writeSerializable and the cast on read.
        parcel.writeSerializable(visibleFrom)
        parcel.writeSerializable(visibleUntil)
        // The let block ends in a Unit call, so the elvis branch writes 0 only when the field
        // itself is null.
        localizedAppMessage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Two actions write 1, then 2, then each action's title and link; an empty list writes 1,
        // 0.
        localizedAppActions?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (entry in list) entry.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
