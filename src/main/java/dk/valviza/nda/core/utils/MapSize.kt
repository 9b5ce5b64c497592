/*
 * Two map sizes; MapUtils draws thinner route lines for SMALL.
 */
package dk.valviza.nda.core.utils

enum class MapSize {
    SMALL,
    LARGE
}
