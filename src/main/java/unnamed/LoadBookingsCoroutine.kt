/*
 * Loads one more month of receipt history into the check-in view model. It picks the month before
 * the last loaded group, or the current month when there is none. It then starts the delivery,
 * product and booking requests concurrently and merges their results into one sorted ReceiptGroup
 * that is appended to history. The loading flag is raised at the start and cleared on every exit;
 * the first failed result sets error and returns without adding the group. Product summaries are
 * requested only when filter is null, and booking results are used only when the feature flag is
 * on.
 */
package unnamed

import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.model.offer.BookingPartStatus
import dk.valviza.nda.repo.model.offer.BookingSearchParameters
import dk.valviza.nda.repo.model.offer.BookingSearchRequest
import dk.valviza.nda.repo.model.offer.DateRange
import dk.valviza.nda.repo.model.order.Delivery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.time.OffsetDateTime
import java.time.ZoneOffset

class LoadBookingsCoroutine(
    private val viewModel: CheckInViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Set before any request starts; each return below sets it back to false.
        viewModel.loading.value = true

        val lastReceiptGroup = viewModel.history.lastOrNull()
        // Paging goes backwards: if the last group starts on the 1st of March at 04:00, the new
        // one starts on the 1st of February at 04:00.
        val receiptGroup = if (lastReceiptGroup != null) {
            val dateRange = lastReceiptGroup.date.minusMonths(1)
            ReceiptGroup(date = dateRange)
        } else {
            // With no history, the range starts on the first day of the current UTC month at
            // 04:00:00.
            val dateRange = OffsetDateTime.ofInstant(
                AppClock.now(),
                ZoneOffset.UTC
            ).withDayOfMonth(1).withHour(4).withMinute(0).withSecond(0)
            ReceiptGroup(date = dateRange)
        }

        val purchaseDateRangeFrom = receiptGroup.date
        // The end is the earlier of now and the month's last day at 23:59:59 plus four hours. For
        // a February start in a leap year, day 29 gives 03:59:59 on the 1st of March, so
        // consecutive groups adjoin.
        val purchaseDateRangeTo = minOf(
            OffsetDateTime.ofInstant(
                AppClock.now(),
                ZoneOffset.UTC
            ),
            OffsetDateTime.from(purchaseDateRangeFrom)
                .withDayOfMonth(purchaseDateRangeFrom.month.length(purchaseDateRangeFrom.toLocalDate().isLeapYear))
                .withHour(23)
                .withMinute(59)
                .withSecond(59).plusHours(4)
        )

        var outboundList: List<ReceiptGroupItem>? = null
        var returnList: List<ReceiptGroupItem>? = null
        var productList: List<ReceiptGroupItem>? = null
        var bookingList: List<ReceiptGroupItem>? = null

        // async starts each request at once in the given scope, so all repository calls run
        // concurrently and are awaited only after every one is started.
        val deferredOutbound = scope.async {
            viewModel.repoManager.checkInRepo.getDeliveriesFromPurchaseDate(
                purchaseDateFrom = purchaseDateRangeFrom, purchaseDateTo = purchaseDateRangeTo,
                id = null
            )
        }

        val deferredReturn = scope.async {
            viewModel.repoManager.checkInRepo.getDeliveriesFromPurchaseDate(
                purchaseDateFrom = purchaseDateRangeFrom, purchaseDateTo = purchaseDateRangeTo,
                id = null
            )
        }

        // Null when a filter is set; productSummariesResult is then null and no product items are
        // added.
        val deferredProductSummaries = if (viewModel.filter == null) scope.async {
            viewModel.repoManager.checkInRepo.getProductSummaries(
                purchaseDateFrom = purchaseDateRangeFrom, purchaseDateTo = purchaseDateRangeTo
            )
        } else {
            null
        }

        val requestParameters = BookingSearchParameters(
            status = arrayListOf(BookingPartStatus.CONFIRMED, BookingPartStatus.REFUNDED),
        )
        requestParameters.numberOfResults = null

        val searchRequest = BookingSearchRequest()
        searchRequest.purchaseDateRange = DateRange(
            purchaseDateRangeTo,
            purchaseDateRangeFrom)
        searchRequest.parameters = requestParameters

        // The booking search always starts; its result is only used when the feature is enabled
        val deferredBookings = scope.async {
            viewModel.repoManager.checkInRepo.getBookingSummaries(searchRequest)
        }

        val deliveriesResult: MiddlewareResult<List<Delivery>> = deferredOutbound.await()
        val returnDeliveriesResult: MiddlewareResult<List<Delivery>> = deferredReturn.await()
        val productSummariesResult = deferredProductSummaries?.await()
        // The flag is read only after all requests have been started.
        val bookingSummariesResult = if (FeatureFlags.isEnabled("FEATURE_CSF_ENABLED_V2")) {
            deferredBookings.await()
        } else {
            null
        }

        val deliveries = deliveriesResult.data
        // Results are checked in order: outbound, return, products, bookings. The first one with
        // null data copies its middleware message (possibly null) into error and returns, so
        // earlier successes are dropped and history stays unchanged.
        if (deliveries != null) {
            outboundList = deliveries.map {
                ReceiptGroupItem(delivery = it)
            }
        } else {
            viewModel.error.value = deliveriesResult.middlewareError?.message
            viewModel.loading.value = false
            return
        }

        val returnDeliveries = returnDeliveriesResult.data
        if (returnDeliveries != null) {
            returnList = returnDeliveries.map {
                ReceiptGroupItem(delivery = it)
            }
        } else {
            viewModel.error.value = returnDeliveriesResult.middlewareError?.message
            viewModel.loading.value = false
            return
        }

        productSummariesResult?.let {
            val productSummaries = productSummariesResult.data
            if (productSummaries != null) {
                productList =
                    productSummaries.productSummaries.map {
                        ReceiptGroupItem(productSummaryEntry = it)
                    }
            } else {
                viewModel.error.value = productSummariesResult.middlewareError?.message
                viewModel.loading.value = false
                return
            }
        }

        bookingSummariesResult?.let {
            val bookingSummary = bookingSummariesResult.data
            if (bookingSummary != null) {
                // A successful result whose bookings is null leaves bookingList null, which is not
                // treated as an error.
                bookingSummary.bookings?.let {
                    bookingList =
                        it.map { item ->
                            ReceiptGroupItem(bookingSummary = item)
                        }
                }
            } else {
                viewModel.error.value = bookingSummariesResult.middlewareError?.message
                viewModel.loading.value = false
                return

            }
        }

        // Null lists contribute nothing, so a skipped product or booking request simply adds no
        // items.
        val mergedList = mutableListOf<ReceiptGroupItem>()
            mergedList.addAll(outboundList ?: emptyList())
            mergedList.addAll(returnList ?: emptyList())
            mergedList.addAll(productList ?: emptyList())
            mergedList.addAll(bookingList ?: emptyList())

        // Items are ordered by their own date (first reservation date, order date, bought time or
        // ordered time), then by departure or start time, then by delivery reference, then by
        // product summary reference. With compareBy, null keys sort before non-null ones.
        receiptGroup.items = mergedList.sortedWith(
            compareBy<ReceiptGroupItem> { variant ->
                when (variant.getType()) {
                    ReceiptItemType.RESERVATION -> variant.deliveryValue.reservations?.firstOrNull()?.reservationDate
                    ReceiptItemType.ORDER -> variant.deliveryValue.order?.orderDate
                    ReceiptItemType.PRODUCT -> variant.productSummaryValue.boughtTime
                    ReceiptItemType.BOOKING -> variant.bookingValue.orderedAt
                    else -> null
                }
            }.thenBy { variant ->
                when (variant.getType()) {
                    ReceiptItemType.PRODUCT -> variant.productSummaryValue.times.startTime
                    ReceiptItemType.RESERVATION -> variant.deliveryValue.reservations?.firstOrNull()?.departureDate
                    ReceiptItemType.BOOKING -> variant.bookingValue.departureTime
                    else -> null
                }
            }.thenBy {
                    receiptGroupItem -> receiptGroupItem.deliveryValue.reference
            }.thenBy {
                    receiptGroupItem -> receiptGroupItem.productSummaryValue.reference
            }
        )

        // Appended at the end, so history runs from newest to oldest month, and the next call
        // reads this group through lastOrNull.
        viewModel.history.add(receiptGroup)

        // Published after history is updated and before loading is cleared.
        viewModel.state.value = viewModel.history
        viewModel.loading.value = false
        return
    }
}
