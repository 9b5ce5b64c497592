/*
 * A callback that receives a UUID, a TransportCategory and a nullable LocationFix. It ignores all
 * three and returns Unit.
 */
package dk.valviza.nda.core.checkin.components

import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.repo.model.order.TransportCategory
import java.util.UUID

object TransportItemCallback : (UUID, TransportCategory, LocationFix?) -> Unit {
    override fun invoke(
        uuid: UUID,
        category: TransportCategory,
        fix: LocationFix?
    ) {
        /* empty */
    }
}
