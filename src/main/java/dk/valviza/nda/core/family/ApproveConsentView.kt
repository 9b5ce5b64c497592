package dk.valviza.nda.core.family

import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallStrongPrimary
import unnamed.RequesterGroupViewModel
import unnamed.RequesterState

/**
 * MainActivity's ApproveConsentView route (a family member's consent-request link): the requester
 * is looked up in the signed-in user's own group, and once found the family group opens on the
 * requester (MainActivity's LambdaDispatcher case 4: the family id and user id as extras).
 */
@Composable
fun ApproveConsentView(viewModel: RequesterGroupViewModel = viewModel()) {
    val context = LocalContext.current
    val back = LocalOnBackPressedDispatcherOwner.current
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(state) {
        val resolved = state as? RequesterState.Resolved ?: return@LaunchedEffect
        val intent = Intent(context, FamilyActivity::class.java)
        intent.putExtra("familyId", resolved.familyId)
        intent.putExtra("userId", resolved.userId)
        context.startActivity(intent)
    }
    Column(Modifier.padding(dimensionResource(R.dimen.size_16))) {
        val name = viewModel.requesterName ?: stringResource(R.string.pr_output_family_requester)
        when (state) {
            RequesterState.Loading -> CircularProgressIndicator()
            is RequesterState.Resolved -> {}
            RequesterState.NotAuthorized -> BodySmallRegularPrimary(text = stringResource(R.string.pr_output_family_request_login, name))
            RequesterState.NoGroup, RequesterState.RequesterNotInGroup ->
                BodySmallRegularPrimary(text = stringResource(R.string.pr_output_family_request_not_in_group, name))
            RequesterState.Error -> BodySmallRegularPrimary(text = stringResource(R.string.pr_output_family_error))
        }
        TextButton(onClick = { back?.onBackPressedDispatcher?.onBackPressed() }) {
            BodySmallStrongPrimary(text = stringResource(R.string.sw_action_close_title))
        }
    }
}
