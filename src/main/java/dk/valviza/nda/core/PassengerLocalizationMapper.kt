/*
 * Turns a passenger type and a count into a display label taken from the app's string resources. A
 * count above one selects the plural resource. Two overloads give detailed labels, one for search
 * request types and one for order passenger types. A third function folds order types into a plain
 * adult or child label. All three read resources from the application instance, not from a
 * passed-in context, so callers need no activity to get a label.
 */
package dk.valviza.nda.core

import android.content.res.Resources

import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.order.Passenger

object PassengerLocalizationMapper {

    fun getLocalizedPassengerName(passengerType: PassengerRequest.Type, amount: Int): String {
        // Only counts of 2 or more are plural; 1, 0 and negative counts all get the singular
        // string.
        val usePlural = amount > 1

        val resources = NdaApplication.getInstance()
            .resources

        return when (passengerType) {
            PassengerRequest.Type.ADULT -> {
                resources
                    .getString(if (usePlural) R.string.ge_passengersearchadultpl_title else R.string.ge_passengersearchadult_title)
            }
            PassengerRequest.Type.YOUNG -> {
                resources
                    .getString(if (usePlural) R.string.ge_passengersearchyoungpl_title else R.string.ge_passengersearchyoung_title)
            }
            PassengerRequest.Type.ADULT_OVER_65 -> {
                // The senior strings are format templates, and the age filled in comes from remote
                // config rather than a fixed number. String.format here uses the default locale.
                String.format(
                    if (usePlural) resources.getString(R.string.ge_passengersearchseniorpl_title) else resources.getString(
                        R.string.ge_passengersearchsenior_title
                    ), NdaApplication.getInstance().remoteConfigManager.seniorAge
                )
            }
            PassengerRequest.Type.CHILD_0_11 -> {
                resources
                    .getString(if (usePlural) R.string.ge_passengersearchchild011pl_title else R.string.ge_passengersearchchild011_title)
            }
            PassengerRequest.Type.CHILD_12_15 -> {
                resources
                    .getString(if (usePlural) R.string.ge_passengersearchchild1215pl_title else R.string.ge_passengersearchchild1215_title)
            }
        }
    }

    /**
     * Order passengers map onto the same search strings: CHILD takes the 12–15 labels and
     * ACCOMPANYING_CHILD takes the 0–11 labels.
     */
    fun getLocalizedPassengerName(passengerType: Passenger.PassengerType, amount: Int): String {
        val usePlural = amount > 1

        val resources = NdaApplication.getInstance()
            .resources

        return when (passengerType) {
            Passenger.PassengerType.ADULT -> {
                resources
                    .getString(if (usePlural) R.string.ge_passengersearchadultpl_title else R.string.ge_passengersearchadult_title)
            }
            Passenger.PassengerType.ADULT_OVER_65 -> {
                String.format(
                    if (usePlural) resources.getString(R.string.ge_passengersearchseniorpl_title) else resources.getString(
                        R.string.ge_passengersearchsenior_title
                    ), NdaApplication.getInstance().remoteConfigManager.seniorAge
                )
            }
            Passenger.PassengerType.YOUNG -> {
                resources
                    .getString(if (usePlural) R.string.ge_passengersearchyoungpl_title else R.string.ge_passengersearchyoung_title)
            }
            Passenger.PassengerType.CHILD -> {
                resources
                    .getString(if (usePlural) R.string.ge_passengersearchchild1215pl_title else R.string.ge_passengersearchchild1215_title)
            }
            Passenger.PassengerType.ACCOMPANYING_CHILD -> {
                resources
                    .getString(if (usePlural) R.string.ge_passengersearchchild011pl_title else R.string.ge_passengersearchchild011_title)
            }
            // Order types include NOT_RELEVANT, which the request enum lacks, so it gets its own
            // pair of strings.
            Passenger.PassengerType.NOT_RELEVANT -> {
                resources
                    .getString(if (usePlural) R.string.tc_passengertype_code_not_relevant_plural else R.string.tc_passengertype_code_not_relevant)
            }
        }
    }

    /**
     * Adults, seniors and young passengers share one adult product label, and both child kinds
     * share one child label. The only remaining type, NOT_RELEVANT, falls to the else branch and
     * yields an empty string.
     */
    fun getLocalizedPassengerNameSimple(passengerType: Passenger.PassengerType, amount: Int): String {
        val usePlural = amount > 1

        val resources = NdaApplication.getInstance()
            .resources

        return when (passengerType) {
            Passenger.PassengerType.ADULT,
            Passenger.PassengerType.ADULT_OVER_65,
            Passenger.PassengerType.YOUNG -> {
                resources
                    .getString(if (usePlural) R.string.ge_passengerproductadultpl_title else R.string.ge_passengerproductadult_title)
            }

            Passenger.PassengerType.CHILD,
            Passenger.PassengerType.ACCOMPANYING_CHILD -> {
                resources
                    .getString(if (usePlural) R.string.ge_passengerproductchildpl_title else R.string.ge_passengerproductchild_title)
            }

            else -> return ""
        }
    }
}
