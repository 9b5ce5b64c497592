package dk.valviza.nda.core.checkin.latepayment

import androidx.lifecycle.ViewModel

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.CheckInRepo
import dk.valviza.nda.repo.MiddlewareError
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.SwipeRepo
import dk.valviza.nda.repo.model.checkin.CheckInGetProductSummariesResponse
import dk.valviza.nda.repo.model.checkin.CheckInUpdatePaymentChoiceResponse

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fields are taken from the RepoManager singleton when the view model is constructed.
 */
class SwipeLatePaymentViewModel : ViewModel() {
    private val swipeRepo: SwipeRepo = RepoManager.getInstance().swipeRepo
    val database = RepoManager.getInstance().database
    private val checkInRepo: CheckInRepo = RepoManager.getInstance().checkInRepo

    /**
     * Pays this phone's unpaid check-in again with the payment choice that it was made with (its
     * product summary's) and stores the check-in as the backend then holds it. Gives the error of
     * a failed call, or null (also when no check-in waits for its payment).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun initiatePayment(): MiddlewareError? {
        val checkInId = withContext(Dispatchers.IO) {
            database.ticketRecordDao().getSwipeCheckedInDelivery(NdaApplication.instance.installationId)?.ticketRecord?.checkInId
        }?.let { UUID.fromString(it) } ?: return null
        val summary = checkInRepo.getProductSummary(checkInId) as MiddlewareResult<CheckInGetProductSummariesResponse>
        val paymentChoice = summary.data?.productSummaries?.firstOrNull()?.productSummary?.paymentChoice ?: return summary.middlewareError
        val payment = checkInRepo.updatePaymentChoice(
            checkInId, paymentChoice, OffsetDateTime.ofInstant(NdaApplication.instance.appDateTime.getNow(), ZoneOffset.UTC)
        ) as MiddlewareResult<CheckInUpdatePaymentChoiceResponse>
        payment.data?.let { database.saveCheckinDeliveryCurrentDevice(it.sessionData) }
        return payment.middlewareError
    }
}
