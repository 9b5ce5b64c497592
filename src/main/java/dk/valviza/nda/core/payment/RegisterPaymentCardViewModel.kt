/*
 * Exposes LiveData whose block runs when it first gains an active observer. The block sends an
 * empty CreateRecurringSessionRequest to the order repo's registerRecurringPayment and emits the
 * single result.
 */
package dk.valviza.nda.core.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.CreateRecurringSessionRequest

class RegisterPaymentCardViewModel : ViewModel() {
    private val orderRepo: OrderRepo = RepoManager.getInstance().orderRepo

    val registerCreditCardResponse: LiveData<*> = liveData {
        val createRecurringSessionRequest = CreateRecurringSessionRequest()
        emit(orderRepo.registerRecurringPayment(createRecurringSessionRequest))
    }

}
