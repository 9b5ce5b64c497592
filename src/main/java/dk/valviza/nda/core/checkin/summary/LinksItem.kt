/*
 * Passes context and orderId to Links, together with a flags value derived from the captured
 * $dirty. This happens only when the $changed mask test passes; otherwise B() is called on the
 * composer.
 */
package dk.valviza.nda.core.checkin.summary

import android.content.Context
import m0.k_2
import m0.m_2
import y.c_2

/**
 * Links item of the checkout summary list.
 */
internal class LinksItem(
  private val context: Context,
  private val orderId: String?,
  private val `$dirty`: Int
) : Function3<c_2, k_2, Int, Unit> {
  override operator fun invoke(
    `$this$item`: c_2,
    `$composer`: k_2,
    `$changed`: Int
  ) {
    if (`$changed` and 0x51 != 16 || !`$composer`.t()) {
      if (m_2.I()) m_2.T(
        241106577,
        `$changed`,
        -1,
        "dk.valviza.nda.core.checkin.summary.CheckoutSummaryView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutSummaryView.kt:158)"
      )
      // The flags are ($dirty and 112) or 8. For $dirty = 63, 63 and 112 = 48, and 48 or 8 = 56.
      Links(context, orderId, `$composer`, `$dirty` and 112 or 8)
      if (m_2.I()) m_2.S()
    } else {
      `$composer`.B()
    }
  }
}
