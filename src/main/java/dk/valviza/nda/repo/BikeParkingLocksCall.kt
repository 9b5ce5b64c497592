/*
 * Requests the bike parking lock list from the profile service: invoke builds a
 * BikeParkingLocksApi on BASE_URL_PROFILE and hands the request to repo.call for wrapping.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.BikeParkingLocksApi
import java.util.UUID

internal class BikeParkingLocksCall(
    private val repo: RemoteProfileRepo
) {
    /**
     * The star-projected List<*> leaves the element type unknown, so callers must check or cast
     * each item before using it.
     */
    suspend operator fun invoke(): MiddlewareResult<List<*>> {
        val api = BikeParkingLocksApi(
            BuildConfig.BASE_URL_PROFILE,
            repo.newClient(true)
        )

        return repo.call {
            api.listBikeParkingLocks(
                xAppVersion = repo.versionName,
                xInstallationId = UUID.fromString(repo.installationId),
                xOsName = repo.osName,
                xOsVersion = repo.osVersion,
                acceptLanguage = repo.currentLocale,
                xDsbCorrelationId = repo.correlationId
            )
        }
    }
}
