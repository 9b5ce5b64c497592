/*
 * Renders the outer box of the checkout summary. invoke builds one layout node from the bare
 * modifier and a measure policy derived from alignment.o(). Inside that node it calls y.b_2.a with
 * CheckoutLazyContent as content, then calls Close, aligned through boxScope. summary, context,
 * orderId and $dirty go to CheckoutLazyContent, while onBack and a shifted slice of $dirty go to
 * Close.
 */
package dk.valviza.nda.core.checkin.summary

import android.content.Context
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.j_2
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.model.order.ProductSummary
import m0.h2_2
import m0.i_2
import m0.j3_2
import m0.k_2
import m0.m_2
import q1.v_2
import v1.f_2
import x.e_2
import s1.g_2

internal class CheckoutBoxContent(
  private val onBack: () -> Unit,
  private val `$dirty`: Int,
  private val summary: ProductSummary,
  private val context: Context,
  private val orderId: String?
) : Function3<e_2, k_2, Int, Unit> {
  override operator fun invoke(
    `$this$BoxWithConstraints`: e_2,
    `$composer`: k_2,
    `$changed`: Int
  ) {
    // The mask 0x51 is applied to $changed, and the body is skipped only when the result is
    // exactly 16 and t() returns true. For example, $changed = 0x10 gives 16 and leaves the choice
    // to t(), while 0x11 gives 17 and always runs the body.
    if (`$changed` and 0x51 != 16 || !`$composer`.t()) {
      if (m_2.I()) m_2.T(
        -188209146,
        `$changed`,
        -1,
        "dk.valviza.nda.core.checkin.summary.CheckoutSummaryView.<anonymous>.<anonymous>.<anonymous> (CheckoutSummaryView.kt:91)"
      )

      // Box layout node holding the list and the close button
      `$composer`.e(733328855)
      val modifier = androidx.compose.ui.e_2.a_5
      val alignment = y0.b_2.a
      val measurePolicy = d_2.h(alignment.o(), false, `$composer`, 0)
      `$composer`.e(-1323940314)
      val compositeKeyHash = i_2.a(`$composer`, 0)
      val localMap = `$composer`.G()
      val node = g_2.o
      val factory = node.a()
      val boxContent = v_2.b(modifier)
      if (`$composer`.w() !is m0.e_2) {
        i_2.c()
      }
      `$composer`.s()
      if (`$composer`.n()) {
        `$composer`.A(factory)
      } else {
        `$composer`.J()
      }
      val updater = j3_2.a(`$composer`)
      j3_2.b(updater, measurePolicy, node.e())
      j3_2.b(updater, localMap, node.g())
      val setCompositeKeyHash = node.b()
      if (updater.n() || updater.f() != compositeKeyHash) {
        updater.K(compositeKeyHash)
        updater.l(compositeKeyHash, setCompositeKeyHash)
      }
      boxContent(h2_2.a(h2_2.b(`$composer`)), `$composer`, 0)
      `$composer`.e(2058660585)
      val boxScope: x.c_2 = androidx.compose.foundation.layout.e_2.a
      y.b_2.a(
        j_2.m(
          androidx.compose.foundation.layout.m_2.f(modifier, 0.0f, 1, null),
          f_2.a(R.dimen.size_16, `$composer`, 0),
          0.0f,
          f_2.a(R.dimen.size_16, `$composer`, 0),
          0.0f,
          10,
          null
        ),
        null,
        null,
        false,
        null,
        null,
        null,
        false,
        CheckoutLazyContent(summary, context, orderId, `$dirty`),
        `$composer`,
        0,
        254
      )
      // $dirty shr 3 and 112 moves bits 7 to 9 of $dirty into bits 4 to 6 and drops the rest. For
      // $dirty = 896, 896 shr 3 = 112, and 112 and 112 = 112.
      Close(boxScope.c(modifier, alignment.b()), onBack, `$composer`, `$dirty` shr 3 and 112, 0)
      // These four calls match, in reverse, the e and s calls above: one O for each e and one P
      // for the single s. Adding or removing an e or s above needs a matching call here.
      `$composer`.O()
      `$composer`.P()
      `$composer`.O()
      `$composer`.O()
      if (m_2.I()) m_2.S()
    } else {
      `$composer`.B()
    }
  }
}
