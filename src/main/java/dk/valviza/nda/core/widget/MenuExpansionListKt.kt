/*
 * Rotation angles in degrees and duration in milliseconds for MenuExpansionList's plus icon.
 */
package dk.valviza.nda.core.widget

const val ANIMATION_ROTATION_EXPANDED = 45f
const val ANIMATION_ROTATION_FOLDED = 0f
const val ANIMATION_DURATION = 200L
