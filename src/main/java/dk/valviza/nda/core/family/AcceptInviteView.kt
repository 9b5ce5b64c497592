package dk.valviza.nda.core.family

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallStrongPrimary
import unnamed.FamilyInviteViewModel
import unnamed.InviteAccepted
import unnamed.InviteLoading

/**
 * MainActivity's AcceptInviteView route (a family invitation link), as the decompiled invitation
 * screen shows it: signed out only a close; once accepted, a dismiss; else the accept, disabled
 * while it runs.
 */
@Composable
fun AcceptInviteView(viewModel: FamilyInviteViewModel = viewModel()) {
    val back = LocalOnBackPressedDispatcherOwner.current
    val close = { back?.onBackPressedDispatcher?.onBackPressed(); Unit }
    val loggedIn by AuthStateManager.authorizedState.collectAsState()
    val state by viewModel.inviteState.collectAsState()
    val sender = viewModel.senderName ?: stringResource(R.string.pr_output_family_requester)
    Column(Modifier.padding(dimensionResource(R.dimen.size_16))) {
        BodySmallStrongPrimary(text = stringResource(R.string.pr_output_family_title))
        BodySmallRegularPrimary(
            text = stringResource(if (state == InviteAccepted) R.string.pr_output_family_invite_accepted else R.string.pr_output_family_invite, sender),
        )
        when {
            !loggedIn -> {
                BodySmallRegularPrimary(text = stringResource(R.string.pr_output_family_invite_login))
                TextButton(onClick = close) { BodySmallStrongPrimary(text = stringResource(R.string.sw_action_close_title)) }
            }
            state == InviteAccepted -> TextButton(onClick = close) {
                BodySmallStrongPrimary(text = stringResource(R.string.sw_action_close_title))
            }
            else -> ButtonCtaPrimary(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.pr_action_family_invite_accept),
                enabled = state != InviteLoading,
                action = viewModel::accept,
            )
        }
    }
}
