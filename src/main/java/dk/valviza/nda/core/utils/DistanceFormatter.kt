/*
 * Turns a distance in meters into display text: kilometers from 1000 upward, whole meters below
 * that. Separate unit labels are used for accessibility text. The labels are read from resources
 * once, when the object is first used.
 */
package dk.valviza.nda.core.utils

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object DistanceFormatter {

    /**
     * Read when the object is initialized, through NdaApplication.instance, so that instance must
     * exist before DistanceFormatter is first used. Later locale changes do not update these
     * labels.
     */
    private val KILOMETER_TEXT = NdaApplication.instance.getString(R.string.ge_output_distance_kilometer)
    private val KILOMETER_TEXT_DESC = NdaApplication.instance.getString(R.string.ge_output_distance_kilometer_desc)

    private val METER_TEXT = NdaApplication.instance.getString(R.string.ge_output_distance_meter)
    private val METER_TEXT_DESC = NdaApplication.instance.getString(R.string.ge_output_distance_meter_desc)
    private var decimalFormat: DecimalFormat? = null
    fun format(distanceInMeters: Long?, forAccessibility: Boolean = false): String? {

        return distanceInMeters?.let { distanceInMeters ->
            val distance = distanceInMeters

            // Rebuilt on every call, so the decimal separator follows the current default locale.
            // The pattern #.# gives at most one decimal and drops a trailing zero.
            decimalFormat =
                NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
            decimalFormat!!.applyPattern("#.#")


            return formatKilometers(distance, forAccessibility)
        }
    }

    /**
     * For example, 1500 becomes 1.5 and 2000 becomes 2, each followed by a space and the kilometer
     * label.
     */
    private fun formatDistanceInKilometers(
        distanceInMeters: Long,
        forAccessibility: Boolean
    ) = decimalFormat!!.format(distanceInMeters.toFloat() / 1000) + " " + if (forAccessibility) KILOMETER_TEXT_DESC else KILOMETER_TEXT

    private fun formatDistanceOverTenMeters(distanceInMeters: Long, forAccessibility: Boolean) =
        distanceInMeters.toString() + " " + if (forAccessibility) METER_TEXT_DESC else METER_TEXT

    private fun formatKilometers(distanceInMeters: Long, forAccessibility: Boolean) =
        when {
            distanceInMeters >= 1000 -> {
                formatDistanceInKilometers(distanceInMeters, forAccessibility)
            }
            // Distances from 11 to 999 print the raw integer. Values of 10 and below, negatives
            // included, go to formatShortMeters, which gives the same form, for example 7 with the
            // meter label.
            distanceInMeters > 10 -> {
                formatDistanceOverTenMeters(distanceInMeters, forAccessibility)
            }
            else -> {
                formatShortMeters(distanceInMeters, forAccessibility)
            }
        }

    private fun formatShortMeters(distanceInMeters: Long, forAccessibility: Boolean) =
        formatDistanceOverTenMeters(distanceInMeters, forAccessibility)
}
