/*
 * Exposes the repository's saved payment methods and card deletion to the UI as LiveData.
 */
package dk.valviza.nda.core.savedcreditcard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager

class SavedCreditCardViewModel(application: Application) : AndroidViewModel(application) {
    private val orderRepo: OrderRepo

    /**
     * Each call returns a new LiveData that runs the repository call once when it is observed.
     */
    fun getSavedCreditCards() = liveData {
        emit(orderRepo.getSavedPaymentMethods())
    }

    fun deleteSavedCreditCard(paymentMethodId: String) = liveData {
        emit(orderRepo.deleteSavedPaymentMethod(paymentMethodId))
    }

    init {
        orderRepo = RepoManager.getInstance().orderRepo
    }
}
