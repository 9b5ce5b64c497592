/*
 * Fetches bike shed door lock data from the profile repository and turns it into shed states on
 * owner.sheds. It logs the station count and then each station with its doors. If the payload is
 * missing or an exception is thrown, it logs the error and sets owner.locks to
 * NoSelectionState(true). owner.loading is set to false whether the fetch succeeds or fails.
 */
package unnamed

import dk.valviza.nda.repo.RepoManager
import kotlinx.coroutines.CoroutineScope

class BikeParkingLocksLoader(val owner: BikeParkingStation) {
    suspend fun load(scope: CoroutineScope) {
        val locks = owner.locks
        val loading = owner.loading
        // The outer try clears loading for anything that escapes the inner catch, such as a
        // Throwable that is not an Exception, and then rethrows it.
        try {
            try {
                val res = RepoManager.getInstance().profileRepo.getBikeParkingLocks()
                val list = res.data
                // A null data field is treated as a middleware failure; an empty list still
                // replaces sheds and logs zero stations.
                if (list != null) {
                    owner.sheds.value = BikeParkingStation.toShedStates(list)
                    Log3.logMessage(
                        3,
                        "STATE",
                        "Fetched " + owner.sheds.value.size + " sheds/stations"
                    )
                    owner.sheds.value.forEach { s ->
                        val joined = s.doors.joinToString(
                            ", ",
                            transform = ValueFormatter(17) as (Any?) -> CharSequence
                        )
                        Log3.logMessage(
                            3,
                            "STATE",
                            "Station(name=" + s.stationName + ", doors=" + joined + ")"
                        )
                    }
                } else {
                    Log3.logErrorMessage(
                        "STATE",
                        "Middleware error during fetching bike shed door lock data: " + res.middlewareError
                    )
                    locks.value = NoSelectionState(true)
                }
            } catch (e: Exception) {
                Log3.logErrorMessage(
                    "STATE",
                    "Exception fetching bike shed door lock data: " + e.message
                )
                locks.value = NoSelectionState(true)
            }
            loading.value = false
        } catch (th: Throwable) {
            loading.value = false
            throw th
        }
    }
}
