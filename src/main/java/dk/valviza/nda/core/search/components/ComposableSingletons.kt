/*
 * Holds two reusable lazy-list item lambdas that add fixed vertical space, taking sizes from
 * dimension resources.
 */
package dk.valviza.nda.core.search.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import dk.valviza.nda.core.R

internal object `ComposableSingletons$JourneySearchComponentsKt` {
    // Spacer below the list content
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(bottom = dimensionResource(R.dimen.size_64)))
    }

    // Spacer above the list content
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(top = dimensionResource(R.dimen.size_72)))
    }
}
