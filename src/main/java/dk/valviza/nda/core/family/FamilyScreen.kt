package dk.valviza.nda.core.family

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.compose.components.ButtonCtaPrimary
import dk.valviza.nda.core.compose.components.DsbScaffold
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallStrongPrimary
import dk.valviza.nda.core.compose.theme.DsbM3Theme
import dk.valviza.nda.repo.model.family.UserGroupInvitation
import unnamed.FamilyGroupViewModel
import unnamed.FamilyGroupsError
import unnamed.FamilyGroupsLoaded
import unnamed.FamilyGroupsLoading
import unnamed.FamilyMembersFailed
import unnamed.FamilyMembersLoaded
import unnamed.FamilyMembersLoading
import unnamed.FamilyMembersViewModel
import unnamed.GroupInvitationLoaded
import unnamed.GroupInvitationLoading
import unnamed.GroupInvitationViewModel

/**
 * The family group (FamilyActivity's content): the signed-in user's groups, and a group's members
 * on the routes the view models read their arguments from. Given a family id (the activity's
 * extra, as an accepted invitation passes it) the group opens at once. Both screens open the
 * invitation sheet (the family graph's InviteFamilyMemberView).
 */
@Composable
fun FamilyScreen(familyId: String?, userId: String?, onClose: () -> Unit) {
    val navController = rememberNavController()
    DsbM3Theme {
        NavHost(navController, startDestination = "FamiliesListView") {
            composable("FamiliesListView") {
                FamiliesList(viewModel(), { navController.navigate("FamilyDetailsView/$it/$userId") }, { navController.navigate("InviteFamilyMemberView") }, onClose)
            }
            composable(
                "FamilyDetailsView/{FamilyId}/{MemberIdArg}",
                listOf(
                    navArgument("FamilyId") { type = NavType.StringType },
                    navArgument("MemberIdArg") { type = NavType.StringType; nullable = true },
                ),
            ) {
                FamilyMembers(viewModel(), { navController.navigate("InviteFamilyMemberView") }) { navController.popBackStack() }
            }
            dialog("InviteFamilyMemberView") {
                InviteFamilyMember(viewModel()) { navController.popBackStack() }
            }
        }
    }
    var familyOpened by rememberSaveable(familyId) { mutableStateOf(false) }
    LaunchedEffect(familyId) {
        if (familyId != null && !familyOpened) {
            familyOpened = true
            navController.navigate("FamilyDetailsView/$familyId/$userId")
        }
    }
}

@Composable
private fun FamiliesList(viewModel: FamilyGroupViewModel, onSelected: (String) -> Unit, onInvite: () -> Unit, onClose: () -> Unit) {
    val state by viewModel.groupsFlow.collectAsState()
    DsbScaffold(
        title = stringResource(R.string.pr_output_family_title),
        actions = {
            InviteButton(onInvite)
            TextButton(onClick = onClose) { BodySmallStrongPrimary(text = stringResource(R.string.sw_action_close_title)) }
        },
    ) {
        when (val groups = state) {
            FamilyGroupsLoading -> CircularProgressIndicator(Modifier.padding(dimensionResource(R.dimen.size_16)))
            FamilyGroupsError -> Message(stringResource(R.string.pr_output_family_error))
            is FamilyGroupsLoaded -> if (groups.groups.isEmpty()) {
                Message(stringResource(R.string.pr_output_family_empty))
            } else {
                LazyColumn {
                    items(groups.groups) { group ->
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .clickable { onSelected(group.id) }
                                .padding(dimensionResource(R.dimen.size_16)),
                        ) {
                            BodySmallStrongPrimary(text = group.name)
                            BodySmallRegularPrimary(text = stringResource(R.string.pr_output_family_members, group.users.size))
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun FamilyMembers(viewModel: FamilyMembersViewModel, onInvite: () -> Unit, onBack: () -> Unit) {
    val state by viewModel.membership.collectAsState()
    val group = (state as? FamilyMembersLoaded)?.userGroup
    DsbScaffold(title = group?.name ?: stringResource(R.string.pr_output_family_title), onBack = onBack, actions = { InviteButton(onInvite) }) {
        when (state) {
            FamilyMembersLoading -> CircularProgressIndicator(Modifier.padding(dimensionResource(R.dimen.size_16)))
            FamilyMembersFailed -> Message(stringResource(R.string.pr_output_family_error))
            is FamilyMembersLoaded -> LazyColumn {
                items(group!!.users) { user ->
                    Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.size_16))) {
                        BodySmallStrongPrimary(text = user.name)
                        BodySmallRegularPrimary(text = stringResource(R.string.pr_output_family_age, user.age))
                    }
                }
            }
        }
    }
}

@Composable
private fun Message(text: String) = BodySmallRegularPrimary(Modifier.padding(dimensionResource(R.dimen.size_16)), text)

@Composable
private fun InviteButton(onInvite: () -> Unit) =
    TextButton(onClick = onInvite) { BodySmallStrongPrimary(text = stringResource(R.string.pr_action_family_invite)) }

/**
 * The invitation sheet: GroupInvitationViewModel makes an invitation into the user's own group
 * (creating the group if the user owns none), shared as the link that MainActivity's
 * "/familie-accept/" case reads (the invitation's id and the inviter's name; the host is the one
 * the app's own links use).
 */
@Composable
private fun InviteFamilyMember(viewModel: GroupInvitationViewModel, onClose: () -> Unit) {
    val context = LocalContext.current
    val state by viewModel.stateFlow.collectAsState()
    Surface {
        Column(Modifier.padding(dimensionResource(R.dimen.size_16))) {
            BodySmallStrongPrimary(text = stringResource(R.string.pr_action_family_invite))
            when (val loaded = state) {
                GroupInvitationLoading -> CircularProgressIndicator()
                is GroupInvitationLoaded -> loaded.invitation?.let { invitation ->
                    ButtonCtaPrimary(text = stringResource(R.string.pr_action_family_invite_share)) { share(context, invitation) }
                } ?: BodySmallRegularPrimary(text = stringResource(R.string.pr_output_family_invite_failed))
            }
            TextButton(onClick = onClose) { BodySmallStrongPrimary(text = stringResource(R.string.sw_action_close_title)) }
        }
    }
}

private fun share(context: Context, invitation: UserGroupInvitation) {
    val link = "https://www.travelapp.example/familie-accept/?invitationId=${Uri.encode(invitation.id)}" +
        "&inviterName=${Uri.encode(AuthStateManager.userProfile?.givenName.orEmpty())}"
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
    context.startActivity(Intent.createChooser(send, null))
}
