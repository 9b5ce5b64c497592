/*
 * Draws the chosen transport option inside a parent box as two boxes: a clickable badge pinned to
 * the top centre and raised 32 dp, and a centred title pushed down by a dimension-resource top
 * padding. Badge taps run ShowTransportSelectorAction on the given view model. The title is marked
 * as an accessibility heading through TransportSemanticsBlock.
 */
package dk.valviza.nda.core.checkin.start

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.components.TransportBadgeWithPadding
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel
import dk.valviza.nda.core.compose.text.HeaderMediumStrongPrimary
import dk.valviza.nda.repo.model.order.TransportOption

@Composable
internal fun BoxScope.TransportOptionContent(
    transportOption: TransportOption,
    viewModel: CheckInViewModel,
) {
    // Vertical offset of the badge box in dp
    val backgroundOffsetFactor = -32

    // The badge box sits at the top centre, shifted upwards over the map; a tap on it opens the
    // transport selector.
    Box(modifier = Modifier.align(Alignment.TopCenter).offset(y = backgroundOffsetFactor.dp)) {
        // Badge and icon type both come from the option; the click handler is a new action object
        // built on each recomposition.
        TransportBadgeWithPadding(
            transport = transportOption.badge,
            iconType = transportOption.displayOption.iconType,
            onClick = ShowTransportSelectorAction(viewModel),
        )
    }

    // Box for text
    Box(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_32))) {
        // Localized prefix, one space, then the option's display name, so prefix "Travel" with
        // name "Bus" gives "Travel Bus".
        val title = stringResource(R.string.sw_output_travel_type_title_prefix) + " " +
            transportOption.displayOption.name
        HeaderMediumStrongPrimary(
            modifier = Modifier.semantics(properties = TransportSemanticsBlock).fillMaxWidth(),
            text = title,
            textAlign = TextAlign.Center,
        )
    }
}
