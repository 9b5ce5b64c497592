/*
 * Sends the travel-time guarantee subscription request through the profile repository and reports
 * its progress as a LiveData of AsyncState. The LiveData emits Loading first, then either Failure
 * carrying the middleware error or Success.
 */
package dk.valviza.nda.core.rtgp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.ProfileRepo
import dk.valviza.nda.repo.RepoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RtgpCprNoViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

     private var profileRepo: ProfileRepo = RepoManager.getInstance().profileRepo

     /**
      * The liveData block runs only once the result gets an active observer. Each call returns a
      * new LiveData that makes its own request.
      */
     fun createTravelGuaranteeSubscription(
          referenceNo: String,
          socialSecurityNumber: String,
          lineNo: Int
     ) = liveData<AsyncState<Unit>> {
          // The repository call is made on the IO dispatcher rather than the main thread.
          withContext(Dispatchers.IO) {
               emit(AsyncState.Loading)
               val result = profileRepo.createTravelGuaranteeSubscription(
                    referenceNo,
                    socialSecurityNumber,
                    lineNo
               ) as MiddlewareResult<*>

               // Any non-null middlewareError counts as failure. The result's payload is not read,
               // so Success carries only Unit.
               emit(
                    if (result.middlewareError != null) {
                         AsyncState.Failure(result.middlewareError)
                    } else {
                         AsyncState.Success(Unit)
                    }
               )
          }
     }
}
