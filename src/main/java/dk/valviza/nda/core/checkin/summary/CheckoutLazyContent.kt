/*
 * Fills the receiver through seven w_2.a calls in a fixed order: lambda_1, SummaryItem, lambda_2
 * to lambda_4, LinksItem, then lambda_5. The five singleton lambdas are shared. Each of the two
 * items is wrapped by c_2.c under the same key that the item passes to m_2.T, and gets the
 * captured values it needs.
 */
package dk.valviza.nda.core.checkin.summary

import android.content.Context
import dk.valviza.nda.repo.model.order.ProductSummary
import t0.c_2
import y.w_2

internal class CheckoutLazyContent(
  private val summary: ProductSummary,
  private val context: Context,
  private val orderId: String?,
  private val `$dirty`: Int
) : Function1<w_2, Unit> {
  override operator fun invoke(`$this$LazyColumn`: w_2) {
    val singletons = `ComposableSingletons$CheckoutSummaryViewKt`.INSTANCE
    w_2.a(`$this$LazyColumn`, null, null, singletons.lambda_1, 3, null)
    w_2.a(
      `$this$LazyColumn`,
      null,
      null,
      c_2.c(1108746517, true, SummaryItem(summary, context, orderId)),
      3,
      null
    )
    w_2.a(`$this$LazyColumn`, null, null, singletons.lambda_2, 3, null)
    w_2.a(`$this$LazyColumn`, null, null, singletons.lambda_3, 3, null)
    w_2.a(`$this$LazyColumn`, null, null, singletons.lambda_4, 3, null)
    w_2.a(
      `$this$LazyColumn`,
      null,
      null,
      c_2.c(241106577, true, LinksItem(context, orderId, `$dirty`)),
      3,
      null
    )
    w_2.a(`$this$LazyColumn`, null, null, singletons.lambda_5, 3, null)
  }
}
