/*
 * Builds the check-in onboarding permission screen. It reads missing and completed prerequisites
 * from the view model, sorts each list by displayIndex and passes both, with their combined count,
 * into a themed scaffold body. Missing prerequisites become cards, and at most the first one is
 * expanded with a description and an action button. A click is routed to PrerequisiteClickActions
 * by prerequisite subtype and by whether the user has already denied it. Every card is drawn by
 * PrerequisiteItem, and the preview functions render the screen and single cards with no-op
 * actions.
 */
package dk.valviza.nda.core.checkin.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.components.PreviewSurface
import dk.valviza.nda.core.checkin.onboarding.OnboardingPrerequisite.DeniableOnboardingPrerequisite
import dk.valviza.nda.core.checkin.onboarding.OnboardingPrerequisite.LoadableOnboardingPrerequisite
import dk.valviza.nda.core.compose.components.DsbScaffold
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.text.HeaderSmallStrongPrimary
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallStrongPrimary
import dk.valviza.nda.core.compose.theme.DsbM3Theme

@Composable
fun CheckInOnboardingPermissionScreen(
    viewModel: SwipeOnboardingPermissionViewModel,
    clickActions: PrerequisiteClickActions,
    onContinue: () -> Unit,
    onExit: () -> Unit,
) {

    // Both lists are sorted by displayIndex, so the card order does not depend on the order the
    // view model returns them in.
    val missingPrerequisites = viewModel.missingPrerequisites.sortedBy { it.displayIndex }
    val completedPrerequisites = viewModel.completedPrerequisites.sortedBy { it.displayIndex }
    // The total feeds the section headers' counts, so 1 missing and 2 completed gives a total of
    // 3.
    val totalPrerequisites = missingPrerequisites.size + completedPrerequisites.size

    DsbM3Theme {
        DsbScaffold(
            title = stringResource(viewModel.screenTitle),
            actions = { PermissionScreenTopBar(onExit) },
        ) {
            PermissionScreenBody(
                missingPrerequisites,
                viewModel,
                totalPrerequisites,
                clickActions,
                completedPrerequisites,
                onContinue,
            )
        }
    }
}

/**
 * The header is drawn even when the list is empty, and the completed count and the total are
 * passed to the string resource as text arguments.
 */
@Composable
internal fun CompletedPrerequisites(completedPrerequisites: List<OnboardingPrerequisite>, totalPrerequisites: Int) {
    HeaderSmallStrongPrimary(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.size_32)),
        text = stringResource(
            R.string.ge_output_permissions_section_header_turnedon_title, completedPrerequisites.size.toString(), totalPrerequisites.toString()
        )
    )
    completedPrerequisites.forEach { prerequisite ->
        CompletedPrerequisiteItem(prerequisite)
    }
}

@Composable
internal fun MissingPrerequisites(
    missingPrerequisites: List<OnboardingPrerequisite>,
    totalPrerequisites: Int,
    clickActions: PrerequisiteClickActions,
) {

    // The visible header shows only the title, while this semantics description carries the
    // missing and total counts, so accessibility services announce the counts instead.
    val missingSectionDesc = stringResource(
        R.string.ge_output_permissions_section_header_missing_desc,
        missingPrerequisites.size.toString(),
        totalPrerequisites.toString())

    val missingSectionTitle = stringResource(R.string.ge_output_permissions_section_header_missing_title)

    HeaderSmallStrongPrimary(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.size_32)).semantics { contentDescription = missingSectionDesc },
        text = missingSectionTitle

    )

    missingPrerequisites.forEachIndexed { index, prerequisite ->
        // Only the first missing prerequisite is expanded, unless it is still loading
        val shouldExpand = index == 0 && !(prerequisite is LoadableOnboardingPrerequisite && prerequisite.isLoading.value)
        // If the first item is a loadable one that is still loading, no card is expanded, because
        // later indexes never qualify; that first item is then drawn collapsed with a spinner.
        if (shouldExpand){
            ExpandedMissingPrerequisiteItem(prerequisite, clickActions)
        } else {
            CollapsedMissingPrerequisiteItem(prerequisite)
        }
    }
}

@Composable
private fun CollapsedMissingPrerequisiteItem(prerequisite: OnboardingPrerequisite) {
    // Collapsed cards get no description or action, and they show a spinner only for a loadable
    // prerequisite whose isLoading is currently true.
    PrerequisiteItem(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)),
        icon = prerequisite.icon,
        name = prerequisite.name,
        isExpanded = false,
        isLoading = prerequisite is LoadableOnboardingPrerequisite && prerequisite.isLoading.value
    )
}

