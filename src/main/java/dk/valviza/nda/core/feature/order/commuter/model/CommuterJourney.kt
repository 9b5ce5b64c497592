/*
 * Turns a repository Journey into a commuter journey for one flow type and product category, and
 * carries it through a Parcel. The companion's from drops a journey if it lacks an id or the
 * requested category, or if zone ids, zone labels or service levels come out null. listFrom
 * applies from to a whole list and keeps only the journeys that pass. The displayed product is the
 * main product of the first service level, which CommuterServiceLevel.listFrom always makes the
 * default level. Parcel writing and reading follow one fixed field order, and the nested service
 * levels and products write and read their own fields in place.
 */
package dk.valviza.nda.core.feature.order.commuter.model

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.core.extension.getNonBlank
import dk.valviza.nda.core.extension.nonEmpty
import dk.valviza.nda.core.extension.id as zoneId
import dk.valviza.nda.core.extension.label
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.Zone

class CommuterJourney(
    val id: String,
    val description: String?,
    val startZoneNameAndNumber: Pair<String, String>?,
    val endZoneNameAndNumber: Pair<String, String>?,
    val zoneIds: Set<String>,
    val zoneLabels: List<String>,
    val serviceLevels: List<CommuterServiceLevel>,
    val displayedProduct: CommuterProduct,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommuterJourney> = Creator()

        /**
         * Gives the zone's name and number as a pair, or null when the zone is null or getNonBlank
         * gives null for its name or its number; the inner return leaves this function, not just
         * the let block.
         */
        private fun zoneNameAndNumber(zone: Zone?): Pair<String, String>? {
            return zone?.name?.getNonBlank()?.let {
                Pair(it, zone.number?.getNonBlank() ?: return null)
            }
        }

        fun from(
            flowType: CommuterFlowType,
            categoryCode: String,
            journey: Journey,
        ): CommuterJourney? {
            val id = journey.id ?: return null

            // Only the first category whose code equals categoryCode is used; with no match the
            // journey is dropped.
            val category = journey.productCategories.find { category ->
                category.code == categoryCode
            } ?: return null

            // Either end may be null without dropping the journey, unlike zones and service levels
            // below.
            val startZoneNameAndNumber = zoneNameAndNumber(journey.zoneLine?.fromZone)
            val endZoneNameAndNumber = zoneNameAndNumber(journey.zoneLine?.toZone)

            // Zones for which zoneId gives null for this flow type are skipped; if nonEmpty then
            // gives null, the journey is dropped, and labels below follow the same rule.
            val zoneIds = journey.zones.mapNotNull { zone ->
                zone.zoneId(flowType)
            }.let { it.nonEmpty } ?: return null

            val zoneLabels = journey.zones.mapNotNull { zone ->
                zone.label(flowType)
            }.let { it.nonEmpty } ?: return null

            val serviceLevels =
                CommuterServiceLevel.listFrom(category).let { it.nonEmpty } ?: return null
            // This is the main product of the default level, since listFrom puts that level first.
            val displayedProduct = serviceLevels.firstOrNull()?.main ?: return null

            // Only the first via text is used, and the description is null when getNonBlank
            // rejects it.
            val description = journey.viaTexts?.firstOrNull()?.getNonBlank()

            // Ids become a set, so repeated ids collapse while labels stay a list; two zones
            // sharing id "3" give one id but two labels.
            return CommuterJourney(
                id = id,
                description = description,
                startZoneNameAndNumber = startZoneNameAndNumber,
                endZoneNameAndNumber = endZoneNameAndNumber,
                zoneIds = zoneIds.toSet(),
                zoneLabels = zoneLabels,
                serviceLevels = serviceLevels,
                displayedProduct = displayedProduct,
            )
        }

        fun listFrom(
            flowType: CommuterFlowType,
            categoryCode: String,
            journeys: List<Journey>,
        ): List<CommuterJourney> {
            return journeys.mapNotNull { journey ->
                from(flowType, categoryCode, journey)
            }
        }
    }

    class Creator : Parcelable.Creator<CommuterJourney> {

        override fun createFromParcel(parcel: Parcel): CommuterJourney {
            // Reads fields in exactly the order writeToParcel writes them, so a change on one side
            // must be mirrored on the other. Zone ids and service levels come as a count followed
            // by that many items; a count of 0 makes 1..0 an empty range.
            return CommuterJourney(
                id = parcel.readString()!!,
                description = parcel.readString(),
                startZoneNameAndNumber = parcel.readSerializable() as Pair<String, String>?,
                endZoneNameAndNumber = parcel.readSerializable() as Pair<String, String>?,
                zoneIds = (1..parcel.readInt()).map { parcel.readString()!! }.toSet(),
                zoneLabels = parcel.createStringArrayList()!!,
                serviceLevels = (1..parcel.readInt()).map { CommuterServiceLevel.CREATOR.createFromParcel(parcel) },
                displayedProduct = CommuterProduct.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<CommuterJourney?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The pairs go through writeSerializable, which Kotlin's Pair supports, and null pairs are
     * written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeSerializable(startZoneNameAndNumber)
        parcel.writeSerializable(endZoneNameAndNumber)
        parcel.writeInt(zoneIds.size)
        zoneIds.forEach(parcel::writeString)
        parcel.writeStringList(zoneLabels)
        parcel.writeInt(serviceLevels.size)
        serviceLevels.forEach { it.writeToParcel(parcel, flags) }
        displayedProduct.writeToParcel(parcel, flags)
    }
}
