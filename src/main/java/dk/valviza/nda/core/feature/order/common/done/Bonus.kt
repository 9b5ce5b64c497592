/*
 * Pairs a bonus point count with how the bonus resolves, and flattens both into a Parcel so a
 * Bonus can be passed between Android components.
 */
package dk.valviza.nda.core.feature.order.common.done

import android.os.Parcel
import android.os.Parcelable

data class Bonus(val resolution: BonusResolution, val points: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Bonus> {
        override fun createFromParcel(parcel: Parcel): Bonus {
            return Bonus(
                resolution = BonusResolution.valueOf(parcel.readString()!!),
                points = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Bonus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the enum name and then the points; createFromParcel reads them back in this same
     * order, and valueOf throws on a name that is not in BonusResolution.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resolution.name)
        parcel.writeInt(points)
    }
}
