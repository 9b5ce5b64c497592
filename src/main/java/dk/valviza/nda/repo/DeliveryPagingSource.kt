/*
 * Loads deliveries of one type page by page for the Paging library, asking the repository for
 * numbered pages starting at 1. Each load becomes either an error or a page whose next key depends
 * on how full the page was. Paging only ever runs forward.
 */
package dk.valviza.nda.repo

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery
import java.lang.RuntimeException

/**
 * Paging source for list of deliveries
 * @property installationId Installation ID
 * @property repo Repos for deliveries
 * @property type Type of deliveries (RECEIPTS, EXPIRED, REFUNDED)
 */
class DeliveryPagingSource(
    val installationId: String?,
    val repo: DeliveriesRepo,
    val type: String,
) : PagingSource<Int, Delivery>() {

    override fun getRefreshKey(state: PagingState<Int, Delivery>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Delivery> {
        // A null key means the first load, so numbering starts at page 1.
        val page = params.key ?: 1
        val result = repo.getDeliveries(installationId, type, page, params.loadSize)

        result.data.let {
            if (it == null) {
                Logger.log(Log.DEBUG, "NET", "$type page request failure. ${result.middlewareError}")
                return PagingSource.LoadResult.Error(
                    RuntimeException(
                        result.middlewareError?.message ?: "Unknown error"
                    )
                )
            }
            Logger.log(Log.DEBUG, "NET", "$type page request success. ${it.size} received.")
            return PagingSource.LoadResult.Page(
                data = it,
                prevKey = PAGING_DISABLED,
                nextKey = if (it.size < params.loadSize) null else page + 1
            )
        }
    }

    companion object {
        const val RECEIPTS = "RECEIPTS"
        const val EXPIRED = "EXPIRED"
        const val REFUNDED = "REFUNDED"
        val PAGING_DISABLED = null
    }
}
