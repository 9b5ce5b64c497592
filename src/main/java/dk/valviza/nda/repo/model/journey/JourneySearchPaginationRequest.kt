/*
 * Describes a request for the next or previous page of a journey search, with a pagination state
 * for each key, and travels as a Parcelable. The parcel holds the direction as the enum constant's
 * name, then the entry count, then each key followed by the fields its state writes.
 * createFromParcel must consume that same sequence.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class JourneySearchPaginationRequest(
    @Json(name = "paginationType") var paginationType: PaginationType,
    @Json(name = "searchPaginationState") var searchPaginationState: MutableMap<String, SingleSearchPaginationState>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(paginationType.name)
        writeInt(searchPaginationState.size)
        for ((key, state) in searchPaginationState) {
            writeString(key)
            state.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With generateAdapter = false, Moshi generates no adapter for this enum; each Json name
     * equals both the constant name and its value.
     */
    @JsonClass(generateAdapter = false)
    enum class PaginationType(val value: String) {
        @Json(name = "NEXT")
        NEXT("NEXT"),

        @Json(name = "PREVIOUS")
        PREVIOUS("PREVIOUS")
    }

    companion object CREATOR : Parcelable.Creator<JourneySearchPaginationRequest> {
        /**
         * valueOf throws IllegalArgumentException if the stored name matches no constant, so
         * renaming a constant breaks reading parcels that carry the old name.
         */
        override fun createFromParcel(parcel: Parcel): JourneySearchPaginationRequest {
            return JourneySearchPaginationRequest(
                PaginationType.valueOf(parcel.readString()!!),
                LinkedHashMap<String, SingleSearchPaginationState>().apply {
                    for (i in 0 until parcel.readInt()) {
                        put(
                            parcel.readString()!!,
                            parcelableCreator<SingleSearchPaginationState>().createFromParcel(parcel)
                        )
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<JourneySearchPaginationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
