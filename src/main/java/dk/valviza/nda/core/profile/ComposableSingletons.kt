package dk.valviza.nda.core.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Holds a single lambda instance so the loader item content is not recreated per use.
 */
internal object `ComposableSingletons$ProfileComponentsKt` {
    // List item content that shows the offers loader row.
    internal val lambda_1: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        OffersLoaderItem()
    }
}
