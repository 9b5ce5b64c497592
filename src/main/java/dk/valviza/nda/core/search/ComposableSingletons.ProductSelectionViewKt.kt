/*
 * Holds four fixed lazy list item lambdas. Three emit only empty Spacers as gaps. The third draws
 * one end-aligned line of text followed by a gap. The string and dimensions come from resources,
 * read when each lambda composes.
 */
package dk.valviza.nda.core.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary

public object `ComposableSingletons$ProductSelectionViewKt` {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
  }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
  }

  /**
   * The Box fills the width minus size_16 padding on each side, which gives the text a row to
   * align against.
   */
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().padding(start = dimensionResource(id = R.dimen.size_16),
        end = dimensionResource(id = R.dimen.size_16)))
    {
      // CenterEnd puts the text at the end edge, centred vertically. The Spacer after the Box is
      // its sibling, not its child, so it adds a size_16 gap below the text row.
      BodyMediumRegularPrimary(Modifier.align(Alignment.CenterEnd),
          stringResource(id = R.string.js_output_seat_required_iclyn_plus_title))
    }
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
  }

  internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = dimensionResource(id =
        R.dimen.size_72)))
  }
}
