package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import javax.inject.Provider

/**
 * The user's check-in settings as the check-out event reports them (written from
 * MainCheckInActivity's use): check-in switched on in the app's settings, and the swipe
 * onboarding gone through.
 */
class CheckInSettings(private val preferences: PersistedPreferencesStore) {
    @JvmField
    val enabledState: State<Boolean> = mutableStateOf(preferences.isCheckInActivated())

    fun isOptedIn(): Boolean? = preferences.isSwipeOnboardingWelcomeShown()

    companion object {
        @JvmField
        val provider: Provider<CheckInSettings> = Provider { CheckInSettings(PersistedPreferencesStore(NdaApplication.instance)) }
    }
}
