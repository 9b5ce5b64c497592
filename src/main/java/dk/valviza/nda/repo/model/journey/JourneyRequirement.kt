/*
 * Holds an optional map of texts, read from JSON by Moshi and passed as a Parcelable. The parcel
 * layout is a presence flag, then the entry count, then each key followed by its value, and
 * createFromParcel reads it back in exactly that order.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class JourneyRequirement(
    @Json(name = "texts") var texts: MutableMap<String, String>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        // 1 marks present texts, 0 absent ones
        texts?.also { map ->
            writeInt(1)
            writeInt(map.size)
            for ((key, value) in map) {
                writeString(key)
                writeString(value)
            }
        } ?: writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JourneyRequirement> {
        override fun createFromParcel(parcel: Parcel): JourneyRequirement {
            return JourneyRequirement(
                if (parcel.readInt() == 0) null else LinkedHashMap<String, String>().apply {
                    for (i in 0 until parcel.readInt()) {
                        put(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<JourneyRequirement?> {
            return arrayOfNulls(size)
        }
    }
}
