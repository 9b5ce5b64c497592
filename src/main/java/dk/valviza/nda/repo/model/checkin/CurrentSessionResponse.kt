/*
 * Describes the current check-in session and any other sessions, both optional, mapped from JSON
 * by Moshi and passed as a Parcelable. writeToParcel puts a presence flag before each field and a
 * count before the list items, and createFromParcel consumes the same sequence, so the two methods
 * must change together.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class CurrentSessionResponse(
    @Json(name = "sessionData")
    var sessionData: SessionData? = null,
    @Json(name = "otherSessions")
    var otherSessions: MutableList<Session>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val sessionData = sessionData
        // Flag 0 means no session data follows, and 1 means its nested fields come next.
        if (sessionData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sessionData.writeToParcel(parcel, flags)
        }
        val otherSessions = otherSessions
        if (otherSessions == null) {
            parcel.writeInt(0)
            // Stopping here writes no count, so the reader must not look for one after a 0 flag.
            return
        }
        parcel.writeInt(1)
        // An empty list still writes flag 1 and count 0, so it comes back as an empty list rather
        // than null; three sessions give 1, 3, then three session records.
        parcel.writeInt(otherSessions.size)
        for (session in otherSessions) {
            session.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentSessionResponse> {
        override fun createFromParcel(parcel: Parcel): CurrentSessionResponse {
            val sessionData = if (parcel.readInt() == 0) null else parcelableCreator<SessionData>().createFromParcel(parcel)
            var otherSessions: MutableList<Session>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The count sizes the list up front, and each Session is then read by its own
                // CREATOR.
                val list = ArrayList<Session>(size)
                repeat(size) {
                    list.add(parcelableCreator<Session>().createFromParcel(parcel))
                }
                otherSessions = list
            }
            return CurrentSessionResponse(sessionData, otherSessions)
        }

        override fun newArray(size: Int): Array<CurrentSessionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
