/*
 * Builds paged delivery lists for one installation and type, and can group them under date
 * headers. getDeliveries wraps a DeliveryPagingSource in a Pager and caches the flow in
 * viewModelScope. Each separator method calls it afresh, wraps every delivery and inserts a header
 * wherever the calendar day changes between neighbours. One groups by refund date, the other by
 * validToComplete().
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import dk.valviza.nda.core.adapter.DeliverySeparatorUiModel
import dk.valviza.nda.core.extension.order.validToComplete
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.DeliveriesRepo
import dk.valviza.nda.repo.DeliveryPagingSource
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.Delivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeliveryViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Used as page size, prefetch distance and first load size, and logged in the debug line
         * below.
         */
        private const val PAGE_SIZE = 10
    }

    /**
     * Fetched from the RepoManager singleton once per view model and passed to every paging source
     * created here.
     */
    private val deliveriesRepo: DeliveriesRepo = RepoManager.getInstance().deliveriesRepo

    // Paged deliveries of the given type, cached in the view model's scope
    fun getDeliveries(
        installationId: String?,
        type: String,
    ): Flow<PagingData<Delivery>> {

        Logger.logDebug("NET", "About to request DeliveriesAsFlowPagingData for $type using limit of $PAGE_SIZE")

        // With placeholders off, each load fetches one page of 10 items (the paging source counts
        // its keys in pages of the load size, so a larger first load would be fetched again), and
        // the next page is requested when 10 items remain.
        return Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE,
                jumpThreshold = Int.MIN_VALUE
            )
        ) {
            // The Pager runs this factory again on each invalidation, so a refresh gets a new
            // source with the same installation and type.
            DeliveryPagingSource(
                installationId,
                deliveriesRepo,
                type
            )
        }.flow.cachedIn(viewModelScope)
    }

    fun getDeliveryRefundDateSeparatorUiModels(
        installationId: String?,
        type: String
    ): Flow<PagingData<DeliverySeparatorUiModel>> =
        getDeliveries(installationId, type)
            .map { pagingData ->
                val deliveryModels =
                    pagingData.map { delivery -> DeliverySeparatorUiModel.DeliveryModel(delivery) }
                deliveryModels.insertSeparators { before, after ->
                    val beforeRefundDate = before?.delivery?.refundInfo?.refundDate?.toLocalDate()
                    val afterRefundDate = after?.delivery?.refundInfo?.refundDate?.toLocalDate()
                    // A header precedes the first item and any item whose refund day differs from
                    // the one above. Example: days A, A, B yield header A, two items, header B,
                    // one item. Deliveries lacking a refund date compare as null and share one
                    // header holding null.
                    val separator = (after != null && (before == null || beforeRefundDate != afterRefundDate))
                    if (separator) {
                        DeliverySeparatorUiModel.SeparatorModel(after!!.delivery.refundInfo?.refundDate)
                    } else {
                        // Any non-null result is inserted as an item, so this marker also appears
                        // between same-day neighbours and after the final item.
                        DeliverySeparatorUiModel.NO_SEPARATOR
                    }
                }
            }

    fun getDeliveryValidToDateSeparatorUiModels(
        installationId: String?,
        type: String,
    ): Flow<PagingData<DeliverySeparatorUiModel>> =
        getDeliveries(installationId, type)
            .map { pagingData ->
                val deliveryModels =
                    pagingData.map { delivery -> DeliverySeparatorUiModel.DeliveryModel(delivery) }
                deliveryModels.insertSeparators { before, after ->
                    val beforeValidToDate =
                        before?.delivery?.validToComplete()?.toLocalDate()
                    val afterValidToDate =
                        after?.delivery?.validToComplete()?.toLocalDate()
                    // Same rule as the refund list, keyed on the day of validToComplete(), while
                    // the header keeps the full value.
                    val separator = (after != null && (before == null || beforeValidToDate != afterValidToDate))
                    if (separator) {
                        DeliverySeparatorUiModel.SeparatorModel(after!!.delivery.validToComplete())
                    } else {
                        DeliverySeparatorUiModel.NO_SEPARATOR
                    }
                }
            }
}
