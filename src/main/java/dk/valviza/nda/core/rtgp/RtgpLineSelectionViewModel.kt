/*
 * Defines the SavedStateHandle key for the saved line selection state.
 */
package dk.valviza.nda.core.rtgp

const val LINE_SELECTION_STATE_KEY = "LINE_SELECTION_STATE_KEY"
