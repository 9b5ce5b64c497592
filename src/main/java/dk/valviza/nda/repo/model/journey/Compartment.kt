/*
 * Describes one compartment as a list of rows plus its separator kind, and parcels it by hand. The
 * row count goes first, then each Row writes itself, and the separator travels last as its enum
 * constant name.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class Compartment(
    @Json(name = "rows")
    var rows: List<Row>,
    @Json(name = "compartmentSeparator")
    var compartmentSeparator: CompartmentSeparator,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Row count first, then each row
    dest.writeInt(rows.size)
    for (row in rows) {
      row.writeToParcel(dest, flags)
    }
    // The separator follows all rows, so createFromParcel must consume exactly rows.size rows
    // before it reads this string.
    dest.writeString(compartmentSeparator.name)
  }

  companion object CREATOR : Parcelable.Creator<Compartment> {
    override fun createFromParcel(parcel: Parcel): Compartment {
      val size = parcel.readInt()
      val rows = ArrayList<Row>(size)
      // parcelableCreator finds Row's CREATOR, whose reads must mirror Row.writeToParcel or every
      // later value shifts.
      repeat(size) { rows.add(parcelableCreator<Row>().createFromParcel(parcel)) }
      return Compartment(
          rows,
          CompartmentSeparator.valueOf(parcel.readString()!!),
      )
    }

    override fun newArray(size: Int): Array<Compartment?> = arrayOfNulls(size)
  }

}
