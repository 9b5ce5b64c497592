/*
 * Stores consent flags and a consent-screen counter in SharedPreferences, each value in its own
 * preferences file whose name is also its key. Writes use apply(), so they are committed to disk
 * asynchronously, while reads in the same process already see them. One lazily created instance is
 * shared through getInstance, and most accessors are synchronized on it.
 */
package dk.valviza.nda.core

import android.content.Context

class ConsentStateManager private constructor() {

    /**
     * The names come from Constants, so renaming NEWS_PREFS or BONUS_PREFS points at a new file
     * and key, and consent stored earlier reads back as false.
     */
    private val marketingPreferences: String = Constants.NEWS_PREFS
    private val bonusPreferences: String = Constants.BONUS_PREFS
    private val consentSiteShown: String = "consentSiteShown"
    private val outdatedMarketingPreferences: String = "permissionsOutdated"

    @Synchronized
    fun writeConsentMarketingState(value: Boolean, context: Context) {
        val pref = context.getSharedPreferences(marketingPreferences, Context.MODE_PRIVATE)
        pref.edit().putBoolean(marketingPreferences, value).apply()
    }

    @Synchronized
    fun writeConsentBonusState(value: Boolean, context: Context) {
        val pref = context.getSharedPreferences(bonusPreferences, Context.MODE_PRIVATE)
        pref.edit().putBoolean(bonusPreferences, value).apply()
    }

    fun writeMarketingPermissionOutdated(value: Boolean, context: Context) {
        val pref = context.getSharedPreferences(outdatedMarketingPreferences, Context.MODE_PRIVATE)
        pref.edit().putBoolean(outdatedMarketingPreferences, value).apply()
    }

    @Synchronized
    fun readConsentMarketingsState(context: Context): Boolean {
        val pref = context.getSharedPreferences(marketingPreferences, Context.MODE_PRIVATE)
        return pref.getBoolean(marketingPreferences, false)
    }

    @Synchronized
    fun readConsentBonusState(context: Context): Boolean {
        val pref = context.getSharedPreferences(bonusPreferences, Context.MODE_PRIVATE)
        return pref.getBoolean(bonusPreferences, false)
    }

    @Synchronized
    fun readMarketingPermissionOutdated(context: Context): Boolean {
        val pref = context.getSharedPreferences(outdatedMarketingPreferences, Context.MODE_PRIVATE)
        // The default is true, so a device that never wrote this flag reports marketing permission
        // as outdated.
        return pref.getBoolean(outdatedMarketingPreferences, true)
    }

    /**
     * Registers the user as presented with the consent site
     */
    fun consentHasBeenShown(context: Context) {
        val pref = context.getSharedPreferences(consentSiteShown, Context.MODE_PRIVATE)
        // This reads, increments and writes back: a stored 2 becomes 3, and a missing value counts
        // as 0, so the first call stores 1.
        val shownCount = pref.getInt(consentSiteShown, 0)
        pref.edit().putInt(consentSiteShown, shownCount + 1).apply()
    }

    /**
     * @return number of times the user has been presented with the consent site
     */
    @Synchronized
    fun readConsentSiteShown(context: Context): Int {
        val pref = context.getSharedPreferences(consentSiteShown, Context.MODE_PRIVATE)
        return pref.getInt(consentSiteShown, 0)
    }

    /**
     * Resets the consentSiteShown to its base count.
     */
    fun resetConsentSiteShown(context: Context) {
        val pref = context.getSharedPreferences(consentSiteShown, Context.MODE_PRIVATE)
        pref.edit().putInt(consentSiteShown, 0).apply()
    }

    /**
     * Delegates to NdaApplication and involves no context or stored state.
     */
    fun isUserOver15(): Boolean = NdaApplication.isAge15OrOlder()

    companion object {
        private var consentStateManager: ConsentStateManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ConsentStateManager {
            if (consentStateManager == null) {
                consentStateManager = ConsentStateManager()
            }
            return consentStateManager!!
        }
    }
}
