/*
 * Names three confirmation cases for DsbPlus settings changes.
 */
package dk.valviza.nda.core.settings.dsbplus

enum class DsbPlusConfirmationType {
    EnableMarketing, DisableMarketing, DisableBonus
}
