package dk.valviza.nda.core.viewmodel

/**
 * Delay in milliseconds to wait for a reload iteration.
 * Default is 60 seconds.
 */
private const val RELOAD_DELAY_MS = 60000L
