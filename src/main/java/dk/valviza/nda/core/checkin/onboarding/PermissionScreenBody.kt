/*
 * Lays out the permission screen as a horizontally padded Box that stacks a scrollable Column of
 * content under an optional bottom-aligned continue button. The Column shows the subtitle taken
 * from viewModel.screenSubtitle, then the missing section, then the completed section, and each
 * section is emitted only when its list is non-empty. totalPrerequisites goes to both sections,
 * while clickActions goes only to the missing one. When missingPrerequisites is empty, the
 * continue button appears and calls onContinue.
 */
package dk.valviza.nda.core.checkin.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary

/**
 * Main content body for the check-in onboarding permission screen.
 * Lists missing and completed prerequisites and shows a continue button once none are missing.
 */
@Composable
internal fun PermissionScreenBody(
    missingPrerequisites: List<OnboardingPrerequisite>,
    viewModel: SwipeOnboardingPermissionViewModel,
    totalPrerequisites: Int,
    clickActions: PrerequisiteClickActions,
    completedPrerequisites: List<OnboardingPrerequisite>,
    onContinue: () -> Unit,
) {
    // The horizontal padding applies to both the scrolling Column and the button overlay, because
    // both are children of this Box.
    Box(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.size_32)),
    ) {
        // fillMaxSize together with verticalScroll lets long lists scroll. rememberScrollState
        // keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_32)))

            // Screen subtitle
            BodyMediumRegularPrimary(
                text = stringResource(viewModel.screenSubtitle),
            )

            // Only this section gets clickActions, so missing items are the only interactive rows
            // in the body.
            if (missingPrerequisites.isNotEmpty()) {
                MissingPrerequisites(
                    missingPrerequisites,
                    totalPrerequisites,
                    clickActions,
                )
            }

            // Completed items get the total count but no click actions. If both lists are empty,
            // only the subtitle and spacers remain.
            if (completedPrerequisites.isNotEmpty()) {
                CompletedPrerequisites(
                    completedPrerequisites,
                    totalPrerequisites,
                )
            }

            // The trailing spacer's height follows the same emptiness check as the button overlay.
            Spacer(
                modifier = Modifier.height(
                    if (missingPrerequisites.isEmpty()) {
                        // When the button is shown, this taller spacer adds scroll space at the
                        // end of the Column. That lets the last items scroll above the button,
                        // which is drawn over the content.
                        dimensionResource(R.dimen.size_112)
                    } else {
                        // With no button on screen, only a normal bottom margin is needed.
                        dimensionResource(R.dimen.size_32)
                    },
                ),
            )
        }

        // Declared after the Column, so within the Box it is drawn on top of the scrolling
        // content.
        if (missingPrerequisites.isEmpty()) {
            // align(BottomCenter) pins the button to the Box's bottom edge however far the Column
            // above is scrolled.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Bottom,
            ) {
                // Continue button
                ButtonCtaPrimary(
                    text = stringResource(R.string.ge_action_continue_title),
                    action = onContinue,
                )

                // Keeps the button off the bottom edge by the same margin used at the top of the
                // content.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_32)))
            }
        }
    }
}
