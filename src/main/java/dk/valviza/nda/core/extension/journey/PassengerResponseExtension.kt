/*
 * Gives PassengerResponse.Type a sort rank and localized singular or plural titles, mirroring the
 * request-side helpers but using the product resource strings. Descriptions are identical to
 * titles for every type. The rank order differs from the request side: ADULT_OVER_65 follows ADULT
 * directly and NOT_RELEVANT comes last.
 */
package dk.valviza.nda.core.extension.journey

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.model.journey.PassengerResponse

/**
 * Ranks run from 0 for ADULT to 5 for NOT_RELEVANT. Because the when is exhaustive, adding an enum
 * value requires a new rank here.
 */
val PassengerResponse.Type.sortOrder: Int
    get() {
        return when (this) {
            PassengerResponse.Type.ADULT -> 0
            PassengerResponse.Type.ADULT_OVER_65 -> 1
            PassengerResponse.Type.YOUNG -> 2
            PassengerResponse.Type.CHILD -> 3
            PassengerResponse.Type.ACCOMPANYING_CHILD -> 4
            PassengerResponse.Type.NOT_RELEVANT -> 5
        }
    }

val PassengerResponse.sortOrder: Int
    get() {
        return this.type.sortOrder
    }

/**
 * Both description helpers simply delegate to the titles, so getLocalizedDescription and
 * getLocalizedTitle return the same text for every type and count.
 */
private fun PassengerResponse.Type.getDescriptionPlural(): String {
    return this.getTitlePlural()
}

private fun PassengerResponse.Type.getDescriptionSingular(): String {
    return this.getTitleSingular()
}

internal fun PassengerResponse.Type.getLocalizedDescription(count: Int): String {
    // Only exactly 1 is singular; for example a count of 2 or 0 gives the plural resource.
    return if (count == 1) {
        this.getDescriptionSingular()
    } else {
        this.getDescriptionPlural()
    }
}

internal fun PassengerResponse.Type.getLocalizedTitle(count: Int): String {
    return if (count == 1) {
        this.getTitleSingular()
    } else {
        this.getTitlePlural()
    }
}

private fun PassengerResponse.Type.getTitlePlural(): String {
    return (when (this) {
        PassengerResponse.Type.ADULT ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductadultpl_title)
        PassengerResponse.Type.ADULT_OVER_65 ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductseniorpl_title)
                .run { String.format(this, NdaApplication.getInstance().remoteConfigManager.seniorAge) }
        PassengerResponse.Type.YOUNG ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductyoungpl_title)
        PassengerResponse.Type.CHILD ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductchildpl_title)
        PassengerResponse.Type.ACCOMPANYING_CHILD ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductaccompanyingchildpl_title)
        // NOT_RELEVANT reads the same resource in both the plural and singular helpers, so its
        // text does not change with the count.
        PassengerResponse.Type.NOT_RELEVANT ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductnotrelevant_title)
    })
}

private fun PassengerResponse.Type.getTitleSingular(): String {
    return (when (this) {
        PassengerResponse.Type.ADULT ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductadult_title)
        PassengerResponse.Type.ADULT_OVER_65 ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductsenior_title)
                .run { String.format(this, NdaApplication.getInstance().remoteConfigManager.seniorAge) }
        PassengerResponse.Type.YOUNG ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductyoung_title)
        PassengerResponse.Type.CHILD ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductchild_title)
        PassengerResponse.Type.ACCOMPANYING_CHILD ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductaccompanyingchild_title)
        PassengerResponse.Type.NOT_RELEVANT ->
            NdaApplication.getInstance().getString(R.string.ge_passengerproductnotrelevant_title)
    })
}
