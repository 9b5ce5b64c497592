/*
 * Checks that AuditEnum.fromValue returns each entry from its own value and throws for a value
 * that no entry has.
 */
package dk.valviza.nda.repo.model

import dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest.AuditEnum
import org.junit.Assert.assertEquals
import org.junit.Test

class DeliveryAuditInfoRequestTest {

    @Test
    fun anAuditIsFoundByTheValueItIsWrittenWith() {
        // Because it loops over all entries, a new entry is covered without changing the test.
        for (audit in AuditEnum.entries) {
            assertEquals(audit, AuditEnum.fromValue(audit.value))
        }
    }

    @Test(expected = NoSuchElementException::class)
    fun anUnknownAuditValueIsRefused() {
        AuditEnum.fromValue("DELIVERY_LOST")
    }
}
