package dk.valviza.nda.core.checkin.purchasetabcheckin

/**
 * Unmatched icon types fall back to the UNKNOWN entry's colour instead of failing.
 */
fun iconTypeToColorRes(iconType: String) = (TransportEnum.values().find { it.iconType == iconType } ?: TransportEnum.UNKNOWN).color

/**
 * A null icon type never matches, so it yields UNKNOWN.
 */
fun iconTypeToEnum(iconType: String?) = TransportEnum.values().find { it.iconType == iconType } ?: TransportEnum.UNKNOWN
