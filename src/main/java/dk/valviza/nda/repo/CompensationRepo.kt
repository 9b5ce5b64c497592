package dk.valviza.nda.repo

import java.time.OffsetDateTime

/**
 * The travel time guarantee of commuters: its subscriptions, found by reference number, and new
 * ones.
 */
interface CompensationRepo {

    suspend fun getTravelGuaranteeSubscriptions(referenceNo: String, validFrom: OffsetDateTime, zones: List<String>): Any?
    suspend fun createTravelGuaranteeSubscription(referenceNo: String, socialSecurityNumber: String, lineNumber: Int): Any?
}
