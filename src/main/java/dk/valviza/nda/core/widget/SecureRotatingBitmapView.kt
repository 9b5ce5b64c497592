package dk.valviza.nda.core.widget

/**
 * Interval in milliseconds.
 */
private const val ROTATION_INTERVAL: Long = 1000L
