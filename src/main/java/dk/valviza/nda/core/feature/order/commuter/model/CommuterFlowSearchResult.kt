/*
 * Builds and parcels the commuter search outcome: the request, its date range and one cheapest
 * category per type code. from derives a date range from the result, gathers every product
 * category across the journeys and maps each category code to the journeys offering it.
 * CommuterCategory.listFrom then turns these into categories, which are reduced to one entry per
 * type code and sorted by price. Nothing is produced when no date range or no categories come out.
 */
package dk.valviza.nda.core.feature.order.commuter.model

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.core.extension.nonEmpty
import dk.valviza.nda.core.feature.common.dates.DateRangeSelectionState
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.ProductCategory
import kotlinx.parcelize.parcelableCreator

data class CommuterFlowSearchResult(
    val search: JourneySearchRequest,
    val dateRange: DateRangeSelectionState,
    val categories: List<CommuterCategory>,
): Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in the order the Creator reads them, and the category count comes before
     * the categories so the reader knows how many to read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(search, flags)
        dateRange.writeToParcel(out, flags)
        out.writeInt(categories.size)
        categories.forEach { category -> category.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<CommuterFlowSearchResult> {
        /**
         * The date range and categories are read inline with their creators, matching how
         * writeToParcel wrote them directly rather than through writeParcelable.
         */
        override fun createFromParcel(parcel: Parcel) = CommuterFlowSearchResult(
            search = parcel.readParcelable(CommuterFlowSearchResult::class.java.classLoader)!!,
            dateRange = parcelableCreator<DateRangeSelectionState>().createFromParcel(parcel),
            categories = (0 until parcel.readInt()).map {
                parcelableCreator<CommuterCategory>().createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<CommuterFlowSearchResult>(size)
    }

    companion object {
        @JvmField
        @Suppress("unused", "UsePropertyAccessSyntax")
        val CREATOR: Parcelable.Creator<CommuterFlowSearchResult> = Creator()

        fun from(
            flowType: CommuterFlowType,
            search: JourneySearchRequest,
            result: JourneysResult,
        ) = DateRangeSelectionState.from(result)?.let { dateRange ->
            val journeys = validJourneys(result)
            val categories = allValidCategories(journeys)
            journeysByCategoryCode(journeys, categories).let { journeyLookup ->
                CommuterCategory.listFrom(flowType, categories, journeyLookup)
                    .nonEmpty
                    ?.let { ucategories ->
                        CommuterFlowSearchResult(
                            search = search.also { search -> updateSearchLocationNames(search, result) },
                            dateRange = dateRange,
                            categories = ucategories.cheapestUnique()
                        )
                    }
            }
        }

        private fun updateSearchLocationNames(
            request: JourneySearchRequest,
            result: JourneysResult,
        ) {
            // This fills only names the request lacks, so names the caller already set are kept.
            // It mutates the caller's request object, and only when from returns a value.
            if (request.origin.name == null) request.origin.name = result.origin.name
            if (request.destination.name == null) {
                request.destination.name = result.destination.name
            }
        }

        private fun validJourneys(result: JourneysResult) = result.journeys.map { it }

        private fun allValidCategories(journeys: List<Journey>): List<ProductCategory> =
            buildList {
                for (journey in journeys) {
                    val categories = journey.productCategories.map { it }
                    this += categories
                }
            }

        /**
         * Keeps the cheapest category of each type code, then orders by price; for example, codes
         * A at 30, A at 20 and B at 25 give A at 20, then B at 25.
         */
        private fun List<CommuterCategory>.cheapestUnique() =
            groupBy { category -> category.type.code }
                .mapValues { (_, lm) ->
                    lm.minByOrNull { m -> m.cheapestPrice }
                }
                .mapNotNull { m -> m.value }
                .sortedBy { category ->
                    category.cheapestPrice
                }

        /**
         * A category code with no matching journeys is dropped; for example, journeys J1 {a, b}
         * and J2 {b} give a to [J1] and b to [J1, J2]. Repeated codes overwrite the entry with the
         * same list.
         */
        private fun journeysByCategoryCode(
            journeys: List<Journey>,
            categories: List<ProductCategory>,
        ) = categories.mapNotNull { category ->
            journeys
                .filter { journey -> journey.containsCategoryCode(category.code) }
                .nonEmpty
                ?.let { category.code to it }
        }.toMap()

        private fun Journey.containsCategoryCode(code: String) =
            productCategories.any { category -> category.code == code }
    }
}
