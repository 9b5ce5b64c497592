/*
 * Exposes the order repository's ticket transfer as LiveData that emits the repository's result
 * once it is observed. The nested Factory builds the model with the order repository taken from
 * RepoManager's shared instance.
 */
package dk.valviza.nda.core.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager

class TransferViewModel(
    private val orderRepo: OrderRepo
) : ViewModel() {

    fun startTransfer(): LiveData<*> = liveData {
        emit(orderRepo.transferTickets())
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TransferViewModel(
                RepoManager.getInstance().orderRepo
            ) as T
        }
    }
}
