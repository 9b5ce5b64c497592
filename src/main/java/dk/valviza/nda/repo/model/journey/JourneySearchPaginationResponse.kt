/*
 * Holds a page of journeys together with a pagination state for each key, read from JSON by Moshi
 * and passed as a Parcelable. The parcel holds the journey count and each journey, then the state
 * count and each key followed by its state. createFromParcel reads the two sections back in that
 * order.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class JourneySearchPaginationResponse(
    @Json(name = "journeys") var journeys: MutableList<Journey>,
    @Json(name = "searchPaginationState") var searchPaginationState: MutableMap<String, SingleSearchPaginationState>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(journeys.size)
        for (journey in journeys) {
            journey.writeToParcel(parcel, flags)
        }
        writeInt(searchPaginationState.size)
        for ((key, state) in searchPaginationState) {
            writeString(key)
            state.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JourneySearchPaginationResponse> {
        /**
         * Each readInt() in a loop range runs once, before its loop starts, so it yields the count
         * and the body then reads that many entries. mutableMapOf gives an insertion-ordered map,
         * which keeps the written key order.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            JourneySearchPaginationResponse(
                mutableListOf<Journey>().also {
                    for (i in 0 until readInt()) {
                        it.add(Journey.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableMapOf<String, SingleSearchPaginationState>().also {
                    for (i in 0 until readInt()) {
                        it[readString()!!] = parcelableCreator<SingleSearchPaginationState>().createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<JourneySearchPaginationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
