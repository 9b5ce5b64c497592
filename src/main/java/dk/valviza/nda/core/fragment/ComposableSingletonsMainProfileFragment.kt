/*
 * Keeps one shared composable lambda that shows OffersLoader with its default arguments.
 */
package dk.valviza.nda.core.fragment

import androidx.compose.runtime.Composable

import dk.valviza.nda.core.profile.OffersLoader

object `ComposableSingletons$MainProfileFragmentKt` {

  internal val `lambda-1`: @Composable () -> Unit = {
    OffersLoader()
  }
}
