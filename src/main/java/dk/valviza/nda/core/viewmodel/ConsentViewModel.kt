/*
 * Reads and writes a user's marketing, bonus and SMS consents and loads consent texts for screens
 * that observe LiveData. Each public method launches a coroutine in viewModelScope, calls
 * ProfileRepo, copies accepted results into ConsentRepo and posts an outcome or value to one of
 * its LiveData fields. ConsentRepo holds the shared consent state, so bonusConsent,
 * marketingConsent and Permissions read through to it instead of keeping copies. Several methods
 * report a missing body or a middleware error as false instead of failing.
 */
package dk.valviza.nda.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.ConsentRepo
import dk.valviza.nda.repo.ProfileRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.profile.ManageBonusResponse
import kotlinx.coroutines.launch

class ConsentViewModel : ViewModel() {

    /**
     * Both repositories are looked up once, when the view model is created, and every method here
     * uses them for its lifetime.
     */
    private val profileRepo: ProfileRepo = RepoManager.getInstance().profileRepo

    private val consentRepo: ConsentRepo = ConsentRepo.getInstance()

    /**
     * Each result field holds only the latest outcome, so the answer to a repeated call overwrites
     * the answer to the earlier one.
     */
    val marketingReadResult: MutableLiveData<Boolean> = MutableLiveData()
    val marketingWriteResult: MutableLiveData<Boolean> = MutableLiveData()
    val bonusReadResult: MutableLiveData<Boolean> = MutableLiveData()
    val bonusWriteResult: MutableLiveData<Boolean> = MutableLiveData()
    val textReadResult: MutableLiveData<Boolean> = MutableLiveData()
    val textValue: MutableLiveData<String> = MutableLiveData()

    // HTML-based marketing consent text
    val marketingConsentHtmlReadResult: MutableLiveData<Boolean> = MutableLiveData()
    val marketingConsentHtmlValue: MutableLiveData<String> = MutableLiveData()

    companion object {
        const val BONUS_NUDGING_TEXT = "BONUS_NUDGING_TEXT"
        const val BONUS_NUDGING_TEXT_HAS_MARKETING = "BONUS_NUDGING_TEXT_HAS_MARKETING"
    }

    /**
     * These getters read ConsentRepo on every access, so they reflect whatever any method here
     * last stored there.
     */
    val bonusConsent
    get() = consentRepo.bonusConsent

    val bonusConsentState: Boolean
        get() = consentRepo.getBonusConsentState()

    val marketingConsent: MutableLiveData<ManageBonusResponse>
        get() = consentRepo.marketingConsent

    /**
     * Success means the response carried data, and the stored bonus flag comes from its active
     * field. The value assignments need the main thread, which viewModelScope provides to the
     * launching methods.
     */
    private suspend fun readBonusConsentAsync(): Boolean {
        val response = profileRepo.getBonusConsent()
        val c = response.data
        if (c == null) {
            bonusReadResult.value = false
            return false
        }
        consentRepo.setBonusConsent(c.active)
        bonusReadResult.value = true
        return true
    }

    private suspend fun readConsentsAsync() {
        // When the marketing read yields no data, the bonus read is skipped, and bonusReadResult
        // keeps its previous value or stays unset.
        if (!readMarketingConsentAsync())
            return
        readBonusConsentAsync()
    }

    private suspend fun readMarketingConsentAsync(): Boolean {
        val response = profileRepo.getMarketingConsent()
        val c = response.data
        if (c == null) {
            marketingReadResult.value = false
            return false
        }
        // The whole response is stored, not just its flag, so marketingConsent exposes all of its
        // fields.
        consentRepo.setMarketingConsent(c)
        marketingReadResult.value = true
        return true
    }

    /** The marketing permission as loadConsents last read it, for MainActivity to ask again. */
    class ConsentState(val liveData: MutableLiveData<ManageBonusResponse> = MutableLiveData())

    val consentState = ConsentState()

    /** The HTTP status of a consent read that failed. */
    val consentResult: MutableLiveData<Int?> = MutableLiveData()

    /**
     * Posts no Boolean. A middleware error puts its status in consentResult. Data, when present,
     * is stored and published to consentState. The two checks are independent, so one response can
     * trigger both.
     */
    fun loadConsents() {
        viewModelScope.launch {
            val response = profileRepo.getMarketingConsent()
            response.middlewareError?.let { consentResult.value = it.status }
            val c = response.data ?: return@launch
            consentRepo.setMarketingConsent(c)
            consentState.liveData.value = c
        }
    }

