/*
 * Describes a trip search from origin to destination at a start time, with an optional end time,
 * trip counts around the match, flags and allowed transport types, and parcels it by hand. The
 * sequence in writeToParcel is the sequence Creator.createFromParcel reads, so changing one
 * without the other misreads every later field.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class TripSearchRequest(
  @Json(name = "origin")
  var origin: LocationRequest,
  @Json(name = "destination")
  var destination: LocationRequest,
  @Json(name = "startDate")
  var startDate: OffsetDateTime,
  @Json(name = "departing")
  var departing: Boolean,
  @Json(name = "endDate")
  var endDate: OffsetDateTime? = null,
  @Json(name = "tripsBefore")
  var tripsBefore: Int? = 1,
  @Json(name = "tripsAfter")
  var tripsAfter: Int? = 2,
  @Json(name = "flags")
  var flags: TripSearchFlags? = null,
  @Json(name = "meansOfTransportation")
  var meansOfTransportation: List<MeansOfTransportationClass>? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The two locations are written inline with no presence marker, so they must be non-null. The
    // reader rebuilds them through parcelableCreator for LocationRequest.
    origin.writeToParcel(parcel, flags)
    destination.writeToParcel(parcel, flags)
    // OffsetDateTime goes through Java serialization. endDate may be null, which writeSerializable
    // records and the reader casts back to OffsetDateTime?.
    parcel.writeSerializable(startDate)
    parcel.writeInt(if (departing) 1 else 0)
    parcel.writeSerializable(endDate)
    val tripsBefore = tripsBefore
    if (tripsBefore == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(tripsBefore)
    }
    val tripsAfter = tripsAfter
    if (tripsAfter == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(tripsAfter)
    }
    // The local is named tripFlags because the parameter flags shadows the property. That parcel
    // flags argument is passed on to the nested write.
    val tripFlags = this.flags
    if (tripFlags == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      tripFlags.writeToParcel(parcel, flags)
    }
    val meansOfTransportation = meansOfTransportation
    if (meansOfTransportation == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Transport types are stored as a count followed by each constant's name, so a two-entry
      // list writes 1, 2, name, name.
      parcel.writeInt(meansOfTransportation.size)
      for (means in meansOfTransportation) {
        parcel.writeString(means.name)
      }
    }
  }

  override fun describeContents() = 0

  class Creator : Parcelable.Creator<TripSearchRequest> {
    override fun createFromParcel(parcel: Parcel) = TripSearchRequest(
      parcelableCreator<LocationRequest>().createFromParcel(parcel),
      parcelableCreator<LocationRequest>().createFromParcel(parcel),
      parcel.readSerializable() as OffsetDateTime,
      parcel.readInt() != 0,
      parcel.readSerializable() as OffsetDateTime?,
      if (parcel.readInt() == 0) null else parcel.readInt(),
      if (parcel.readInt() == 0) null else parcel.readInt(),
      if (parcel.readInt() == 0) null else TripSearchFlags.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) {
        null
      } else {
        val count = parcel.readInt()
        val list = ArrayList<MeansOfTransportationClass>(count)
        for (i in 0 until count) {
          // valueOf throws if a stored name does not match a constant of
          // MeansOfTransportationClass.
          list.add(MeansOfTransportationClass.valueOf(parcel.readString()!!))
        }
        list
      }
    )

    override fun newArray(size: Int) = arrayOfNulls<TripSearchRequest>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TripSearchRequest> = Creator()
  }
}
