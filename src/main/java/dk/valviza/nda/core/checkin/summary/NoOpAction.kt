/*
 * A no-argument callback whose invoke returns at once and does nothing.
 */
package dk.valviza.nda.core.checkin.summary

internal object NoOpAction : () -> Unit {
  override operator fun invoke() {}
}
