/*
 * Defines three text style constants: LIGHT, NORMAL and DARK.
 */
package dk.valviza.nda.core.feature.stopdetails.widget

enum class TextStyle {
    LIGHT, NORMAL, DARK
}
