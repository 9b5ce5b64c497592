/*
 * Copies each map entry into a new Bundle as a string extra.
 */
package dk.valviza.nda.core.feature.trafficinfo.notification

import android.os.Bundle

internal fun Map<String, String>.toBundle(): Bundle {
    return Bundle().also { bundle ->
        forEach {
            bundle.putString(it.key, it.value)
        }
    }
}
