/*
 * Renders a loading-titled scaffold with empty content and a back action.
 */
package dk.valviza.nda.core.checkin.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.DsbScaffold

@Composable
fun CheckInInitializing(
    onBack: () -> Unit = {},
) {
    DsbScaffold(
        title = stringResource(R.string.js_output_loading),
        true,
        onBack = remember(onBack) { { onBack() } },
    ) {}
}
