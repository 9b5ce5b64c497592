/*
 * Declares two private constants: 50, and 5 * 60 * 1000 = 300,000 milliseconds, five minutes.
 */
package dk.valviza.nda.core.viewmodel

private const val MINIMUM_MOVEMENT_IN_METERS = 50
private const val RELOAD_DELAY_MS = 5 * 60 * 1000L
