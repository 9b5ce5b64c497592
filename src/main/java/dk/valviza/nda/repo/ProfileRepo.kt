package dk.valviza.nda.repo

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
    suspend fun setMarketingConsent(value: Boolean): Any

    /**
     * Fetches text content by id.
     */
    suspend fun getText(id: String): Any
}
