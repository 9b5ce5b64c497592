package dk.valviza.nda.core.search.mapsearch

/**
 * Map zoom levels used by the map search; a larger value zooms in closer.
 */
private const val ZOOM_FOR_NO_POI = 10.0f
private const val ZOOM_FOR_ONLY_STATIONS = 14.0f
