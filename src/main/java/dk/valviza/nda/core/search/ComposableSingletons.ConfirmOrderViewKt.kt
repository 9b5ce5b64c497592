/*
 * Holds two fixed composable lambdas with a lazy list item scope as receiver. Each emits one empty
 * Spacer whose top padding alone sets the height of a vertical gap.
 */
package dk.valviza.nda.core.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import dk.valviza.nda.core.R

object `ComposableSingletons$ConfirmOrderViewKt` {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
  }

  /**
   * The gap is the sum of two size_72 lookups, so its height is twice that dimension.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = (dimensionResource(id =
        R.dimen.size_72) + dimensionResource(id = R.dimen.size_72))))
  }
}
