/*
 * Hands the semantics receiver to t_2.p and sets nothing else.
 */
package dk.valviza.nda.core.checkin.summary

import w1.t_2
import w1.v_2

internal object HeadingSemantics : (v_2) -> Unit {
  override operator fun invoke(`$this$semantics`: v_2) {
    t_2.p(`$this$semantics`)
  }
}
