/*
 * Pairs a current and a new bonus points value.
 */
package dk.valviza.nda.core.feature.main.overview.data

data class BonusPointsOverview(val currentValue: Int, val newValue: Int)
