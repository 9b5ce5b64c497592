/*
 * Deletes the user group whose id was given at construction by sending the request through
 * repo.call; the success type is Unit, so callers get only the outcome and no data.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.GroupsApi
import java.util.UUID

internal class DeleteUserGroupCall(
    private val repo: RemoteProfileRepo,
    private val id: String
) {
    suspend operator fun invoke(): MiddlewareResult<Unit> {
        val api = GroupsApi(
            BuildConfig.BASE_URL_PROFILE,
            repo.newClient(true)
        )

        return repo.call {
            // The id is passed unchanged as userGroupId, so an empty or unknown id goes to the
            // server as given.
            api.deleteUserGroup(
                userGroupId = id,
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
