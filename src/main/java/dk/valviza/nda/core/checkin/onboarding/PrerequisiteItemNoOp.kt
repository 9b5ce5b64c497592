/*
 * Singleton function object that ignores its call and returns Unit.
 */
package dk.valviza.nda.core.checkin.onboarding

internal object PrerequisiteItemNoOp : () -> Unit {
    override fun invoke() = Unit
}
