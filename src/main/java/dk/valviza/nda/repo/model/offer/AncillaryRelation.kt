/*
 * Holds the booking bounds for an ancillary group. It copies them through an Android Parcel by
 * hand, so writeToParcel and Creator.createFromParcel must use the same order: the min count, then
 * the nested group, then an optional max.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class AncillaryRelation(
    @Json(name = "minGroupItemsToBeBooked")
    var minGroupItemsToBeBooked: Int,
    @Json(name = "ancillaryGroup")
    var ancillaryGroup: AncillaryGroup,
    @Json(name = "maxGroupItemsToBeBooked")
    var maxGroupItemsToBeBooked: Int? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(minGroupItemsToBeBooked)
        // The group writes itself inline with no null marker, so the reader calls the group's
        // creator right away.
        ancillaryGroup.writeToParcel(dest, flags)
        // A null max is written as one 0 flag. A present max writes 1 and then the value, so max 3
        // writes 1,3.
        if (maxGroupItemsToBeBooked == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxGroupItemsToBeBooked!!)
        }
    }

    class Creator : Parcelable.Creator<AncillaryRelation> {
        override fun createFromParcel(source: Parcel): AncillaryRelation = AncillaryRelation(
            source.readInt(),
            parcelableCreator<AncillaryGroup>().createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt()
            )

        override fun newArray(size: Int): Array<AncillaryRelation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AncillaryRelation> = Creator()
    }
}
