/*
 * Stateless singleton lambda whose invoke body is empty, so calls do nothing.
 */
package dk.valviza.nda.core.checkin.onboarding

internal object PreviewExpandedMissingPrerequisiteItemNoOp2 : () -> Unit { override fun invoke() {} }
