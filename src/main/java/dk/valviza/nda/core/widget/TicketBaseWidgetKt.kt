/*
 * Integer constants for padding steps and offset, shared by the widgets in this package.
 */
package dk.valviza.nda.core.widget

internal const val PADDING_STEPS = 30

internal const val PADDING_OFFSET = 120
