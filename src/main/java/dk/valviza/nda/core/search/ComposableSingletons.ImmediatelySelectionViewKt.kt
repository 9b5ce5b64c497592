/*
 * Holds three fixed lazy list item lambdas. Each emits only an empty Spacer whose top padding
 * gives the gap height, read from dimension resources when the lambda composes.
 */
package dk.valviza.nda.core.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import dk.valviza.nda.core.R

object `ComposableSingletons$ImmediatelySelectionViewKt` {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
  }

  /**
   * Same gap as lambda_1, but a separate value, so callers can refer to each slot on its own.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
  }

  /**
   * Uses size_72 for a taller gap than the two size_16 lambdas.
   */
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = dimensionResource(id =
        R.dimen.size_72)))
  }
}
