/*
 * Fills all the space it is given and centres one column holding an image, the no-check-in title
 * and a button, padded by size_24 with size_16 gaps. It keeps no state of its own: whatever the
 * button does is the onClick the caller passes in.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.text.HeaderMediumStrongPrimary

/**
 * The check-in screen without a check-in (written in the Compose style from its decompiled
 * form): a centred image, the message and a button that calls onClick.
 */
@Composable
fun EmptyStateView(onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(dimensionResource(id = R.dimen.size_24)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no content description, screen readers skip the image and reach the title text.
            Image(painter = painterResource(id = R.drawable.ic_checkin_empty), contentDescription = null)
            // A Spacer with only top padding takes up that padding as its height, giving a size_16
            // gap.
            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
            HeaderMediumStrongPrimary(text = stringResource(id = R.string.sw_output_no_active_checkin_title))
            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
            // The button is labelled with the close string, and onClick is passed to it unchanged.
            ButtonCtaPrimary(text = stringResource(id = R.string.sw_action_close_title), action = onClick)
        }
    }
}
