package unnamed

import androidx.lifecycle.MutableLiveData
import dk.valviza.nda.repo.model.profile.ManageMarketingPermissionResponse

/**
 * The user's marketing permission as last loaded from the backend, and whether it has been loaded
 * and accepted.
 */
class MarketingPermissionManager private constructor() {
    val permissionResponse = MutableLiveData<ManageMarketingPermissionResponse?>()
    val loaded = MutableLiveData(false)
    val accepted = MutableLiveData(false)

    fun setLoaded(value: Boolean) = loaded.postValue(value)

    fun setAccepted(value: Boolean) = accepted.postValue(value)

    companion object {
        private val instance = MarketingPermissionManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
