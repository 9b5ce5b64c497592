/*
 * Lays out the check-in onboarding as one scrollable column inside the app theme and scaffold, and
 * leaves every action to the caller through four callbacks. The screen holds no state of its own.
 * Closing, opening the app settings, opening the general terms and starting are each passed
 * straight to a button, so the caller decides what happens and when the screen goes away.
 */
package dk.valviza.nda.core.checkin.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.components.DsbScaffold
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallStrongPrimary
import dk.valviza.nda.core.compose.theme.DsbM3Theme

/**
 * The check-in onboarding: the welcome with check-in's advantages, the permissions it asks for (a
 * denied one is changed in the app's settings) and the consent under the general terms.
 */
@Composable
fun CheckInOnboardingScreen(
    onStart: () -> Unit,
    onOpenAppSettings: () -> Unit,
    onClose: () -> Unit,
    onOpenGeneralTerms: () -> Unit,
) {
    // The theme is applied outermost, so the scaffold and every component below are composed
    // inside it.
    DsbM3Theme {
        // The close button is passed as the scaffold's actions rather than placed in the column,
        // so it is not part of the scrolled content.
        DsbScaffold(
            title = stringResource(R.string.sw_output_onboarding_welcome_title),
            actions = { TextButton(onClick = onClose) { BodySmallStrongPrimary(text = stringResource(R.string.sw_action_close_title)) } },
        ) {
            // verticalScroll comes before padding, so the 16 padding sits inside the scrolled area
            // and scrolls with the content instead of staying fixed at the edges.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(dimensionResource(R.dimen.size_16)),
            ) {
                // Each advantage is a pair of string resource ids, title to description,
                // destructured in forEach. Three pairs give three title and description blocks,
                // and adding one more pair here adds one more block.
                listOf(
                    R.string.sw_output_onboarding_welcome_advantage1_title to R.string.sw_output_onboarding_welcome_advantage1_desc,
                    R.string.sw_output_onboarding_welcome_advantage2_title to R.string.sw_output_onboarding_welcome_advantage2_desc,
                    R.string.sw_output_onboarding_welcome_advantage3_title to R.string.sw_output_onboarding_welcome_advantage3_desc,
                ).forEach { (title, desc) ->
                    BodySmallStrongPrimary(text = stringResource(title))
                    BodySmallRegularPrimary(text = stringResource(desc))
                    // The 8 gap follows every pair, including the last, so the permissions text
                    // starts 8 below the third advantage.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_8)))
                }
                // The screen only explains the permissions and offers the settings button; it
                // checks no permission itself, and onOpenAppSettings runs only on tap.
                BodySmallRegularPrimary(text = stringResource(R.string.ci_output_onboarding_permissions_desc))
                TextButton(onClick = onOpenAppSettings) {
                    BodySmallStrongPrimary(text = stringResource(R.string.ci_action_onboarding_app_settings))
                }
                // The consent text comes after the permissions part, with the general terms
                // reachable only through the button below it.
                BodySmallRegularPrimary(text = stringResource(R.string.ci_output_onboarding_consent_desc))
                TextButton(onClick = onOpenGeneralTerms) {
                    BodySmallStrongPrimary(text = stringResource(R.string.sw_output_onboarding_welcome_general_terms))
                }
                // A 16 gap, twice the one between advantages, sets the start button apart from the
                // links above.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_16)))
                // fillMaxWidth makes the primary action span the column inside its 16 padding, and
                // onStart is passed unchanged as its action.
                ButtonCtaPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.ci_action_onboarding_start),
                    action = onStart,
                )
            }
        }
    }
}
