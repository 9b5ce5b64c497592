package dk.valviza.nda.core.checkin.onboarding

import androidx.compose.runtime.Composable

import dk.valviza.nda.core.compose.components.ButtonTopAppBarExit

/**
 * Top app bar content for the check-in onboarding permission screen.
 */
@Composable
internal fun PermissionScreenTopBar(
    onExit: () -> Unit,
) {
    // The exit action goes straight to the shared exit button, which holds all of the bar's
    // content.
    ButtonTopAppBarExit(onExit)
}
