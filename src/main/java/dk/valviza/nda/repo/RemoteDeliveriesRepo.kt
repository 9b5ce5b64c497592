/*
 * Turns delivery queries into filter-and-sort requests against the order service and returns the
 * results as MiddlewareResult values. The public getters build a list of DeliveryFilterClause
 * objects from the nested Clause factory, which wraps DeliveryFilter objects made by Filter, add
 * one DeliverySort from Sort, and pass the request to requestDeliveries, which performs the HTTP
 * call on the IO dispatcher. Claiming and syncing go straight to their own API clients. Every call
 * sends the installation id, locale, OS and app details of this instance as headers, and the
 * installation id must parse as a UUID.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.DeliveriesCustomerClaimApi
import dk.valviza.nda.repo.api.client.DeliveriesQueryApi
import dk.valviza.nda.repo.api.client.DeliveriesSyncApi
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.DeliveryFilter
import dk.valviza.nda.repo.model.order.DeliveryFilter.ComparisonOperator
import dk.valviza.nda.repo.model.order.DeliveryFilterClause
import dk.valviza.nda.repo.model.order.DeliveryFilterClause.LogicalOperator
import dk.valviza.nda.repo.model.order.DeliverySort
import dk.valviza.nda.repo.model.order.DeliverySort.Field
import dk.valviza.nda.repo.model.order.DeliverySort.Order
import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy
import dk.valviza.nda.repo.model.order.QueryDeliveriesRequest
import dk.valviza.nda.repo.model.order.SyncDeliveriesRequest
import dk.valviza.nda.repo.model.order.SyncDeliveriesResponse
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteDeliveriesRepo(httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams), DeliveriesRepo {

    /**
     * Shared by every paged and date-range getter: it switches to Dispatchers.IO, builds the query
     * client, wraps the call and keeps only the deliveries list of the response via mapData.
     */
    private suspend fun requestDeliveries(request: QueryDeliveriesRequest): MiddlewareResult<List<Delivery>> {
        return withContext(Dispatchers.IO) {
            // A new client is built on every request; this one passes true to newClient, unlike
            // the claim and sync calls.
            val deliveriesClient = DeliveriesQueryApi(BuildConfig.BASE_URL_ORDER, newClient(true))
            call {
                // The header installation id comes from this instance, not from the installationId
                // argument of the getters, which only ever ends up in a filter clause;
                // UUID.fromString throws IllegalArgumentException if the value is not in UUID
                // form.
                deliveriesClient.queryDeliveries(
                        request,
                        UUID.fromString(this@RemoteDeliveriesRepo.installationId),
                        xLocale = this@RemoteDeliveriesRepo.currentLocale,
                        xOsName = this@RemoteDeliveriesRepo.osName,
                        xOsVersion = this@RemoteDeliveriesRepo.osVersion,
                        xAppName = this@RemoteDeliveriesRepo.applicationName,
                        xAppVersion = this@RemoteDeliveriesRepo.versionName,
                        xRequestId = ""
                )
            }.mapData { it.deliveries }
        }
    }

    /**
     * One page of the deliveries that DeliveryPagingSource lists: the receipts, the expired or the
     * refunded ones, by type. Pages count from 1.
     */
    override suspend fun getDeliveries(installationId: String?, type: String, page: Int, pageSize: Int) =
        when (type) {
            // Converts the 1-based page to a zero-based offset: page 1 with pageSize 20 gives
            // offset 0, page 3 gives offset 40. Any type other than EXPIRED or REFUNDED falls back
            // to the receipts query.
            DeliveryPagingSource.EXPIRED -> getExpired(installationId, (page - 1) * pageSize, pageSize)
            DeliveryPagingSource.REFUNDED -> getRefunded(installationId, (page - 1) * pageSize, pageSize)
            else -> getReceipts(installationId, (page - 1) * pageSize, pageSize)
        }

    /**
     * Sends only headers, no request body, and yields Unit on success; like the other calls it
     * runs on the IO dispatcher.
     */
    override suspend fun claimDeliveries(): MiddlewareResult<Unit> {
        return withContext(Dispatchers.IO) {
            val claimDeliveriesApi = DeliveriesCustomerClaimApi(BuildConfig.BASE_URL_ORDER, newClient())
            call {
                claimDeliveriesApi.claimDeliveriesByCustomer(
                        xInstallationId = UUID.fromString(this@RemoteDeliveriesRepo.installationId),
                        xLocale = this@RemoteDeliveriesRepo.currentLocale,
                        xOsName = this@RemoteDeliveriesRepo.osName,
                        xOsVersion = this@RemoteDeliveriesRepo.osVersion,
                        xAppName = this@RemoteDeliveriesRepo.applicationName,
                        xAppVersion = this@RemoteDeliveriesRepo.versionName,
                        xRequestId = ""
                )
            }
        }
    }

    override suspend fun getExpired(installationId: String?, offset: Int, limit: Int): MiddlewareResult<List<Delivery>> {
        // The cutoff is taken at call time, so a delivery whose validTo passes between two page
        // loads can move into this list and shift later offsets.
        val filter = mutableListOf(Clause.isFinalized(), Clause.validToBefore(OffsetDateTime.now()))
        val sort = mutableListOf(Sort.validToDescending())
        // Without an installation id no installation clause is added.
        if (installationId != null) {
            filter.add(Clause.installationId(installationId))
        }
        val req = QueryDeliveriesRequest(
                filterClauses = filter,
                sorts = sort,
                offset = offset,
                limit = limit
        )
        return requestDeliveries(req)
    }

    /**
     * Date-range variant with no paging: offset and limit are sent as null. from is required,
     * because it is dereferenced with !! and a null throws NullPointerException; to is optional
     * and only adds an upper bound when given.
     */
    override suspend fun getReceipts(
        installationId: String?,
        from: OffsetDateTime?,
        to: OffsetDateTime?
    ): MiddlewareResult<List<Delivery>> {
        // Receipts here are finalized deliveries whose validTo is after from, newest validTo
        // first; unlike the paged getReceipts, refunded deliveries are not included.
        val filter = mutableListOf(Clause.isFinalized(), Clause.validToAfter(from!!))
        val sort = mutableListOf(Sort.validToDescending())
        if (to != null) {
            filter.add(Clause.validToBefore(to))
        }
        if (installationId != null) {
            filter.add(Clause.installationId(installationId))
        }
        return requestDeliveries(QueryDeliveriesRequest(filterClauses = filter, sorts = sort, offset = null, limit = null))
    }

    /**
     * Same shape as the date-range getReceipts but bounds and sorts by refund date instead of
     * validTo; from must be non-null for the same reason.
     */
    override suspend fun getRefunded(
        installationId: String?,
        from: OffsetDateTime?,
        to: OffsetDateTime?
    ): MiddlewareResult<List<Delivery>> {
        // Get refunded deliveries
        val filter = mutableListOf(Clause.isRefunded(), Clause.refundDateAfter(from!!))
        val sort = mutableListOf(Sort.refundDateDescending())
        if (to != null) {
            filter.add(Clause.refundDateBefore(to))
        }
        if (installationId != null) {
            filter.add(Clause.installationId(installationId))
        }
        return requestDeliveries(QueryDeliveriesRequest(filterClauses = filter, sorts = sort, offset = null, limit = null))
    }

    /**
     * Sends latestSyncTimestamp, which may be null, and expiredForMaximumHours unchanged in the
     * request body, and returns the whole response rather than mapping it to a list.
     */
    override suspend fun syncDeliveries(
        latestSyncTimestamp: OffsetDateTime?,
        expiredForMaximumHours: Int
    ): MiddlewareResult<SyncDeliveriesResponse> {
        return withContext(Dispatchers.IO) {

            val client = DeliveriesSyncApi(BuildConfig.BASE_URL_ORDER, newClient())
            val request =
                SyncDeliveriesRequest(
                    expiredForMaximumHours = expiredForMaximumHours,
                    latestSyncDate = latestSyncTimestamp
                )
            // installationId here resolves to the instance property, since the method has no
            // parameter of that name, so it is the same value the other calls send.
            call {
                client.syncDeliveries(
                    request,
                    xInstallationId = UUID.fromString(installationId),
                    xLocale = currentLocale,
                    xOsName = osName,
                    xOsVersion = osVersion,
                    xAppName = applicationName,
                    xAppVersion = versionName,
                    xRequestId = ""
                )
            }
        }
    }

    /**
     * The paged receipts list, used by getDeliveries for any type other than expired or refunded.
     */
    override suspend fun getReceipts(
        installationId: String?,
        offset: Int,
        limit: Int
    ): MiddlewareResult<List<Delivery>> {
        // A single OR clause lets refunded deliveries appear among the receipts, ordered with the
        // rest by date of sale.
        val filter = mutableListOf(Clause.isFinalizedOrRefunded())
        if (installationId != null) {
            filter.add(Clause.installationId(installationId))
        }
        val sort = mutableListOf(Sort.dateOfSaleDescending())
        val req = QueryDeliveriesRequest(
                filterClauses = filter,
                sorts = sort,
                offset = offset,
                limit = limit
        )
        return requestDeliveries(req)
    }

    /**
     * Paged refunded list with no date bounds, newest refund first.
     */
    override suspend fun getRefunded(
        installationId: String?,
        offset: Int,
        limit: Int
    ): MiddlewareResult<List<Delivery>> {
        val filter = mutableListOf(Clause.isRefunded())
        if (installationId != null) {
            filter.add(Clause.installationId(installationId))
        }
        val sort = mutableListOf(Sort.refundDateDescending())
        val req = QueryDeliveriesRequest(
                filterClauses = filter,
                sorts = sort,
                offset = offset,
                limit = limit
        )
        return requestDeliveries(req)
    }

    /**
     * Builds the clauses that go into filterClauses. Each clause wraps its filters with a
     * LogicalOperator; single-filter clauses use UNSPECIFIED, and the two-filter ones name OR or
     * AND.
     */
    object Clause {

        /**
         * Passes the nullable value on to Filter.installationIdEquals, which replaces null with an
         * empty string.
         */
        fun installationId(value: String?): DeliveryFilterClause =
            DeliveryFilterClause(LogicalOperator.UNSPECIFIED, mutableListOf(Filter.installationIdEquals(value)))

        /**
         * Matches a delivery whose ticket policy is either commuter card or youth card.
         */
        fun isCard(): DeliveryFilterClause =
            DeliveryFilterClause(LogicalOperator.OR,
                    mutableListOf(Filter.ticketPolicy(TicketPolicy.COMMUTER_CARD), Filter.ticketPolicy(TicketPolicy.YOUTH_CARD)))

        fun isFinalized(): DeliveryFilterClause =
            DeliveryFilterClause(LogicalOperator.UNSPECIFIED, mutableListOf(Filter.status(Delivery.Status.FINALIZED)))

        /**
         * Both status filters use EQUAL, so OR is needed here; with AND no delivery could match,
         * since one status cannot equal two values.
         */
        fun isFinalizedOrRefunded(): DeliveryFilterClause =
                DeliveryFilterClause(LogicalOperator.OR,
                        mutableListOf(Filter.status(Delivery.Status.FINALIZED), Filter.status(Delivery.Status.REFUNDED)))

        fun isNotTransferred(): DeliveryFilterClause =
            DeliveryFilterClause(LogicalOperator.UNSPECIFIED, mutableListOf(Filter.statusNot(Delivery.Status.TRANSFERRED)))

        fun isRefunded(): DeliveryFilterClause =
            DeliveryFilterClause(LogicalOperator.UNSPECIFIED, mutableListOf(Filter.status(Delivery.Status.REFUNDED)))

        /**
         * The AND of two NOT_EQUAL filters is the complement of isCard: a youth card delivery
         * fails the second filter and is excluded, while any other policy passes both.
         */
        fun isTicket(): DeliveryFilterClause =
            DeliveryFilterClause(LogicalOperator.AND,
                    mutableListOf(Filter.ticketPolicyNot(TicketPolicy.COMMUTER_CARD), Filter.ticketPolicyNot(TicketPolicy.YOUTH_CARD)))

        fun refundDateAfter(value: OffsetDateTime): DeliveryFilterClause =
            DeliveryFilterClause(LogicalOperator.UNSPECIFIED, mutableListOf(Filter.refundDateAfter(value)))

        fun refundDateBefore(value: OffsetDateTime): DeliveryFilterClause =
            DeliveryFilterClause(LogicalOperator.UNSPECIFIED, mutableListOf(Filter.refundDateBefore(value)))

        fun updatedDateAfter(value: OffsetDateTime): DeliveryFilterClause =
            DeliveryFilterClause(LogicalOperator.UNSPECIFIED, mutableListOf(Filter.updatedDateAfter(value)))

        fun validToAfter(value: OffsetDateTime): DeliveryFilterClause =
            DeliveryFilterClause(LogicalOperator.UNSPECIFIED, mutableListOf(Filter.validToAfter(value)))

        fun validToBefore(value: OffsetDateTime): DeliveryFilterClause =
            DeliveryFilterClause(LogicalOperator.UNSPECIFIED, mutableListOf(Filter.validToBefore(value)))
    }

    /**
     * Builds single comparisons on one field; date bounds use GREATER_THAN and LESS_THAN, so a
     * delivery exactly on a bound matches neither side.
     */
    object Filter {

        fun installationIdEquals(value: String?): DeliveryFilter =
            DeliveryFilter(DeliveryFilter.Field.INSTALLATION_ID, ComparisonOperator.EQUAL, value ?: "")

        /**
         * Dates are written with ISO_INSTANT, which converts to UTC: a time of 10:00 at offset
         * +02:00 goes out as 08:00 with a Z suffix, so the local offset is not kept.
         */
        fun refundDateAfter(value: OffsetDateTime): DeliveryFilter =
            DeliveryFilter(DeliveryFilter.Field.REFUND_DATE, ComparisonOperator.GREATER_THAN,
                value.format(DateTimeFormatter.ISO_INSTANT))

        fun refundDateBefore(value: OffsetDateTime): DeliveryFilter =
            DeliveryFilter(DeliveryFilter.Field.REFUND_DATE, ComparisonOperator.LESS_THAN,
                value.format(DateTimeFormatter.ISO_INSTANT))

        /**
         * Uses the enum's value property as the wire string rather than its name.
         */
        fun status(status: Delivery.Status): DeliveryFilter =
            DeliveryFilter(DeliveryFilter.Field.STATUS, ComparisonOperator.EQUAL, status.value)

        fun statusNot(status: Delivery.Status): DeliveryFilter =
            DeliveryFilter(DeliveryFilter.Field.STATUS, ComparisonOperator.NOT_EQUAL, status.value)

        fun ticketPolicy(policy: ProductDescription.TicketPolicy): DeliveryFilter =
            DeliveryFilter(DeliveryFilter.Field.TICKET_POLICY, ComparisonOperator.EQUAL, policy.value)

        fun ticketPolicyNot(policy: ProductDescription.TicketPolicy): DeliveryFilter =
            DeliveryFilter(DeliveryFilter.Field.TICKET_POLICY, ComparisonOperator.NOT_EQUAL, policy.value)

        fun updatedDateAfter(value: OffsetDateTime): DeliveryFilter =
            DeliveryFilter(DeliveryFilter.Field.UPDATED_DATE, ComparisonOperator.GREATER_THAN, value.format(DateTimeFormatter.ISO_INSTANT))

        fun validToAfter(value: OffsetDateTime): DeliveryFilter =
            DeliveryFilter(DeliveryFilter.Field.VALID_TO, ComparisonOperator.GREATER_THAN, value.format(DateTimeFormatter.ISO_INSTANT))

        fun validToBefore(value: OffsetDateTime): DeliveryFilter =
            DeliveryFilter(DeliveryFilter.Field.VALID_TO, ComparisonOperator.LESS_THAN, value.format(DateTimeFormatter.ISO_INSTANT))
    }

    /**
     * Every sort is descending, so the latest date comes first; each request built in this class
     * carries exactly one sort.
     */
    object Sort {

        fun dateOfSaleDescending(): DeliverySort =
            DeliverySort(field = Field.DATE_OF_SALE, order = Order.DESCENDING)

        fun refundDateDescending(): DeliverySort =
            DeliverySort(field = Field.REFUND_DATE, order = Order.DESCENDING)

        fun validToDescending(): DeliverySort =
            DeliverySort(field = Field.VALID_TO, order = Order.DESCENDING)

    }
}
