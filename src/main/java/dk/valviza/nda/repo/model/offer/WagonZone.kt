/*
 * Describes a zone within a wagon: its compartment zone type, the icons shown for it and its
 * compartments, all three declared non-null without defaults.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class WagonZone(

    @Json(name = "compartmentZone")
    var compartmentZone: CompartmentZoneType,

    @Json(name = "icons")
    var icons: kotlin.collections.List<ZoneIcon>,

    @Json(name = "compartments")
    var compartments: kotlin.collections.List<Compartment>

): Parcelable
