/*
 * Picks a location field's text: the localized current-location title when only coordinates exist,
 * otherwise the name or an empty string.
 */
package dk.valviza.nda.core.extension.journey

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.model.journey.LocationRequest

fun LocationRequest.getLocationFieldText(): String {
    return if (name == null && longitude != null && latitude != null) {
        NdaApplication.getInstance().getString(R.string.js_output_currentlocation_title)
    } else name ?: ""
}
