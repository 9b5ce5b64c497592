/*
 * Fetches the account User from the profile service: invoke builds a UserApi client on
 * BASE_URL_PROFILE and runs its request through repo.call, which turns it into a MiddlewareResult.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.UserApi
import dk.valviza.nda.repo.model.profile.User
import java.util.UUID

internal class AccountUserCall(
    private val repo: RemoteProfileRepo
) {
    suspend operator fun invoke(): MiddlewareResult<User> {
        val api = UserApi(
            BuildConfig.BASE_URL_PROFILE,
            repo.newClient(true)
        )

        return repo.call {
            // installationId is parsed with UUID.fromString inside this block, so a value not in
            // UUID form throws IllegalArgumentException when repo.call runs the block.
            api.getAccountUser(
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
