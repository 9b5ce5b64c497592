/*
 * Loads one text from the profile service: the id given at construction is passed as textId on
 * every invoke, so one instance always requests the same text.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.TextsTextIdApi
import dk.valviza.nda.repo.model.profile.TextResponse
import java.util.UUID

internal class ConsentTextCall(
    private val repo: RemoteProfileRepo,
    private val id: String
) {
    /**
     * Each invoke builds a new TextsTextIdApi from repo.newClient(true) and hands it to repo.call,
     * so this class keeps no client between calls.
     */
    suspend operator fun invoke(): MiddlewareResult<TextResponse> {
        val api = TextsTextIdApi(
            BuildConfig.BASE_URL_PROFILE,
            repo.newClient(true)
        )

        return repo.call {
            api.getText(
                textId = id,
                xInstallationId = UUID.fromString(repo.installationId),
                xLocale = repo.currentLocale,
                xOsName = repo.osName,
                xOsVersion = repo.osVersion,
                xAppName = repo.applicationName,
                xAppVersion = repo.versionName,
                xRequestId = ""
            )
        }
    }
}
