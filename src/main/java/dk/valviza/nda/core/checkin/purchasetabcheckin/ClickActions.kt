/*
 * Groups the callbacks for user actions into one value.
 */
package dk.valviza.nda.core.checkin.purchasetabcheckin

import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.repo.model.order.TransportCategory
import java.util.UUID

/**
 * Each callback defaults to a no-op, so a caller sets only those it handles.
 */
data class ClickActions(
    val onOnboard: () -> Unit = {},
    val onCheckin: (UUID, TransportCategory, LocationFix?) -> Unit = { _, _, _ -> },
    val onPayMissingPayment: () -> Unit = {},
    val onCheckoutSameDevice: () -> Unit = {},
    val onCheckoutOtherDevice: () -> Unit = {},
)