    /** The user's answer to the marketing permission, written to the profile. */
    fun setConsent(state: Boolean) = writeMarketingSubscription(state)

    fun readConsents() {
        viewModelScope.launch {
            readConsentsAsync()
        }
    }

    fun readMarketingConsent() {
        viewModelScope.launch {
            readMarketingConsentAsync()
        }
    }

    fun readMarketingConsentHtml() {
        viewModelScope.launch {
            val response = profileRepo.getMarketingConsentHtml()
            // The read fails when either the body or its marketingPermissionText is null. The
            // value field is then left as it was, so it may still hold an older text.
            val c = response.data?.marketingPermissionText
            if (c == null) {
                marketingConsentHtmlReadResult.value = false
            } else {
                marketingConsentHtmlReadResult.value = true
                marketingConsentHtmlValue.value = c
            }
        }
    }

    /**
     * All ids share textValue and textReadResult, so a later readText overwrites the text of an
     * earlier id.
     */
    fun readText(id: String) {
        viewModelScope.launch {
            val response = profileRepo.getConsentText(id)
            val c = response.data?.text
            if (c == null) {
                textReadResult.value = false
            } else {
                textReadResult.value = true
                textValue.value = c
            }
        }
    }

    /** The marketing permission (the stored one until a load) and the answers to its updates. */
    inner class Permissions {
        val marketingPermission: MutableLiveData<ManageBonusResponse>
            get() = consentRepo.marketingConsent
        val permissionUpdate: MutableLiveData<Boolean> = MutableLiveData()
    }

    val permissions = Permissions()

    /** Whether the marketing settings' permissions are being loaded. */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /** The SMS marketing permission as last loaded or updated. */
    val smsState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Before any SMS load, smsState is null, which counts as not permitted.
     */
    fun isSmsPermitted(): Boolean = smsState.value ?: false

    /**
     * loadingState brackets both reads. The marketing outcome reaches observers only through
     * marketingReadResult, and smsState is left unchanged when the SMS read returns no data.
     */
    fun loadPermissions() {
        viewModelScope.launch {
            loadingState.value = true
            readMarketingConsentAsync()
            profileRepo.getSmsConsent().data?.let { smsState.value = it.active }
            loadingState.value = false
        }
    }

    /**
     * Success here means no middlewareError, whatever the body holds. Both update methods post to
     * the same permissionUpdate, so an observer cannot tell which update a value answers.
     */
    fun updateMarketingPermission(state: Boolean) {
        viewModelScope.launch {
            val response = profileRepo.setMarketingConsent(state = state)
            if (response.middlewareError == null) {
                consentRepo.setMarketingConsentState(state)
                // SMS marketing rests on the marketing permission, which the backend withdraws with it
                if (!state) smsState.value = false
            }
            permissions.permissionUpdate.value = response.middlewareError == null
        }
    }

    fun updateSmsPermission(state: Boolean) {
        viewModelScope.launch {
            val response = profileRepo.setSmsConsent(state = state)
            if (response.middlewareError == null) smsState.value = state
            permissions.permissionUpdate.value = response.middlewareError == null
        }
    }

    /**
     * Only local ConsentRepo state is cleared, and nothing is sent to the backend.
     */
    fun resetAllLocal() {
        consentRepo.resetAll()
    }

    /**
     * The local bonus flag changes only after the backend has accepted the write.
     */
    fun writeBonusSubscription(state: Boolean) {
        viewModelScope.launch {
            val response = profileRepo.setBonusConsent(state = state)
            if (response.middlewareError != null) {
                bonusWriteResult.value = false
                return@launch
            }
            consentRepo.setBonusConsent(state)
            bonusWriteResult.value = true
        }
    }

    fun writeMarketingSubscription(state: Boolean) {
        viewModelScope.launch {
            val response = profileRepo.setMarketingConsent(state = state)
            if (response.middlewareError != null) {
                marketingWriteResult.value = false
                return@launch
            }
            consentRepo.setMarketingConsentState(state)
            marketingWriteResult.value = true
            // an inactive marketing consent clears the bonus consent locally as well
            if (false == marketingConsent.value?.active) {
                consentRepo.setBonusConsent(false)
            }
        }
    }
}
