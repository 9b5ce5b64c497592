/*
 * Stores a commuter flow state in parcelable form: the flow type, the original and updated search
 * results, and the chosen category, journey, service level and product kept only as ids. The
 * companion's from turns a CommuterFlowState into ids, and toState looks those ids up again in the
 * current result. writeToParcel and CREATOR must write and read the fields in the same order,
 * because a Parcel carries no field names.
 */
package dk.valviza.nda.core.feature.order.commuter

import android.os.Parcel
import android.os.Parcelable

import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowSearchResult
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType

data class CommuterFlowStateRecord(
    val flowType: CommuterFlowType,
    val originalResult: CommuterFlowSearchResult?,
    val updatedResult: CommuterFlowSearchResult?,
    val categoryCode: String?,
    val journeyId: String?,
    val serviceLevelId: String?,
    val chosenProductId: String?,
) : Parcelable {

    // The updated search result takes precedence over the original one
    val result: CommuterFlowSearchResult? = updatedResult ?: originalResult

    // Resolves the stored ids back into the matching objects of the current search result
    fun toState(): CommuterFlowState {
        // Each lookup runs on the previous one's match, so a missing or unmatched id makes it null
        // and every later selection null too, as when an updated result no longer contains the
        // stored category.
        val category = result?.categories?.find { it.code == categoryCode }
        val journey = category?.journeys?.find { it.id == journeyId }
        // A service level is found by its main product's id, which is the id that from stores for
        // it.
        val journeyServiceLevel = journey?.serviceLevels?.find { it.main.id == serviceLevelId }
        val chosenProduct = journeyServiceLevel?.let {
            // The chosen product may be either the main product or the upgrade of the found
            // service level.
            listOfNotNull(it.main, it.upgrade).find { product -> product.id == chosenProductId }
        }

        return CommuterFlowState(
            flowType = flowType,
            originalResult = originalResult,
            updatedResult = updatedResult,
            category = category,
            journey = journey,
            serviceLevel = journeyServiceLevel,
            chosenProduct = chosenProduct,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flowType.name)
        // A nullable result is written as a flag, 0 for null and 1 for present, followed by the
        // result itself only when it is present; createFromParcel reads the flag first to know
        // whether a result follows.
        if (originalResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            originalResult.writeToParcel(out, flags)
        }

        if (updatedResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            updatedResult.writeToParcel(out, flags)
        }

        // Parcel.writeString accepts null, so ids that were never chosen round-trip as null.
        out.writeString(categoryCode)
        out.writeString(journeyId)
        out.writeString(serviceLevelId)
        out.writeString(chosenProductId)
    }

    companion object {
        fun from(state: CommuterFlowState): CommuterFlowStateRecord {
            return CommuterFlowStateRecord(
                flowType = state.flowType,
                originalResult = state.originalResult,
                updatedResult = state.updatedResult,
                categoryCode = state.category?.code,
                journeyId = state.journey?.id,
                serviceLevelId = state.serviceLevel?.main?.id,
                chosenProductId = state.chosenProduct?.id
            )
        }

        /**
         * JvmField exposes CREATOR as a static field, the form that Android's Parcelable lookup
         * expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommuterFlowStateRecord> = object : Parcelable.Creator<CommuterFlowStateRecord> {
            override fun createFromParcel(parcel: Parcel): CommuterFlowStateRecord {
                return CommuterFlowStateRecord(
                    flowType = CommuterFlowType.valueOf(parcel.readString()!!),
                    originalResult = if (parcel.readInt() == 0) null else CommuterFlowSearchResult.CREATOR.createFromParcel(parcel),
                    updatedResult = if (parcel.readInt() == 0) null else CommuterFlowSearchResult.CREATOR.createFromParcel(parcel),
                    categoryCode = parcel.readString(),
                    journeyId = parcel.readString(),
                    serviceLevelId = parcel.readString(),
                    chosenProductId = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<CommuterFlowStateRecord?> {
                return arrayOfNulls(size)
            }
        }
    }
}
