/*
 * Singleton lambda object that accepts no arguments and does nothing.
 */
package dk.valviza.nda.core.checkin.onboarding

internal object PreviewScreenNoOp5 : () -> Unit { override fun invoke() {} }
