/*
 * Loads and updates the user's marketing and bonus consent and publishes the results through
 * MutableLiveValue fields. loadConsents fetches marketing consent first and asks for bonus consent
 * only if that succeeded. Each fetch writes true or false to its state value. The bonus flag and
 * the last marketing permission are shared through the AdjustSignal singleton. startSync and the
 * two set methods launch tasks on this model's scope instead of running the work inline.
 */
package unnamed

import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.persistency.ContextProvider
import dk.valviza.nda.repo.BonusRepo
import dk.valviza.nda.repo.MiddlewareError
import dk.valviza.nda.repo.ProfileRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.bonus.ManageBonusResponse
import dk.valviza.nda.repo.model.profile.ManageMarketingPermissionResponse

class BonusViewModel : BaseViewModel() {
    val marketingConsentState = MutableLiveValue()
    val marketingErrorStatus = MutableLiveValue()
    val marketingPending = MutableLiveValue()
    val bonusConsentState = MutableLiveValue()
    val bonusPending = MutableLiveValue()
    val bonusErrorStatus = MutableLiveValue()
    val profileFlags = MutableLiveValue()
    val bonusFlags = MutableLiveValue()
    val refreshState = MutableLiveValue()
    val profileRepo: ProfileRepo = RepoManager.getInstance().profileRepo
    val bonusRepo: BonusRepo = RepoManager.getInstance().bonusRepo
    val consentStore: AdjustSignal = AdjustSignal.getInstance()

    /**
     * Bonus consent is skipped whenever the marketing fetch returns false, which happens when its
     * result has no data.
     */
    suspend fun loadConsents() {
        if (fetchMarketingConsent()) {
            fetchBonusConsent()
        }
    }

    /**
     * A missing value in the store is read as false.
     */
    fun isBonusActive(): Boolean {
        val bonusActive = consentStore.bonusActive.currentValue() as Boolean?
        return bonusActive ?: false
    }

    /**
     * A null payload sets bonusConsentState to false and leaves the stored flag alone. Otherwise
     * the payload's active value, which may be null, is stored before the state turns true.
     */
    suspend fun fetchBonusConsent(): Boolean {
        val result = bonusRepo.getBonusConsent()
        val bonusModel = result.data as ManageBonusResponse?
        if (bonusModel == null) {
            bonusConsentState.update(false)
            return false
        }
        val active: Boolean? = bonusModel.active
        consentStore.setBonusActive(active)
        bonusConsentState.update(true)
        return true
    }

    /**
     * Returns at once when logged out. Otherwise it launches a SuspendTask and then schedules the
     * sync scheduler without waiting for the task.
     */
    fun startSync() {
        if (!AuthStateManager.authState.isLoggedIn()) return

        CoroutineLauncher.launchJob(
            ScopeProvider.scopeOf(this),
            null,
            null,
            SuspendTask(this, null, 12),
            3
        )

        SyncCoordinator.instance.scheduler().schedule()
    }

    suspend fun fetchMarketingConsent(): Boolean {
        val result = profileRepo.getMarketingConsent()
        val middlewareError: MiddlewareError? = result.middlewareError
        if (middlewareError != null) {
            // A missing status is published as 0, and the data check below still runs, so one
            // result can report an error and still succeed.
            marketingErrorStatus.update(middlewareError.status ?: 0)
        }
        if (result.data == null) {
            marketingConsentState.update(false)
            return false
        }
        val profileModel = result.data as ManageMarketingPermissionResponse?
        val marketingPermission = consentStore.marketingPermission
        // only forward the permission when it differs from the stored one
        if (profileModel != null && marketingPermission.currentValue() != profileModel) {
            // Tracking and storing run only when the permission changes, so refetching the same
            // permission tracks it once.
            val tracker = consentStore.consentTracker
            val active = profileModel.active
            val provider: ContextProvider = consentStore.contextProvider()
            tracker.trackMarketingConsent(active, provider.ndaContext)
            marketingPermission.update(profileModel)
        }
        marketingConsentState.update(true)
        return true
    }

    /**
     * This method differs from setBonusPermission only in passing 0 instead of 1 to
     * ConsentUpdateTask and ConsentCompletionCallback.
     */
    fun setMarketingPermission(flag: Boolean) {
        val scope = ScopeProvider.scopeOf(this)
        val task = ConsentUpdateTask(this, flag, null, 0)
        CoroutineLauncher.launchJob(scope, null, null, task, 3)
            .onCompletion(ConsentCompletionCallback(0))
    }

    fun setBonusPermission(flag: Boolean) {
        val scope = ScopeProvider.scopeOf(this)
        val task = ConsentUpdateTask(this, flag, null, 1)
        CoroutineLauncher.launchJob(scope, null, null, task, 3)
            .onCompletion(ConsentCompletionCallback(1))
    }
}