@Composable
private fun ExpandedMissingPrerequisiteItem(
    prerequisite: OnboardingPrerequisite,
    actions: PrerequisiteClickActions,
) {
    // For a deniable prerequisite the user has denied, the icon, description and button text
    // switch to their rejected or fallback variants; the same check is repeated for each field and
    // again in onClick.
    PrerequisiteItem(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)),
        icon = if (prerequisite is DeniableOnboardingPrerequisite && prerequisite.wasDeniedByUser.value) prerequisite.rejectedIcon else prerequisite.icon,
        name = prerequisite.name,
        description = if (prerequisite is DeniableOnboardingPrerequisite && prerequisite.wasDeniedByUser.value) prerequisite.rejectedDescription else prerequisite.description,
        primaryActionText = if (prerequisite is DeniableOnboardingPrerequisite && prerequisite.wasDeniedByUser.value) prerequisite.fallbackActionText else prerequisite.primaryActionText,
        isExpanded = true,
        isLoading = false,
        onClick = remember(prerequisite, actions) {{
            // After a denial, notifications go to the notification settings and every other
            // deniable type goes to the general settings.
            if (prerequisite is DeniableOnboardingPrerequisite && prerequisite.wasDeniedByUser.value) {
                if (prerequisite is DeniableOnboardingPrerequisite.NotificationsPermission) {
                    actions.openNotificationSettings()
                } else {
                    actions.openSettings()
                }
            } else {
                // Without a denial, each known subtype triggers its matching request, and any
                // other prerequisite makes the click do nothing.
                when (prerequisite) {
                    is DeniableOnboardingPrerequisite.ActivityPermission -> actions.requestActivityPermission()
                    is DeniableOnboardingPrerequisite.LocationPermission -> actions.requestLocationPermission()
                    is DeniableOnboardingPrerequisite.NotificationsPermission -> actions.requestNotificationsPermission()
                    is LoadableOnboardingPrerequisite.AddPaymentMethod -> actions.addPaymentMethod()
                    else -> Unit
                }
            }
        }},
    )
}

/**
 * icon, name, description and primaryActionText are resource ids, resolved here and in
 * ExpandedPrerequisiteContent.
 */
@Composable
private fun PrerequisiteItem(
    modifier: Modifier = Modifier,
    icon: Int,
    name: Int,
    description: Int? = null,
    primaryActionText: Int? = null,
    isExpanded: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit = {},
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = colorResource(R.color.colorContainerPrimary),
        elevation = dimensionResource(R.dimen.size_0),
    ) {

        // The Box stacks the icon and the text column; the column's start padding of size_40
        // places the text beside the size_24 icon rather than over it.
        Box(modifier = Modifier.padding(dimensionResource(R.dimen.size_16))) {

            Image(
                painterResource(icon), null,
                modifier = Modifier.size(dimensionResource(R.dimen.size_24)),
            )

            // Content block
            Column(
                modifier = Modifier.padding(start = dimensionResource(R.dimen.size_40)),
            ) {

                // Header row
                Row(
                    modifier = Modifier.height(dimensionResource(R.dimen.size_24)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // The name takes all spare width in the row, which keeps the optional spinner
                    // at the row's end.
                    BodySmallStrongPrimary(
                        modifier = Modifier.weight(1f),
                        text = stringResource(name)
                    )

                    if (isLoading) CircularProgressIndicator(modifier = Modifier.size(dimensionResource(R.dimen.size_24)))
                }

                // Expanded content needs both a true isExpanded and a non-null description, so an
                // expanded card with no description shows only its header.
                if (isExpanded && description != null) {
                    ExpandedPrerequisiteContent(name, description, primaryActionText, onClick)
                }
            }
        }

    }
}

@Composable
@Preview(showBackground = true)
fun PreviewScreen() {
    // The preview obtains the view model through viewModel(), so it renders whatever prerequisites
    // that instance holds by default.
    val viewModel: SwipeOnboardingPermissionViewModel = viewModel()
    CheckInOnboardingPermissionScreen(
        onContinue = { },
        onExit = { },
        viewModel = viewModel,
        clickActions = PrerequisiteClickActions({ }, { }, { }, { }, { }, { }),
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewExpandedMissingPrerequisiteItem() = PreviewSurface {
    ExpandedMissingPrerequisiteItem(
        prerequisite = DeniableOnboardingPrerequisite.LocationPermission,
        actions = PrerequisiteClickActions({ }, { }, { }, { }, { }, { })
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewCollapsedMissingPrerequisiteItem() = PreviewSurface {
    CollapsedMissingPrerequisiteItem(
        prerequisite = DeniableOnboardingPrerequisite.LocationPermission
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewCollapsedLoadingMissingPrerequisiteItem() = PreviewSurface {
    CollapsedMissingPrerequisiteItem(
        prerequisite = DeniableOnboardingPrerequisite.LocationPermission
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewCompletedPrerequisiteItem() = PreviewSurface {
    CompletedPrerequisiteItem(
        prerequisite = DeniableOnboardingPrerequisite.LocationPermission
    )
}

@Composable
private fun ExpandedPrerequisiteContent(
    name: Int,
    description: Int,
    primaryActionText: Int? = null,
    onClick: () -> Unit = {},
) {
    // The description is always shown here, while the button appears only when primaryActionText
    // is non-null.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_2)))
    BodySmallRegularPrimary(text = stringResource(description))

    if (primaryActionText != null)  {
        val descriptionText = stringResource(name)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_8)))
        // The button's content description is the prerequisite name rather than the button label,
        // so assistive technologies announce which prerequisite the action belongs to.
        ButtonCtaPrimary(
            modifier = Modifier.semantics{contentDescription = descriptionText},
            text = stringResource(primaryActionText),
            action = onClick
        )
    }
}

/**
 * Completed cards always use the fixed check icon and are drawn expanded with their description,
 * but no action text is passed, so they never show a button.
 */
@Composable
private fun CompletedPrerequisiteItem(prerequisite: OnboardingPrerequisite) {
    PrerequisiteItem(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)),
        icon = R.drawable.ic_checkcircle_checked_approve,
        name = prerequisite.name,
        description = prerequisite.description,
        isExpanded = true,
        isLoading = false
    )
}
