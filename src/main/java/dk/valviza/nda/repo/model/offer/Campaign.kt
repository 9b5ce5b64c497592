/*
 * Describes a campaign by its type, a bucket string and an optional percentage. In the Parcel it
 * writes the type's enum name, the bucket, then a presence marker and the float. createFromParcel
 * reads these back in that order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Campaign (
	@Json(name="type")
	var type: CampaignType,

	@Json(name="bucket")
	var bucket: String,

	@Json(name="percentage")
	var percentage: Float? = null
): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(type.name)
		dest.writeString(bucket)
		// The marker keeps null apart from 0.0: null writes only 0, while 12.5 writes 1 and then
		// 12.5f.
		if (percentage == null) { dest.writeInt(0) } else {
			dest.writeInt(1)
			dest.writeFloat(percentage!!)
		}
	}

	override fun toString(): String {
		return "Campaign(type=$type, bucket=$bucket, percentage=$percentage)"
	}


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Campaign> = object : Parcelable.Creator<Campaign> {
			override fun createFromParcel(source: Parcel): Campaign {
				// CampaignType.valueOf throws IllegalArgumentException if the stored name matches
				// no constant.
				return Campaign(
					CampaignType.valueOf(
					source.readString()!!
				),
					source.readString()!!,
					if (source.readInt() == 0) null else source.readFloat()
				)
			}

			override fun newArray(size: Int): Array<Campaign?> {
				return arrayOfNulls(size)
			}
		}
	}
}
