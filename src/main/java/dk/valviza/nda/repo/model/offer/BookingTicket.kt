/*
 * Models a booked ticket whose fields Moshi maps from JSON by the @Json names, and which Android
 * can pass between components as a Parcelable. writeToParcel writes the fields in one fixed order
 * and Creator.createFromParcel reads them back in that same order, so a field added or moved must
 * change both methods together. CREATOR exposes the Creator under the static name that the
 * platform looks up.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

/**
 * Price, productCode, passengers, origin and validFrom have no default and must be given, while
 * every other field defaults to null.
 */
data class BookingTicket(

  @Json(name = "price")
  var price: Price,

  @Json(name = "productCode")
  var productCode: ProductCode,

  @Json(name = "passengers")
  var passengers: MutableList<AppliedPassengerType>,

  @Json(name = "origin")
  var origin: TripStop,

  @Json(name = "validFrom")
  var validFrom: OffsetDateTime,

  @Json(name = "ticketNumber")
  var ticketNumber: String? = null,

  @Json(name = "barcode")
  var barcode: ByteArray? = null,

  @Json(name = "bonus")
  var bonus: Int? = null,

  @Json(name = "servicing")
  var servicing: TravelClass? = null,

  @Json(name = "destination")
  var destination: TripStop? = null,

  @Json(name = "validTo")
  var validTo: OffsetDateTime? = null,

  @Json(name = "printedValidFrom")
  var printedValidFrom: OffsetDateTime? = null,

  @Json(name = "printedValidTo")
  var printedValidTo: OffsetDateTime? = null,

  @Json(name = "productDescription")
  var productDescription: ProductDescription? = null,

  @Json(name = "ctxReconKey")
  var ctxReconKey: String? = null,

  @Json(name = "zoneCount")
  var zoneCount: Int? = null,

  @Json(name = "remarks")
  var remarks: List<String>? = null

) : Parcelable {

  /**
   * Returning 0 declares that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  // Nullable parcelable values are preceded by a 0/1 presence flag.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    price.writeToParcel(dest, flags);
    // Enums travel as their name, and reading uses valueOf, which throws if the name is not a
    // constant of the enum.
    dest.writeString(productCode.name);
    // The count comes before the elements so the reader knows how many to read, e.g. two
    // passengers write 2 and then two records.
    dest.writeInt(passengers.size);
    passengers.forEach { value: AppliedPassengerType ->
      value.writeToParcel(dest, flags);
    };
    origin.writeToParcel(dest, flags);
    dest.writeSerializable(validFrom);
    // These writers encode null themselves, so nullable strings, byte arrays, serializables and
    // string lists need no presence flag.
    dest.writeString(ticketNumber);
    dest.writeByteArray(barcode);
    // For example, null writes just 0 and 5 writes 1 then 5.
    if (bonus == null) dest.writeInt(0) else {
      dest.writeInt(1);
      dest.writeInt(bonus!!);
    }
    if (servicing == null) dest.writeInt(0) else {
      dest.writeInt(1);
      dest.writeString(servicing!!.name);
    };
    if (destination == null) dest.writeInt(0) else {
      dest.writeInt(1);
      destination!!.writeToParcel(dest, flags);
    };
    dest.writeSerializable(validTo);
    dest.writeSerializable(printedValidFrom);
    dest.writeSerializable(printedValidTo);
    if (productDescription == null) dest.writeInt(0) else {
      dest.writeInt(1);
      productDescription!!.writeToParcel(dest, flags);
    };
    dest.writeString(ctxReconKey);
    if (zoneCount == null) dest.writeInt(0) else {
      dest.writeInt(1);
      dest.writeInt(zoneCount!!);
    };
    dest.writeStringList(remarks);
  }

  class Creator : Parcelable.Creator<BookingTicket> {
    override fun createFromParcel(parcel: Parcel): BookingTicket {
      val price = parcelableCreator<Price>().createFromParcel(parcel);
      val productCode = ProductCode.valueOf(parcel.readString()!!);
      // MutableList calls the lambda once per index in order, which reads the passenger records in
      // the order they were written.
      val passengers = MutableList(parcel.readInt()) {
        AppliedPassengerType.CREATOR.createFromParcel(parcel);
      };
      val origin = TripStop.CREATOR.createFromParcel(parcel);
      // The cast is non-null, so a null validFrom in the parcel throws here.
      val validFrom = parcel.readSerializable() as OffsetDateTime;
      val ticketNumber = parcel.readString();
      val barcode = parcel.createByteArray();
      // The flag is read first, and the value is read only when the flag is non-zero, which
      // mirrors the writer.
      val bonus = if (parcel.readInt() == 0) null else parcel.readInt();
      val servicing = if (parcel.readInt() == 0) null else TravelClass.valueOf(parcel.readString()!!);
      val destination = if (parcel.readInt() == 0) null else TripStop.CREATOR.createFromParcel(parcel);
      val validTo = parcel.readSerializable() as OffsetDateTime?;
      val printedValidFrom = parcel.readSerializable() as OffsetDateTime?;
      val printedValidTo = parcel.readSerializable() as OffsetDateTime?;
      val productDescription = if (parcel.readInt() == 0) null else ProductDescription.CREATOR.createFromParcel(parcel);
      val ctxReconKey = parcel.readString();
      val zoneCount = if (parcel.readInt() == 0) null else parcel.readInt();
      // This yields null when a null list was written.
      val remarks = parcel.createStringArrayList();

      return BookingTicket(
        price,
        productCode,
        passengers,
        origin,
        validFrom,
        ticketNumber,
        barcode,
        bonus,
        servicing,
        destination,
        validTo,
        printedValidFrom,
        printedValidTo,
        productDescription,
        ctxReconKey,
        zoneCount,
        remarks
      )
    }

    /**
     * Used by the platform to build typed arrays, and the slots start out null.
     */
    override fun newArray(size: Int): Array<BookingTicket?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BookingTicket> = Creator()
  }
}
