package unnamed

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of a smart checkout: whether one is being sent, when the scheduled one is due, and
 * whether it was scheduled because the traveller seems to have left the vehicle.
 */
object SmartCheckoutState {
    @JvmField
    val isCheckingOut = MutableStateFlow(false)

    @JvmField
    val checkoutTime = MutableStateFlow<OffsetDateTime?>(null)

    @Volatile
    @JvmStatic
    var missingInVehicle = false
}
