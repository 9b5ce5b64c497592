/*
 * Wraps the list of content sections and parcels it as a count, followed by each section written
 * into the same Parcel.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class ContentResponse(@Json(name = "sections") var sections: List<ContentSection>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sections.size)
        sections.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ContentResponse> {
        override fun createFromParcel(parcel: Parcel) = ContentResponse(
                mutableListOf<ContentSection>().apply {
                    // The until range reads the count once before the loop starts, then each
                    // ContentSection creator reads its own data; an empty list writes 0 and reads
                    // back as an empty list.
                    for (i in 0 until parcel.readInt()) add(parcelableCreator<ContentSection>().createFromParcel(parcel))
                }
        )

        override fun newArray(size: Int) = arrayOfNulls<ContentResponse>(size)
    }
}
