/*
 * Admission holds one offer part whose fields are mapped from JSON by Moshi through the @Json
 * names, and it also implements Parcelable by hand. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in exactly that order, so any added, removed
 * or reordered field must change in both places. Nullable ints, booleans and tripCoverage are
 * preceded by a 0/1 presence flag. Nullable strings, lists and dates rely on Parcel's own null
 * encoding. The static CREATOR is the entry point Android uses to rebuild instances.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import java.time.OffsetDateTime

/**
 * Every property except isReservationRequired overrides a member of AbstractOfferPart. isReusable
 * defaults to false, while the other optional properties default to null.
 */
data class Admission(
  @Json(name = "objectType")
  override var objectType: String,
  @Json(name = "id")
  override var id: String,
  @Json(name = "createdOn")
  override var createdOn: OffsetDateTime,
  @Json(name = "validFrom")
  override var validFrom: OffsetDateTime,
  @Json(name = "price")
  override var price: Price,
  @Json(name = "offerMode")
  override var offerMode: OfferMode,
  @Json(name = "passengerRefs")
  override var passengerRefs: List<String>,
  @Json(name = "refundable")
  override var refundable: RefundType,
  @Json(name = "products")
  override var products: List<ProductLegAssociation>,
  @Json(name = "summary")
  override var summary: String? = null,
  @Json(name = "validUntil")
  override var validUntil: OffsetDateTime? = null,
  @Json(name = "tripCoverage")
  override var tripCoverage: TripCoverage? = null,
  @Json(name = "priceGuaranteedUntil")
  override var priceGuaranteedUntil: OffsetDateTime? = null,
  @Json(name = "isReusable")
  override var isReusable: Boolean? = false,
  @Json(name = "numericAvailability")
  override var numericAvailability: Int? = null,
  @Json(name = "tripTags")
  override var tripTags: List<String>? = null,
  @Json(name = "returnTags")
  override var returnTags: List<String>? = null,
  @Json(name = "summaryProductId")
  override var summaryProductId: String? = null,
  @Json(name = "isReservationRequired")
  var isReservationRequired: Boolean? = null
) : AbstractOfferPart, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(objectType)
    dest.writeString(id)
    // The dates go through Java serialization, so the reader must cast readSerializable back to
    // OffsetDateTime at the same position.
    dest.writeSerializable(createdOn)
    dest.writeSerializable(validFrom)
    // price is written inline with no presence flag, which works only because it is non-null;
    // Price.CREATOR reads it back at the matching point.
    price.writeToParcel(dest, flags)
    // Enums are stored by constant name; renaming a constant makes valueOf throw when an older
    // parcel is read.
    dest.writeString(offerMode.name)
    dest.writeStringList(passengerRefs)
    dest.writeString(refundable.name)
    // The count goes first so the reader knows how many records follow; for example, three
    // products write 3 and then three ProductLegAssociation records.
    dest.writeInt(products.size)
    products.forEach {
      it.writeToParcel(dest, flags)
    }
    dest.writeString(summary)
    dest.writeSerializable(validUntil)
    // TripCoverage's own writer has no null form, so a 0 flag stands for null and 1 means a record
    // follows.
    if (tripCoverage == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      tripCoverage!!.writeToParcel(dest, flags)
    }
    dest.writeSerializable(priceGuaranteedUntil)
    // The encoding is two ints when present and one when absent: true gives 1,1, false gives 1,0,
    // and null gives 0.
    if (isReusable == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (isReusable!!) 1 else 0) // Write the boolean value as 0 or 1
    }
    if (numericAvailability == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(numericAvailability!!)
    }
    // writeStringList accepts null, and createStringArrayList returns null for it, so no flag is
    // needed here.
    dest.writeStringList(tripTags)
    dest.writeStringList(returnTags)
    dest.writeString(summaryProductId)
    if (isReservationRequired == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (isReservationRequired!!) 1 else 0)
    }
  }

  class Creator : Parcelable.Creator<Admission> {
    override fun createFromParcel(parcel: Parcel): Admission {
      // The !! matches the non-null writes above; a malformed parcel fails here with a
      // NullPointerException.
      val objectType = parcel.readString()!!
      val id = parcel.readString()!!
      val createdOn = parcel.readSerializable() as OffsetDateTime
      val validFrom = parcel.readSerializable() as OffsetDateTime
      val price = Price.CREATOR.createFromParcel(parcel)
      val offerMode = OfferMode.valueOf(parcel.readString()!!)
      val passengerRefs = parcel.createStringArrayList()!!
      val refundable = RefundType.valueOf(parcel.readString()!!)
      val associationCount = parcel.readInt()
      // The list is presized from the count written by writeToParcel.
      val products = ArrayList<ProductLegAssociation>(associationCount)
      for (index in 0 until associationCount) {
        products += ProductLegAssociation.CREATOR.createFromParcel(parcel)
      }
      val summary = parcel.readString()
      // The cast is nullable because a null written with writeSerializable reads back as null.
      val validUntil = parcel.readSerializable() as OffsetDateTime?
      val hasTripCoverage = parcel.readInt() != 0
      val tripCoverage = if (hasTripCoverage) {
        TripCoverage.CREATOR.createFromParcel(parcel)
      } else {
        null
      }
      val priceGuaranteedUntil = parcel.readSerializable() as OffsetDateTime?
      val hasIsReusable = parcel.readInt() != 0
      val isReusable = if (hasIsReusable) {
        parcel.readInt() != 0 // Read and convert to boolean
      } else {
        null
      }
      val hasNumericAvailability = parcel.readInt() != 0
      val numericAvailability = if (hasNumericAvailability) {
        parcel.readInt()
      } else {
        null
      }
      val tripTags = parcel.createStringArrayList()
      val returnTags = parcel.createStringArrayList()
      val summaryProductId = parcel.readString()
      val hasIsReservationRequired = parcel.readInt() != 0
      val isReservationRequired = if (hasIsReservationRequired) {
        parcel.readInt() != 0 // Read and convert to boolean
      } else {
        null
      }
      return Admission(
        objectType = objectType,
        id = id,
        createdOn = createdOn,
        validFrom = validFrom,
        price = price,
        offerMode = offerMode,
        passengerRefs = passengerRefs,
        refundable = refundable,
        products = products,
        summary = summary,
        validUntil = validUntil,
        tripCoverage = tripCoverage,
        priceGuaranteedUntil = priceGuaranteedUntil,
        isReusable = isReusable,
        numericAvailability = numericAvailability,
        tripTags = tripTags,
        returnTags = returnTags,
        summaryProductId = summaryProductId,
        isReservationRequired = isReservationRequired
      )
    }

    override fun newArray(size: Int): Array<Admission?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Admission> = Creator()
  }
}
