/*
 * Carries an optional index, Location, Schedule and two platform strings, each bound through
 * Moshi's @Json to the JSON key of the same name, and flattens them into an Android Parcel by
 * hand. writeToParcel emits the fields in a fixed order and Creator.createFromParcel reads them
 * back in exactly that order, so a change to one must be mirrored in the other.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class Transit(
        @Json(name = "index") var index: Int? = null,
        @Json(name = "location") var location: Location? = null,
        @Json(name = "schedule") var schedule: Schedule? = null,
        @Json(name = "platform") var platform: String? = null,
        @Json(name = "platformChange") var platformChange: String? = null
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                        // Each nullable value is preceded by 1 when present, 0 when absent
                        index?.let {
                                writeInt(1)
                                // For index = 3 this writes 1 then 3, while a null index writes
                                // only 0.
                                writeInt(it)
                        } ?: writeInt(0)

                        location?.let {
                                writeInt(1)
                                it.writeToParcel(this, flags)
                        } ?: writeInt(0)

                        schedule?.let {
                                writeInt(1)
                                it.writeToParcel(this, flags)
                        } ?: writeInt(0)

                        // Strings need no presence flag because writeString records null itself
                        // and readString returns it.
                        writeString(platform)
                        writeString(platformChange)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<Transit> {
                override fun createFromParcel(parcel: Parcel): Transit {
                        // Arguments are evaluated left to right, so each flag is read just before
                        // the value it guards; Location and Schedule are rebuilt through the
                        // CREATOR that parcelableCreator finds for their type.
                        return Transit(
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel),
                                if (parcel.readInt() == 0) null else parcelableCreator<Schedule>().createFromParcel(parcel),
                                parcel.readString(),
                                parcel.readString())
                }

                override fun newArray(size: Int): Array<Transit?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Transit> = Creator()
        }
}
