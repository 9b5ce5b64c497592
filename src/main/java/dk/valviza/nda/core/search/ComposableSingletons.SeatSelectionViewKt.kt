/*
 * Holds three fixed lazy list item lambdas. Each emits one empty Spacer whose top padding alone
 * sets the gap height. The first two lambdas use size_16.
 */
package dk.valviza.nda.core.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import dk.valviza.nda.core.R

object `ComposableSingletons$SeatSelectionViewKt` {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
  }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
  }

  /**
   * Uses size_72, a taller gap than the size_16 lambdas. The dimension is read from resources each
   * time this lambda composes.
   */
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = dimensionResource(id =
        R.dimen.size_72)))
  }
}
