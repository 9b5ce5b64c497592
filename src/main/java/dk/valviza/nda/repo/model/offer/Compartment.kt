/*
 * Groups a compartment's rows with its separator kind. It parcels the row count, each row in turn
 * and then the separator name. The constructor reads in that same order, so the two sides must
 * stay in step.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class Compartment(
        @Json(name = "rows") var rows: MutableList<Row>,
        @Json(name = "compartmentSeparator") var compartmentSeparator: CompartmentSeparator
):Parcelable {
    constructor(parcel: Parcel) : this(
    parcel.readInt().let { size ->
        ArrayList<Row>(size).apply {
            // Each row is rebuilt through Row's Parcelable creator, matching the row.writeToParcel
            // calls that wrote it.
            repeat(size) { add(parcelableCreator<Row>().createFromParcel(parcel)) }
        }
    },
    CompartmentSeparator.valueOf(parcel.readString()!!)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rows.size)
        for (row in rows) {
            row.writeToParcel(parcel, flags)
        }
        // The separator is stored by its constant name, and valueOf on read throws for a name it
        // does not know.
        parcel.writeString(compartmentSeparator.name)
    }

    companion object CREATOR : Parcelable.Creator<Compartment> {
        override fun createFromParcel(parcel: Parcel): Compartment {
            return Compartment(parcel)
        }

        override fun newArray(size: Int): Array<Compartment?> {
            return arrayOfNulls(size)
        }
    }
}
