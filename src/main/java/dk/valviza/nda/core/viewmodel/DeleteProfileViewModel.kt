/*
 * Runs profile deletion for a screen. deleteProfile launches a coroutine that publishes Loading,
 * asks the profile repository to delete, maps the result to a ProfileStatus, logs out on Deleted,
 * and then publishes the final status. Observers see read-only LiveData, which this class writes
 * through a cast.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager

import kotlinx.coroutines.launch

class DeleteProfileViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val USER_ACCOUNT_DELETION = "User account deletion"
    }

    private val profileRepository = RepoManager.getInstance().profileRepo

    /**
     * Starts as Active, so observers have a value before any deletion is requested.
     */
    val profileStatus: LiveData<ProfileStatus> = MutableLiveData<ProfileStatus>(ProfileStatus.Active)

    // Logs the user out once the account has been deleted
    private suspend fun clearProfileData(status: ProfileStatus) {
        if (status is ProfileStatus.Deleted)
            NdaApplication.instance.logOut(
                DeleteProfileViewModel::class.java.simpleName,
                USER_ACCOUNT_DELETION
            )
    }

    private fun handleDeleteProfileResult(result: MiddlewareResult<Unit>): ProfileStatus {
        // Non-null data means success. Otherwise an error yields UnableToDelete, with a missing
        // title or message shown as empty, and neither case gives Unknown.
        return if (result.data != null) {
            ProfileStatus.Deleted
        } else if (result.middlewareError != null) {
            ProfileStatus.UnableToDelete(
                title = result.middlewareError!!.title.orEmpty(),
                message = result.middlewareError!!.message.orEmpty()
            )
        } else {
            // Reached only when both data and middlewareError are null.
            ProfileStatus.Unknown
        }
    }

    fun deleteProfile() {
        viewModelScope.launch {
            val mutableStatus = profileStatus as MutableLiveData<ProfileStatus>
            // Setting value directly is valid here because viewModelScope runs on the main
            // dispatcher.
            mutableStatus.value = ProfileStatus.Loading

            val result = profileRepository.deleteProfile()
            val status = handleDeleteProfileResult(result)
            // Logout finishes before the final status is published, so observers see Deleted only
            // after logOut returns.
            clearProfileData(status)

            mutableStatus.value = status
        }
    }
}
