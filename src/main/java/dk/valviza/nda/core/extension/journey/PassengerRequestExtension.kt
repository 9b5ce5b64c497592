/*
 * Maps each PassengerRequest.Type to a sort rank and to localized singular or plural titles and
 * descriptions from the application's string resources. getLocalizedTitle and
 * getLocalizedDescription are the entry points, and the private helpers resolve the strings. For
 * ADULT and ADULT_OVER_65 the descriptions reuse the titles, while the child and young types have
 * separate description strings. Senior titles insert the seniorAge value from the remote config
 * manager into the resource text.
 */
package dk.valviza.nda.core.extension.journey

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.model.journey.PassengerRequest

/**
 * Ranks ADULT first and YOUNG last. The when is exhaustive, so any new enum value needs a branch
 * here before the code compiles.
 */
val PassengerRequest.Type.sortOrder: Int
    get() {
        return when (this) {
            PassengerRequest.Type.ADULT -> 0
            PassengerRequest.Type.CHILD_0_11 -> 1
            PassengerRequest.Type.CHILD_12_15 -> 2
            PassengerRequest.Type.ADULT_OVER_65 -> 3
            PassengerRequest.Type.YOUNG -> 4
        }
    }

val PassengerRequest.sortOrder: Int
    get() {
        return this.type.sortOrder
    }

/**
 * ADULT and ADULT_OVER_65 fall back to the plural title, so the senior description also carries
 * the formatted age.
 */
private fun PassengerRequest.Type.getDescriptionPlural(): String {
    return when (this) {
        PassengerRequest.Type.ADULT -> getTitlePlural()
        PassengerRequest.Type.CHILD_0_11 ->
            NdaApplication.instance.getString(R.string.ge_passengersearchchild011pl_desc)
        PassengerRequest.Type.CHILD_12_15 ->
            NdaApplication.instance.getString(R.string.ge_passengersearchchild1215pl_desc)
        PassengerRequest.Type.ADULT_OVER_65 -> getTitlePlural()
        PassengerRequest.Type.YOUNG ->
            NdaApplication.instance.getString(R.string.ge_passengersearchyoungpl_desc)
    }
}

private fun PassengerRequest.Type.getDescriptionSingular(): String {
    return when (this) {
        PassengerRequest.Type.ADULT -> getTitleSingular()
        PassengerRequest.Type.CHILD_0_11 ->
            NdaApplication.instance.getString(R.string.ge_passengersearchchild011_desc)
        PassengerRequest.Type.CHILD_12_15 ->
            NdaApplication.instance.getString(R.string.ge_passengersearchchild1215_desc)
        PassengerRequest.Type.ADULT_OVER_65 -> getTitleSingular()
        PassengerRequest.Type.YOUNG ->
            NdaApplication.instance.getString(R.string.ge_passengersearchyoung_desc)
    }
}

internal fun PassengerRequest.Type.getLocalizedDescription(count: Int): String {
    // Only a count of exactly 1 picks the singular form, so counts of 0, 3 or a negative number
    // all get the plural text.
    return if (count == 1) {
        this.getDescriptionSingular()
    } else {
        this.getDescriptionPlural()
    }
}

internal fun PassengerRequest.Type.getLocalizedTitle(count: Int): String {
    return if (count == 1) {
        this.getTitleSingular()
    } else {
        this.getTitlePlural()
    }
}

private fun PassengerRequest.Type.getTitlePlural(): String {
    return (when (this) {
        PassengerRequest.Type.ADULT ->
            NdaApplication.instance.getString(R.string.ge_passengersearchadultpl_title)
        PassengerRequest.Type.CHILD_0_11 ->
            NdaApplication.instance.getString(R.string.ge_passengersearchchild011pl_title)
        PassengerRequest.Type.CHILD_12_15 ->
            NdaApplication.instance.getString(R.string.ge_passengersearchchild1215pl_title)
        PassengerRequest.Type.ADULT_OVER_65 ->
            NdaApplication.instance.getString(R.string.ge_passengersearchseniorpl_title)
                .run { String.format(this, NdaApplication.instance.remoteConfigManager.seniorAge) }
        PassengerRequest.Type.YOUNG ->
            NdaApplication.instance.getString(R.string.ge_passengersearchyoungpl_title)
    })
}

private fun PassengerRequest.Type.getTitleSingular(): String {
    return (when (this) {
        PassengerRequest.Type.ADULT ->
            NdaApplication.instance.getString(R.string.ge_passengersearchadult_title)
        PassengerRequest.Type.CHILD_0_11 ->
            NdaApplication.instance.getString(R.string.ge_passengersearchchild011_title)
        PassengerRequest.Type.CHILD_12_15 ->
            NdaApplication.instance.getString(R.string.ge_passengersearchchild1215_title)
        PassengerRequest.Type.ADULT_OVER_65 ->
            NdaApplication.instance.getString(R.string.ge_passengersearchsenior_title)
                .run { String.format(this, NdaApplication.instance.remoteConfigManager.seniorAge) }
        PassengerRequest.Type.YOUNG ->
            NdaApplication.instance.getString(R.string.ge_passengersearchyoung_title)
    })
}
