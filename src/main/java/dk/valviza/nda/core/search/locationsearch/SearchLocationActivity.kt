package dk.valviza.nda.core.search.locationsearch

/**
 * Upper bound on how many recent locations are requested when a cap is wanted.
 */
const val MAX_LOCATION_COUNT: Int = 10
