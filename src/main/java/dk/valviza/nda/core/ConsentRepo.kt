/*
 * Holds marketing and bonus consent as process-wide LiveData, seeded from ConsentStateManager's
 * stored preferences when the single instance is built. Setters write through to preferences and
 * then update the LiveData, and getters fall back to false. LiveData.setValue must run on the main
 * thread, so the first getInstance call and every setter must run there.
 */
package dk.valviza.nda.core

import androidx.lifecycle.MutableLiveData
import dk.valviza.nda.persistency.ContextProvider
import dk.valviza.nda.repo.model.profile.ManageBonusResponse
import java.util.ServiceLoader

class ConsentRepo private constructor(){

    private var contextProvider: ContextProvider? = null

    val marketingConsent: MutableLiveData<ManageBonusResponse>
    val bonusConsent: MutableLiveData<Boolean>

    /**
     * Declared above init so that it is already set when init reads preferences through it.
     */
    private val consentStateManager = ConsentStateManager.getInstance()

    init {

        marketingConsent = MutableLiveData<ManageBonusResponse>()
        bonusConsent = MutableLiveData<Boolean>()

        // Start state
        val readConsentMarketingsState = consentStateManager.readConsentMarketingsState(getContext().ndaContext)
        // The second argument is true when stored consent is true and null otherwise, so a stored
        // false yields (false, null).
        marketingConsent.value = ManageBonusResponse(readConsentMarketingsState, if (readConsentMarketingsState) true else null)
        bonusConsent.value = consentStateManager.readConsentBonusState(getContext().ndaContext)
    }


    private fun getContext(): ContextProvider {
        if (contextProvider == null) {
            // If no provider is registered this throws, and because init calls it, the first
            // getInstance call fails.
            val iterator = ServiceLoader.load(ContextProvider::class.java).iterator()
            if (iterator.hasNext())
                contextProvider = iterator.next()
            else
                throw RuntimeException("Unable to load Context using Java's ServiceLoader. Is it on the classpath and did you configure Proguard?")
        }
        return contextProvider!!
    }

    fun resetAll() {
        marketingConsent?.value?.latest = null
        // Reassigning the same object notifies observers again; without it, resetting inactive
        // consent would emit nothing, because setMarketingConsentState returns early when active
        // already equals false.
        marketingConsent.value?.let { if (it.active == false) marketingConsent.value = it }
        setMarketingConsentState(false)
        setBonusConsent(false)
    }

    fun setMarketingConsent(new: ManageBonusResponse?) {
        if (new == null) return
        val old = marketingConsent?.value
        if (old != new) {
            consentStateManager.writeConsentMarketingState(new?.active ?: false, context = getContext().ndaContext)
            marketingConsent.value = new
        }
    }

    fun setMarketingConsentState(state: Boolean) {
        val marketingConsent1 = marketingConsent.value
        // If no response is held yet, the preference is still written but the LiveData stays null.
        if (marketingConsent1 != null && marketingConsent1.active == state) {
            return
        }

        consentStateManager.writeConsentMarketingState(state, context = getContext().ndaContext)
        marketingConsent1?.active = state
        marketingConsent1?.let { marketingConsent.value = it }
    }


    fun setBonusConsent(new: Boolean?) {
        if (new == null) return
        val old = bonusConsent?.value
        if (old != new) {
            consentStateManager.writeConsentBonusState(new?: false, context = getContext().ndaContext)
            bonusConsent.value = new
        }
    }

    fun getMarketingConsentState(): Boolean =
        marketingConsent.value?.active ?: false

    fun getBonusConsentState(): Boolean =
        bonusConsent.value ?: false

    companion object {
        @Volatile
        private var instance: ConsentRepo? = null

        fun getInstance(): ConsentRepo {
            return instance ?: synchronized(this) {
                instance ?: ConsentRepo().also { instance = it }
            }
        }
    }
}
