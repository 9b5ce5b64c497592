package dk.valviza.nda.core.checkin.trackingservice

/**
 * Confidence threshold, a value out of 100; fifty is the lowest accepted.
 */
private const val CONFIDENCE_THRESHOLD_MIN = 50

/**
 * Short labels used as analytics values for activity tracking.
 */
private const val ACTIVITY_TRACKING_ANALYTICS_CO = "CO"

private const val ACTIVITY_TRACKING_ANALYTICS_CI = "CI"

private const val ACTIVITY_TRACKING_ANALYTICS_NON_AUTOMOTIVE = "NON_AUTOMOTIVE"

private const val ACTIVITY_TRACKING_ANALYTICS_ALL_AUTOMOTIVE = "ALL_AUTOMOTIVE"
