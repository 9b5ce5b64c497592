package dk.valviza.nda.repo

import java.time.OffsetDateTime

/**
 * Account and preference operations; every result is typed Any.
 */
interface ProfileRepo {

    /* Account Scope */
    suspend fun getAccountUser(): Any
    suspend fun getUserBusinessInfo(): Any
    suspend fun getDiscount(id: String): Any
    suspend fun getDiscounts(): Any
    suspend fun getForgottenCardSubscriptions(): Any

    /**
     * Preference setters send the flag as given; there is no separate clear operation.
     */
    suspend fun setSmartCheckoutPreference(isSmartCheckoutEnabled: Boolean): Any
    suspend fun setCheckinConsentPreference(checkinConsentGrant: Boolean): Any

    suspend fun getBikeParkingLocks(): Any
    suspend fun unlockBikeParkingLock(lockId: String): Any
    suspend fun deleteProfile(): Any

    suspend fun getMarketingConsent(): Any
    suspend fun getMarketingConsentHtml(): Any
    suspend fun setMarketingConsent(state: Boolean): Any

    suspend fun getBonusConsent(): Any
    suspend fun setBonusConsent(state: Boolean): Any
    suspend fun getMigrationState(): Any

    /**
     * Fetches text content by id.
     */
    suspend fun getConsentText(id: String): Any

    suspend fun getTravelGuaranteeSubscriptions(referenceNo: String, validFrom: OffsetDateTime, zones: List<String>): Any
    suspend fun createTravelGuaranteeSubscription(referenceNo: String, socialSecurityNumber: String, lineNumber: Int): Any
}
