package dk.valviza.nda.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.RenewDetails
import dk.valviza.nda.repo.model.order.RenewDraftRequest
import org.threeten.bp.OffsetDateTime

/**
 * ViewModel for renewing a commuter card
 */
class RenewViewModel(application: Application) : AndroidViewModel(application) {

    private var orderRepo = RepoManager.getInstance().orderRepo

    /**
     * Retrieve details required for renewal of commuter pass from middleware using deliveryId.
     */
    fun renewCommuterCard(deliveryId: String): LiveData<MiddlewareResult<RenewDetails>> =
        liveData {
            // Each call returns a new LiveData that fetches once; observing it again or calling
            // again triggers a separate request rather than reusing a cached result.
            emit(orderRepo.getRenewalDetails(deliveryId))
        }

    /**
     * Put renewal request to middleware and receive renewal response as an Order Draft object.
     */
    fun renewCommuterCard(orderId: String,
                          periodStartDate: OffsetDateTime,
                          periodEndDate: OffsetDateTime,
                          renewMetro: Boolean
    ): LiveData<MiddlewareResult<OrderDraft>> {

        // The request is built eagerly when this is called, so the draft is fixed at call time
        // even though the network call runs only once the returned LiveData gets an active
        // observer.
        val requestDto = RenewDraftRequest().apply {
            this.orderId = orderId
            this.validFrom = periodStartDate
            this.validTo = periodEndDate
            this.renewMetro = renewMetro
        }

        return liveData {
            emit(orderRepo.createRenewalOrderDraft(requestDto))
        }
    }

}
