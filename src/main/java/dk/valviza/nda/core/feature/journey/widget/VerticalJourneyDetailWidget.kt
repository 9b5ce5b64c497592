/*
 * Extension helpers that format a trip's duration and a transport's departure frequency, choosing
 * display or accessibility wording by the forAccessibility flag.
 */
package dk.valviza.nda.core.feature.journey.widget

import android.content.Context
import dk.valviza.nda.core.R
import dk.valviza.nda.core.feature.common.items.TripItem
import dk.valviza.nda.core.utils.DateUtils
import dk.valviza.nda.repo.model.journey.Transport

fun TripItem.formattedDuration(context: Context, forAccessibility: Boolean): String {
    return DateUtils.getDurationFromMinutes(
        duration,
        context,
        forAccessibility
    )
}

fun Transport.formattedFrequency(context: Context, forAccessibility: Boolean): String? {
    val stringId =
        if (forAccessibility) R.string.js_output_departseveryfrequency_desc else R.string.js_output_departseveryfrequency_title

    // Returns null when the transport has no frequency; otherwise the range text fills the
    // resource's format placeholder.
    return frequencyText()?.let {
        context.getString(stringId).format(it)
    }
}

private fun Transport.frequencyText(): String? {
    return frequency?.let { frequency ->
        return StringBuilder().apply {
            this.append(frequency.min)
            // A min of 5 and max of 10 gives "5-10"; equal values give just "5".
            if (frequency.max != frequency.min) {
                this.append("-").append(frequency.max)
            }
        }.toString()
    }
}
