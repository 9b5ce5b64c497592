package unnamed

/**
 * What the check-out tracker reports of a finished check-in (written from MainCheckInActivity's
 * call): the price and product, the trip's places, times, changes and zones, the discounts, and
 * the user's sign-in and check-in settings.
 */
data class CheckOutEvent(
    val price: Int,
    val productType: String,
    val productName: String,
    val validityType: String,
    val brand: String,
    val productClass: String,
    val origin: String,
    val destination: String,
    val durationMinutes: Int,
    val changes: Int,
    val zones: Int,
    val addons: Int,
    val departureTime: Long,
    val arrivalTime: Long,
    val discounts: Int,
    val isLoggedIn: Boolean,
    val isCheckInEnabled: Boolean,
    val isOptedIn: Boolean,
    val providerNames: String,
    val providerIds: String,
    val isRenewal: Boolean,
    val checkInId: String,
)
