/*
 * Pairs an app code with a station; NULL has both empty.
 */
package dk.valviza.nda.core.feature.main.overview.data

data class ParkingOverview(val appCode: String, val station: String) {
    companion object {
        val NULL = ParkingOverview("", "")
    }
}
