/*
 * Holds one granted reduction, its amount and the optional passengers, trip coverage, passenger
 * types, cards and codes it applies to, mapped from JSON by Moshi through the @Json names and
 * moved between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and Creator.createFromParcel reads them back in exactly that order, so both sides must
 * change together. Each nullable object or list after passengerRefs is preceded by a 1 or 0
 * presence flag, and each list also by its size. CREATOR exposes Creator under the static name
 * Android looks up when rebuilding the object.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class GrantedReductionAmount(
    @Json(name = "description")
    var description: String,
    @Json(name = "grantedAmount")
    var grantedAmount: Price,
    @Json(name = "passengerRefs")
    var passengerRefs: List<String>? = null,
    @Json(name = "tripCoverage")
    var tripCoverage: TripCoverage? = null,
    @Json(name = "appliedPassengerTypes")
    var appliedPassengerTypes: List<PassengerType>? = null,
    @Json(name = "appliedReductions")
    var appliedReductions: List<CardReference>? = null,
    @Json(name = "appliedCorporateCodes")
    var appliedCorporateCodes: List<CorporateCode>? = null,
    @Json(name = "appliedPromotionCodes")
    var appliedPromotionCodes: List<PromotionCode>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this@GrantedReductionAmount.description)
        // grantedAmount is non-null, so it is written with no presence flag, and the reader calls
        // the Price creator unconditionally to match.
        this@GrantedReductionAmount.grantedAmount.writeToParcel(out, flags)
        // writeStringList encodes a null list itself as length -1, which createStringArrayList
        // turns back into null, so no extra flag is written here.
        out.writeStringList(this@GrantedReductionAmount.passengerRefs)
        val tripCoverage = this@GrantedReductionAmount.tripCoverage
        if (tripCoverage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tripCoverage.writeToParcel(out, flags)
        }
        val appliedPassengerTypes = this@GrantedReductionAmount.appliedPassengerTypes
        if (appliedPassengerTypes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: two passenger types give the ints 1 and 2, then two strings; a null list
            // gives only 0.
            out.writeInt(appliedPassengerTypes.size)
            for (item in appliedPassengerTypes) {
                // Constants are stored by name and restored with valueOf, so renaming a
                // PassengerType constant makes parcels written before the rename throw when read.
                out.writeString(item.name)
            }
        }
        val appliedReductions = this@GrantedReductionAmount.appliedReductions
        if (appliedReductions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(appliedReductions.size)
            for (item in appliedReductions) {
                item.writeToParcel(out, flags)
            }
        }
        val appliedCorporateCodes = this@GrantedReductionAmount.appliedCorporateCodes
        if (appliedCorporateCodes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(appliedCorporateCodes.size)
            for (item in appliedCorporateCodes) {
                item.writeToParcel(out, flags)
            }
        }
        val appliedPromotionCodes = this@GrantedReductionAmount.appliedPromotionCodes
        if (appliedPromotionCodes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(appliedPromotionCodes.size)
            for (item in appliedPromotionCodes) {
                item.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<GrantedReductionAmount> {
        override fun createFromParcel(parcel: Parcel): GrantedReductionAmount {
            // The !! relies on description having been written from a non-null property; a parcel
            // out of step with writeToParcel will throw here.
            val description = parcel.readString()!!
            val grantedAmount = parcelableCreator<Price>().createFromParcel(parcel)
            val passengerRefs = parcel.createStringArrayList()
            val tripCoverage = if (parcel.readInt() == 0) null else TripCoverage.CREATOR.createFromParcel(parcel)
            // The first readInt is the presence flag, and the second, read only when the flag is
            // nonzero, is the element count passed to List.
            val appliedPassengerTypes = if (parcel.readInt() == 0) null else List(parcel.readInt()) { _ ->
                PassengerType.valueOf(parcel.readString()!!)
            }
            val appliedReductions = if (parcel.readInt() == 0) null else List(parcel.readInt()) { _ ->
                CardReference.CREATOR.createFromParcel(parcel)
            }
            val appliedCorporateCodes = if (parcel.readInt() == 0) null else List(parcel.readInt()) { _ ->
                parcelableCreator<CorporateCode>().createFromParcel(parcel)
            }
            val appliedPromotionCodes = if (parcel.readInt() == 0) null else List(parcel.readInt()) { _ ->
                PromotionCode.CREATOR.createFromParcel(parcel)
            }
            return GrantedReductionAmount(
                description = description,
                grantedAmount = grantedAmount,
                passengerRefs = passengerRefs,
                tripCoverage = tripCoverage,
                appliedPassengerTypes = appliedPassengerTypes,
                appliedReductions = appliedReductions,
                appliedCorporateCodes = appliedCorporateCodes,
                appliedPromotionCodes = appliedPromotionCodes
            )
        }

        override fun newArray(size: Int): Array<GrantedReductionAmount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrantedReductionAmount> = Creator()
    }

}
