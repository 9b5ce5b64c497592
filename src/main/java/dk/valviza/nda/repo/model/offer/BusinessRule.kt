/*
 * Describes a rule by its code, description and RuleGroup. Parcelling writes three strings, with
 * the group as its enum name, and createFromParcel rebuilds the rule from them in that order.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BusinessRule (
	@Json(name="code")
	var code: String,

	@Json(name="description")
	var description: String,

	@Json(name="group")
	var group: RuleGroup
): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(code)
		dest.writeString(description)
		// The group is stored by its constant name, not its JSON name, so reading uses valueOf,
		// which throws IllegalArgumentException for a name not in RuleGroup.
		dest.writeString(group.name)
	}

	override fun toString(): String {
		return "BusinessRule(code=$code, description=$description, group=$group)"
	}


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BusinessRule> = object : Parcelable.Creator<BusinessRule> {
			override fun createFromParcel(source: Parcel): BusinessRule {
				return BusinessRule(
					source.readString()!!,
					source.readString()!!,
					RuleGroup.valueOf(source.readString()!!)
				)
			}

			override fun newArray(size: Int): Array<BusinessRule?> {
				return arrayOfNulls(size)
			}
		}
	}
}
