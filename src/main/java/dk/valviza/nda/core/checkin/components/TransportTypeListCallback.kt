/*
 * A three-argument check-in callback taking a UUID, a TransportCategory and a nullable
 * LocationFix. It discards all of them and does nothing.
 */
package dk.valviza.nda.core.checkin.components

import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.repo.model.order.TransportCategory
import java.util.UUID

object TransportTypeListCallback : (UUID, TransportCategory, LocationFix?) -> Unit {
    override fun invoke(
        uuid: UUID,
        category: TransportCategory,
        fix: LocationFix?
    ) {
        /* empty */
    }
}
