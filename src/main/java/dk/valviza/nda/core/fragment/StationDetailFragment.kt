package dk.valviza.nda.core.fragment

/**
 * File-private, so it is visible only within this file.
 */
private const val NUM_ITEMS = 2
