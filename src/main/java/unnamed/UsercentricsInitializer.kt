/*
 * Reads settings through the reader and maps each outcome to a Result. Success stores a copy that
 * later flag checks read, while read failures and thrown exceptions both become
 * NotInitializedException.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters
import com.usercentrics.sdk.errors.NotInitializedException
import java.util.concurrent.CancellationException

/**
 * Loads the settings and keeps a copy of the latest ones.
 */
internal class UsercentricsInitializer(
    private val settingsService: Reader2,
    errorCode: Flag,
) {

    /**
     * This is replaced only on a successful read, so a failed initialize keeps the previous state.
     */
    private var settingsState = SettingsState()

    suspend fun initialize(
        settingsParams: SettingsInitializationParameters,
    ): Result<Unit>  {
        return try {
            settingsService.read(settingsParams)
                .fold(
                    onSuccess = {
                        settingsState = it.copy()
                        Result.success(Unit)
                    },
                    onFailure = { Result.failure(NotInitializedException(it.message.toString(), it)) },
                )
        }
        catch (ce: CancellationException) { throw ce }
        catch(e: Exception) { Result.failure(NotInitializedException(e.message.toString(), e)) }
    }

    /**
     * A missing flags object counts as disabled.
     */
    fun isFlagEnabled(): Boolean = settingsState.consentFlags?.enabled ?: false
}
