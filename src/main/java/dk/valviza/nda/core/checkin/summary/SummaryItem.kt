/*
 * Builds the summary card. The outer box node carries boxModifier, which layers resource colours,
 * a size_4 shape value and spacing onto the bare modifier. Inside it, a column node holds the
 * sections in a fixed order: CheckoutTitle, CancelledJourneyInfo, the x_2.a call given
 * dividerColor and dividerThickness, PaymentInfo, PassengersWithPrice, BonusInfo, JourneyInfo, and
 * OrderAndCvr only when orderId is not null. Both nodes are set up by the same sequence of
 * composer calls and take their factories and setters from one shared node object.
 */
package dk.valviza.nda.core.checkin.summary

import android.content.Context
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.material3.x_2
import androidx.compose.ui.e_2
import d0.g_2
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.model.order.ProductSummary
import m0.h2_2
import m0.i_2
import m0.j3_2
import m0.k_2
import m0.m_2
import q1.v_2
import v1.b_2
import v1.f_2
import y.c_2

/**
 * Summary card item of the checkout summary list.
 */
internal class SummaryItem(
  private val summary: ProductSummary,
  private val context: Context,
  private val orderId: String?
) : Function3<c_2, k_2, Int, Unit> {
  override operator fun invoke(
    `$this$item`: c_2,
    `$composer`: k_2,
    `$changed`: Int
  ) {
    // This is the same 0x51 mask test used in CheckoutBoxContent and LinksItem. The body is
    // skipped only for a masked value of 16 with t() returning true.
    if (`$changed` and 0x51 != 16 || !`$composer`.t()) {
      // The key 1108746517 equals the one CheckoutLazyContent passes to c_2.c when it wraps this
      // class.
      if (m_2.I()) m_2.T(
        1108746517,
        `$changed`,
        -1,
        "dk.valviza.nda.core.checkin.summary.CheckoutSummaryView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutSummaryView.kt:105)"
      )

      val modifier = e_2.a_5
      // The inner call takes colorContainerPrimary and a size_4 shape. The outer call adds
      // size_0_5 and colorBorderPrimary, with the same size_4 shape.
      val card = t.e_2.f(
        androidx.compose.foundation.layout.m_2.h(
          androidx.compose.foundation.c_2.c(
            modifier,
            b_2.a(R.color.colorContainerPrimary, `$composer`, 0),
            g_2.c(f_2.a(R.dimen.size_4, `$composer`, 0))
          ),
          0.0f,
          1,
          null
        ),
        f_2.a(R.dimen.size_0_5, `$composer`, 0),
        b_2.a(R.color.colorBorderPrimary, `$composer`, 0),
        g_2.c(f_2.a(R.dimen.size_4, `$composer`, 0))
      )
      val start = f_2.a(R.dimen.size_16, `$composer`, 0)
      val end = f_2.a(R.dimen.size_16, `$composer`, 0)
      val bottom = f_2.a(R.dimen.size_16, `$composer`, 0)
      // Only the third argument uses size_32; start, end and bottom all resolve size_16.
      val boxModifier = j_2.l(card, start, f_2.a(R.dimen.size_32, `$composer`, 0), end, bottom)

      // Box layout node wrapping the card content
      `$composer`.e(733328855)
      val alignment = y0.b_2.a
      val boxMeasurePolicy = d_2.h(alignment.o(), false, `$composer`, 0)
      `$composer`.e(-1323940314)
      val boxKeyHash = i_2.a(`$composer`, 0)
      val boxLocals = `$composer`.G()
      val node = s1.g_2.o
      val boxFactory = node.a()
      val boxContent = v_2.b(boxModifier)
      if (`$composer`.w() !is m0.e_2) {
        i_2.c()
      }
      `$composer`.s()
      if (`$composer`.n()) {
        `$composer`.A(boxFactory)
      } else {
        `$composer`.J()
      }
      val boxUpdater = j3_2.a(`$composer`)
      j3_2.b(boxUpdater, boxMeasurePolicy, node.e())
      j3_2.b(boxUpdater, boxLocals, node.g())
      val setBoxKeyHash = node.b()
      if (boxUpdater.n() || boxUpdater.f() != boxKeyHash) {
        boxUpdater.K(boxKeyHash)
        boxUpdater.l(boxKeyHash, setBoxKeyHash)
      }
      boxContent(h2_2.a(h2_2.b(`$composer`)), `$composer`, 0)
      `$composer`.e(2058660585)

      // Column layout node holding the summary sections
      `$composer`.e(-483455358)
      val columnMeasurePolicy = x.g_2.a(x.b_2.a.h(), alignment.k(), `$composer`, 0)
      `$composer`.e(-1323940314)
      val columnKeyHash = i_2.a(`$composer`, 0)
      val columnLocals = `$composer`.G()
      val columnFactory = node.a()
      // This is built from the bare modifier, not boxModifier, so the card styling reaches only
      // the outer box's v_2.b call.
      val columnContent = v_2.b(modifier)
      if (`$composer`.w() !is m0.e_2) {
        i_2.c()
      }
      `$composer`.s()
      if (`$composer`.n()) {
        `$composer`.A(columnFactory)
      } else {
        `$composer`.J()
      }
      val columnUpdater = j3_2.a(`$composer`)
      j3_2.b(columnUpdater, columnMeasurePolicy, node.e())
      j3_2.b(columnUpdater, columnLocals, node.g())
      val setColumnKeyHash = node.b()
      if (columnUpdater.n() || columnUpdater.f() != columnKeyHash) {
        columnUpdater.K(columnKeyHash)
        columnUpdater.l(columnKeyHash, setColumnKeyHash)
      }
      columnContent(h2_2.a(h2_2.b(`$composer`)), `$composer`, 0)
      `$composer`.e(2058660585)

      CheckoutTitle(`$composer`, 0)
      CancelledJourneyInfo(summary, `$composer`, 8)
      val dividerColor = b_2.a(R.color.colorBorderPrimary, `$composer`, 0)
      val dividerThickness = f_2.a(R.dimen.size_0_5, `$composer`, 0)
      // Uses the same colour and thickness resources as the card's outer call, with size_16 in the
      // second slot of j_2.m.
      x_2.a(
        j_2.m(modifier, 0.0f, f_2.a(R.dimen.size_16, `$composer`, 0), 0.0f, 0.0f, 13, null),
        dividerThickness,
        dividerColor,
        `$composer`,
        0,
        0
      )
      PaymentInfo(summary, `$composer`, 8)
      PassengersWithPrice(summary, `$composer`, 8)
      BonusInfo(context, summary, `$composer`, 72)
      JourneyInfo(context, summary, `$composer`, 72)
      // This runs whether or not orderId is null, so the number of e calls stays the same on both
      // paths and the closing sequence below still matches.
      `$composer`.e(-80637961)
      // When orderId is null, OrderAndCvr is skipped and JourneyInfo is the last section.
      if (orderId != null) {
        OrderAndCvr(orderId, `$composer`, 0)
      }

      // These nine calls match, in reverse, the seven e calls and two s calls above: one O for
      // each e and one P for each s.
      `$composer`.O()
      `$composer`.O()
      `$composer`.P()
      `$composer`.O()
      `$composer`.O()
      `$composer`.O()
      `$composer`.P()
      `$composer`.O()
      `$composer`.O()
      if (m_2.I()) m_2.S()

      // Returning here means the B() call below runs only when the body is skipped.
      return
    }

    `$composer`.B()
  }
}
