/*
 * Holds a journey endpoint's name, number and optional coordinates, and carries them across Parcel
 * boundaries. The companion factories build an endpoint from a zone or from a ticket's origin or
 * destination fields. All of them go through the three-argument from, which yields null instead of
 * an endpoint when the name or number is missing.
 */
package dk.valviza.nda.core.feature.order.commuter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.core.extension.nonBlank
import dk.valviza.nda.repo.model.journey.Zone
import dk.valviza.nda.repo.model.order.Ticket

/**
 * Commuter endpoint, being either the origin or the destination on a journey
 */
class CommuterEndpoint(
    val name: String,
    val number: String,
    val latLng: LatLng?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel: name, number, then latLng, which may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(number)
        out.writeParcelable(latLng, flags)
    }

    class Creator : Parcelable.Creator<CommuterEndpoint> {
        /**
         * The !! reads assume the writer stored non-null strings, so a parcel holding nulls there
         * throws.
         */
        override fun createFromParcel(parcel: Parcel) = CommuterEndpoint(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(CommuterEndpoint::class.java.classLoader),
        )

        override fun newArray(size: Int) = arrayOfNulls<CommuterEndpoint>(size)
    }

    companion object {
        @JvmField
        @Suppress("unused", "UsePropertyAccessSyntax")
        val CREATOR: Parcelable.Creator<CommuterEndpoint> = Creator()

        /**
         * A zone supplies no coordinates, so latLng is always null here.
         */
        fun from(zone: Zone?): CommuterEndpoint? =
            from(zone?.name, zone?.number, null)

        fun from(name: String?, number: String?, latLng: LatLng?): CommuterEndpoint? {
            // A null value, or nonBlank yielding null for it, ends the build with null.
            val name = name?.nonBlank ?: return null
            val number = number?.nonBlank ?: return null
            return CommuterEndpoint(
                name = name,
                number = number,
                latLng = latLng,
            )
        }

        fun endFrom(ticket: Ticket?) = from(
            name = ticket?.printedDestination,
            number = ticket?.destinationTransitArea,
            latLng = ticket?.destination?.toLatLng(),
        )

        fun startFrom(ticket: Ticket?) = from(
            name = ticket?.printedOrigin,
            number = ticket?.originTransitArea,
            latLng = ticket?.origin?.toLatLng(),
        )
    }
}
