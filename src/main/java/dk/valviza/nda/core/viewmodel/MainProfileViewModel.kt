/*
 * Backs the profile screen by publishing one ProfileScreenState through a StateFlow that starts
 * from the current login status and is rebuilt by refreshScreenState. For a logged-in user, a
 * consent check first fetches the marketing and bonus consents and stores them in ConsentRepo. The
 * result, plus an age check, picks a missing-consent, under-age or plus-member state. The
 * plus-member path starts three parallel fetches for points, coupons and offers, each merging its
 * own field into the current PlusMember state under a shared lock. Calls after logging out, and
 * superseded jobs, are dropped by auth checks and job cancellation.
 */
package dk.valviza.nda.core.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.ConsentRepo
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.UserProfile
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.common.CustomerInfoRepository
import dk.valviza.nda.core.profile.ProfileData
import dk.valviza.nda.core.profile.ProfileScreenState
import dk.valviza.nda.core.profile.ProfileScreenState.LoggedIn
import dk.valviza.nda.core.profile.ProfileScreenState.LoggedIn.MissingConsent
import dk.valviza.nda.core.profile.ProfileScreenState.LoggedIn.PlusMember
import dk.valviza.nda.core.profile.ProfileScreenState.NotLoggedIn
import dk.valviza.nda.core.profile.VoucherStoreItem
import dk.valviza.nda.core.profile.mapToVoucherStoreItem
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.bonus.ContentResponse
import dk.valviza.nda.repo.model.bonus.ShopOffersResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MainProfileViewModel(
    private val customerInfoRepository: CustomerInfoRepository,
    private val bonusNudgeShowCount: Int
) : ViewModel() {

    private sealed class ConsentState {
        object AllConsented : ConsentState()
        object MissingMarketingConsent : ConsentState()
        object MissingBonusConsent : ConsentState()
    }


    /**
     * The bonus nudge count is read once, when the factory is built, so every ViewModel it creates
     * keeps that value for its lifetime.
     */
    class Factory(context: Context) : ViewModelProvider.Factory {
        private val customerInfoRepository = CustomerInfoRepository(
            PersistedPreferencesStore(context),
            RepoManager.getInstance().profileRepo,
            RepoManager.getInstance().bonusRepo
        )

        private val bonusNudgeShowCount = ConsentStateManager.getInstance().readConsentSiteShown(context)

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MainProfileViewModel(customerInfoRepository, bonusNudgeShowCount) as T
        }
    }

    private val bonusRepository = RepoManager.getInstance().bonusRepo

    private var isAuthenticating = false
    /**
     * Picks Loading rather than Content so the screen shows a spinner until the first refresh,
     * which init starts, resolves the real state.
     */
    private fun determineInitialScreenState(): ProfileScreenState {
        val user = AuthStateManager.userProfile
        return if (AuthStateManager.isAuthorized && user != null) {
            LoggedIn.Loading(user)
        } else {
            NotLoggedIn.Loading
        }
    }

    private val mutableScreenState = MutableStateFlow<ProfileScreenState>(determineInitialScreenState())
    val screenState: Flow<ProfileScreenState> = mutableScreenState

    private var consentStateJob: Job? = null
    private var plusMemberContentJob: Job? = null
    // Guards screen state updates from the parallel plus member refreshes
    private val refreshPlusMemberStateLock = Object()

    init {
        refreshScreenState()
    }

    /**
     * Fetches marketing consent first and then bonus consent, caching both in ConsentRepo before
     * deciding. Marketing wins: if marketing is inactive or null, the result is
     * MissingMarketingConsent whatever bonus says. For example, marketing active with bonus null
     * gives MissingBonusConsent.
     */
    private suspend fun getConsentState(): ConsentState {
        val profileRepository = RepoManager.getInstance().profileRepo
        val consentRepository = ConsentRepo.getInstance()

        val marketingResponse = profileRepository
            .getMarketingConsent()
            .data
        consentRepository.setMarketingConsent(marketingResponse)

        val bonusResponse = profileRepository
            .getBonusConsent()
            .data
        consentRepository.setBonusConsent(bonusResponse?.active)

        return if (marketingResponse?.active != true) {
            ConsentState.MissingMarketingConsent
        } else if (bonusResponse?.active != true) {
            ConsentState.MissingBonusConsent
        } else {
            ConsentState.AllConsented
        }
    }

    private suspend fun hasBonusPermission() = ConsentRepo.getInstance().bonusConsent.asFlow().filterNotNull().first()
    private fun isAuthorized() = AuthStateManager.isAuthorized && AuthStateManager.userProfile != null
    private suspend fun isPlusMember() = ConsentRepo.getInstance().marketingConsent.asFlow().filterNotNull().first().active

    /**
     * True only for a new, authorized user over 15 without bonus consent who has seen the nudge
     * fewer than two times. A count of 2 or more always returns false.
     */
    private fun shouldNudgeForBonus(isNewUser: Boolean): Boolean {
        if (!isNewUser) {
            return false
        }

        val hasBonusConsent = ConsentRepo.getInstance().bonusConsent.value == true
        val isAbove15 = ConsentStateManager.getInstance().isUserOver15()


        return AuthStateManager.isAuthorized
                && isAbove15
                && !hasBonusConsent
                && bonusNudgeShowCount < 2
    }


    /**
     * forceRefresh is passed through to refreshLoggedInState.
     */
    fun refreshScreenState(forceRefresh: Boolean = false, isNewUser: Boolean = false) {
        val userProfile = AuthStateManager.userProfile

        if (AuthStateManager.isAuthorized && userProfile != null) {
            refreshLoggedInState(userProfile, forceRefresh, isNewUser)
        } else {
            refreshNotLoggedInState()
        }
    }

    /**
     * Setting the flag before refreshing makes a not-logged-in user see Loading instead of Content
     * while authentication runs.
     */
    fun startAuthenticationFlow() {
        isAuthenticating = true
        refreshScreenState()
    }

    fun endAuthenticationFlow(isNewUser: Boolean) {
        isAuthenticating = false
        refreshScreenState(false, isNewUser)
    }

    /**
     * Keeps a PlusMember screen visible, reset to the last stored points, only when the same
     * customerId is still logged in. A different customer, or any other state, drops back to
     * Loading so one user's data is never shown for another.
     */
    private fun refreshLoggedInState(userProfile: UserProfile, forceRefresh: Boolean, isNewUser: Boolean = false) {

        val loggedInState = mutableScreenState.value
        val lastKnownPoints = getLastKnownBonusPoints()

        if (loggedInState !is PlusMember
            || loggedInState.userProfile.customerId != userProfile.customerId
        ) {
            mutableScreenState.value = LoggedIn.Loading(userProfile)
        } else {
            mutableScreenState.value = PlusMember(
                userProfile,
                lastKnownPoints
            )
        }

        // Cancelling the previous jobs keeps an older consent check or plus member content refresh
        // from finishing after a newer one and overwriting its result.
        consentStateJob?.cancel()
        plusMemberContentJob?.cancel()
        consentStateJob = viewModelScope.launch {
            val consentState = getConsentState()


            // Consent fetching suspends, so the user may have logged out meanwhile; the result is
            // then discarded.
            if (!isAuthorized()) {
                return@launch
            }

            // Users under 15 take a separate path where missing marketing consent means an
            // UnderAge screen rather than a not-plus-member one.
            val isAbove15 = NdaApplication.isAge15OrOlder()

            if(!isAbove15) {
                refreshMinorLoggedInState(userProfile, consentState, lastKnownPoints, isNewUser)
                return@launch
            }


            if (consentState == ConsentState.MissingMarketingConsent) {
                mutableScreenState.value = MissingConsent.NotPlusMember(
                    userProfile,
                    shouldNudgeForBonus(isNewUser)

                )
            } else if (consentState == ConsentState.MissingBonusConsent) {
                mutableScreenState.value = MissingConsent.NoBonusPermission(
                    userProfile,
                    shouldNudgeForBonus(isNewUser)
                )
            } else if (consentState == ConsentState.AllConsented){
                refreshPlusMemberState(userProfile, lastKnownPoints)
            }
        }
    }

    /**
     * All consents still lead to the plus-member content. Only missing bonus consent shows the
     * bonus-permission screen, and the remaining case, missing marketing consent, shows UnderAge.
     * The nudge flag still comes from shouldNudgeForBonus, which does its own age check through
     * ConsentStateManager.
     */
    private fun refreshMinorLoggedInState(userProfile: UserProfile, consentState: ConsentState, lastKnownPoints: Int, isNewUser: Boolean = false) {
        if (consentState == ConsentState.AllConsented){
            refreshPlusMemberState(userProfile, lastKnownPoints)
            return
        }

        val isMissingBonus = consentState == ConsentState.MissingBonusConsent

        mutableScreenState.value = if (isMissingBonus) {
            MissingConsent.NoBonusPermission(
                userProfile,
                shouldNudgeForBonus(isNewUser)
            )
        } else {
            LoggedIn.UnderAge(userProfile)
        }
    }

    /**
     * Not-logged-in state needs no network work, so it is set synchronously.
     */
    private fun refreshNotLoggedInState() {
        if (isAuthenticating) {
            mutableScreenState.value = NotLoggedIn.Loading
        } else {
            mutableScreenState.value = NotLoggedIn.Content
        }
    }

    /**
     * Uses only the first section's content list. A null response, no sections, or a null content
     * list all become ProfileData.Error, while an empty content list becomes Content with an empty
     * list.
     */
    private suspend fun fetchCoupons(): ProfileData<List<VoucherStoreItem.Coupon>> {
         return (bonusRepository
            .getBonusContent() as MiddlewareResult<ContentResponse?>)
            .data
            ?.sections
            ?.firstOrNull()
            ?.content
            ?.map { it.mapToVoucherStoreItem() }
            ?.let { ProfileData.Content(it) } ?:
            ProfileData.Error()
    }

    /**
     * Same shape as fetchCoupons, taking the shop offers of the first category only.
     */
    private suspend fun fetchOffers(): ProfileData<List<VoucherStoreItem.Offer>> {
        return (bonusRepository
            .getBonusShopOffers() as MiddlewareResult<ShopOffersResponse>)
            .data
            ?.categories
            ?.firstOrNull()
            ?.shopOffers
            ?.map { it.mapToVoucherStoreItem() }
            ?.let { ProfileData.Content(it) } ?:
            ProfileData.Error()
    }

    /**
     * Takes the first value emitted by the points flow. An empty flow or a null first value gives
     * Error.
     */
    private suspend fun fetchPoints(): ProfileData<Int> {
        return customerInfoRepository
            .updateBonusPoints()
            .firstOrNull()
            ?.let { ProfileData.Content(it) } ?:
            ProfileData.Error()
    }

    /**
     * The three fetches are children of one job, so cancelling plusMemberContentJob stops all of
     * them. The order in which they finish is not fixed, which is why each one merges into the
     * current state rather than replacing it.
     */
    private fun refreshPlusMemberData(userProfile: UserProfile, lastKnownPoints: Int) {
        plusMemberContentJob?.cancel()
        plusMemberContentJob = viewModelScope.launch {
            launch {
                refreshPoints(userProfile, lastKnownPoints)
            }
            launch {
                refreshCoupons(userProfile, lastKnownPoints)
            }
            launch {
                refreshOffers(userProfile, lastKnownPoints)
            }
        }
    }

    private fun refreshPlusMemberState(userProfile: UserProfile, lastKnownPoints: Int) {
        refreshPlusMemberData(userProfile, lastKnownPoints)
    }

    fun getLastKnownBonusPoints() = customerInfoRepository.retrieveBonusPoints()

    /**
     * The parent job stays active until all three child fetches complete, so this reports true
     * until the last of them finishes.
     */
    fun isRefreshingPlusMemberContent() = plusMemberContentJob?.isActive == true

    /**
     * Cancels pending work without touching the current screen state, which keeps whatever was
     * last published.
     */
    fun stopRefreshing() {
        consentStateJob?.cancel()
        plusMemberContentJob?.cancel()
    }

    /**
     * The fetch runs outside the lock and only the read-modify-write of the state is synchronized.
     * Another fetch's field written in between is kept, not overwritten.
     */
    internal suspend fun refreshCoupons(userProfile: UserProfile, lastKnownPoints: Int) {
        val offersData = fetchCoupons()

        if (!isAuthorized()) {
            return
        }

        synchronized(refreshPlusMemberStateLock) {
            val currentScreen = mutableScreenState.value
            mutableScreenState.value = if (currentScreen is PlusMember) {
                currentScreen.copy(coupons = offersData)
            } else {
                // Reached when this is the first fetch to finish after a Loading state: it builds
                // a PlusMember with the stored points and only the coupons filled in.
                PlusMember(
                    userProfile,
                    lastKnownPoints,
                    coupons = offersData
                )
            }
        }
    }

    /**
     * Shares the merge pattern of refreshCoupons, replacing only the points field.
     */
    internal suspend fun refreshPoints(userProfile: UserProfile, lastKnownPoints: Int) {
        val pointsData = fetchPoints()

        if (!isAuthorized()) return

        synchronized(refreshPlusMemberStateLock) {
            val currentScreen = mutableScreenState.value
            mutableScreenState.value = if (currentScreen is PlusMember) {
                currentScreen.copy(points = pointsData)
            } else {
                // pointsData is passed positionally as the third argument, where refreshCoupons
                // and refreshOffers use named arguments.
                PlusMember(
                    userProfile,
                    lastKnownPoints,
                    pointsData
                )
            }
        }
    }

    /**
     * Shares the merge pattern of refreshCoupons, replacing only the offers field.
     */
    internal suspend fun refreshOffers(userProfile: UserProfile, lastKnownPoints: Int) {
        val offersData = fetchOffers()

        if (!isAuthorized()) {
            return
        }

        synchronized(refreshPlusMemberStateLock) {
            val currentScreen = mutableScreenState.value
            mutableScreenState.value = if (currentScreen is PlusMember) {
                currentScreen.copy(offers = offersData)
            } else {
                PlusMember(
                    userProfile,
                    lastKnownPoints,
                    offers = offersData
                )
            }
        }
    }
}
