/*
 * Declares profile calls as suspend functions. They cover account lookups, checkout and check-in
 * preferences, bike parking locks, profile deletion, consent getters paired with Boolean setters,
 * and travel guarantee subscriptions.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.profile.GetMarketingPermissionTextResponse
import dk.valviza.nda.repo.model.profile.ManageBonusResponse
import dk.valviza.nda.repo.model.profile.MigrationState
import dk.valviza.nda.repo.model.profile.TextResponse
import java.time.OffsetDateTime

/**
 * Account and preference operations; the consent calls answer a MiddlewareResult, the others
 * are typed Any.
 */
interface ProfileRepo {

    /* Account Scope */
    suspend fun getAccountUser(): Any
    suspend fun getUserBusinessInfo(): Any
    suspend fun getDiscount(id: String): Any
    suspend fun getDiscounts(): Any
    suspend fun getForgottenCardSubscriptions(): Any

    suspend fun setSmartCheckoutPreference(isSmartCheckoutEnabled: Boolean): Any
    suspend fun setCheckinConsentPreference(checkinConsentGrant: Boolean): Any

    suspend fun getBikeParkingLocks(): Any
    suspend fun unlockBikeParkingLock(lockId: String): Any
    suspend fun deleteProfile(): MiddlewareResult<Unit>

    /**
     * The marketing, SMS and bonus getters all answer ManageBonusResponse, and each matching
     * setter takes the new state as a Boolean and answers Unit data.
     */
    suspend fun getMarketingConsent(): MiddlewareResult<ManageBonusResponse>
    suspend fun getMarketingConsentHtml(): MiddlewareResult<GetMarketingPermissionTextResponse>
    suspend fun setMarketingConsent(state: Boolean): MiddlewareResult<Unit>
    suspend fun getSmsConsent(): MiddlewareResult<ManageBonusResponse>
    suspend fun setSmsConsent(state: Boolean): MiddlewareResult<Unit>

    suspend fun getBonusConsent(): MiddlewareResult<ManageBonusResponse>
    suspend fun setBonusConsent(state: Boolean): MiddlewareResult<Unit>
    suspend fun getMigrationState(): MiddlewareResult<MigrationState>

    suspend fun getConsentText(id: String): MiddlewareResult<TextResponse>

    /**
     * Both travel guarantee calls key on referenceNo and answer Any; creation also takes a social
     * security number as a plain String.
     */
    suspend fun getTravelGuaranteeSubscriptions(referenceNo: String, validFrom: OffsetDateTime, zones: List<String>): Any
    suspend fun createTravelGuaranteeSubscription(referenceNo: String, socialSecurityNumber: String, lineNumber: Int): Any
}
