package dk.valviza.nda.core.checkin.summary

import w1.v_2

/**
 * Semantics block for links; sets no properties.
 */
internal object LinkSemantics : (v_2) -> Unit {
  /**
   * Intentionally empty; attaches a semantics node without setting any property.
   */
  override operator fun invoke(`$this$semantics`: v_2) {
  }
}
