/*
 * Deletes the user's profile for a view model, posting loading, error or done states to its
 * profileState. A check-in lookup runs first on the IO scheduler, and while the user is checked
 * in, deletion is refused with a localized error. Otherwise the repository result decides the
 * posted state, and a successful deletion also records an event.
 */
package unnamed

import android.content.Context
import dk.valviza.nda.repo.ProfileRepo

class DeleteAccountCoroutine(
    val viewModelHolder: DeleteProfileViewModel
) {
    suspend operator fun invoke(): Any {
        val vm = viewModelHolder
        val viewModel = vm.profileState

        viewModel.post(DeleteAccountLoading)

        val appContext: Context = AppContextProvider.application()

        val checkedIn = withContext(IoScheduler.instance) {
            vm.checkInState()
        }

        if (checkedIn) {
            AppLog.log(4, "UI", "User tried to delete account while checked in.")
            viewModel.post(
                DeleteAccountError(
                    appContext.getString(R.string.delete_account_delete_account_error_check_in_title),
                    appContext.getString(R.string.delete_account_delete_account_error_check_in_message)
                )
            )
            return Unit
        }

        val profileRepo: ProfileRepo = vm.profileRepo
        val result = profileRepo.deleteProfile()
        val error = result.middlewareError
        // Data takes precedence over an error, a missing title or message becomes an empty string,
        // and having neither gives the unknown-error state.
        val center = when {
            result.data != null -> DeleteAccountDone
            error != null -> DeleteAccountError(error.title ?: "", error.message ?: "")
            else -> DeleteAccountUnknownError
        }

        if (center is DeleteAccountDone) {
            AppContextProvider.application().recordEvent(
                DeleteProfileViewModel::class.java.simpleName,
                "User account deletion"
            )
        }

        viewModel.post(center)
        return Unit
    }
}
