/*
 * Singleton function object whose invocation does nothing and returns Unit.
 */
package dk.valviza.nda.core.checkin.onboarding

internal object ExpandedPrerequisiteContentNoOp : () -> Unit {
    override fun invoke() = Unit
}
