/*
 * Keeps one shared composable lambda that shows StationBoardWidget with its default arguments.
 */
package dk.valviza.nda.core.fragment

import androidx.compose.runtime.Composable

import dk.valviza.nda.core.compose.widget.StationBoardWidget

object `ComposableSingletons$MainOverviewFragmentKt` {

  internal val `lambda-1`: @Composable () -> Unit = {
    StationBoardWidget()
  }
}
