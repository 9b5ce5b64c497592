package dk.valviza.nda.core.compose.widget

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import dk.valviza.nda.core.R

/**
 * Stored as a composable lambda so callers can pass it as a slot; thickness and colour come from
 * resources.
 */
internal val stationBoardDivider: @Composable () -> Unit = {
    HorizontalDivider(
        thickness = dimensionResource(R.dimen.size_0_5),
        color = colorResource(R.color.colorBorderPrimary),
    )
}
