/*
 * Holds two composable lambdas as shared values. One shows the location search placeholder text in
 * the secondary graphic color, and the other shows a search icon tinted with the primary graphic
 * color.
 */
package dk.valviza.nda.core.fragment

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.BodyMediumRegular

object `ComposableSingletons$MainBoardsFragmentKt` {

  /**
   * String and color resources are resolved on each composition, so they follow the current
   * configuration.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    BodyMediumRegular(
      text = stringResource(R.string.db_location_search_input_placeholder),
      color = colorResource(R.color.colorGraphicSecondary)
    )
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Search,
      contentDescription = "Søg",
      tint = colorResource(R.color.colorGraphicPrimary)
    )
  }
}
