/*
 * Draws the beta entry screen for a BetaEntryActivity, with the branch chosen from
 * activity.authState's value when the screen is composed. When signed out, it shows a login
 * button. When signed in, it shows a key field that is checked on submit. An accepted key is
 * stored through setBetaEntry and the activity finishes; a rejected one shows the wrong-key
 * message. The login and close buttons get their actions from BetaEntryLambda, with 0 and 1.
 */
package dk.valviza.nda.core.betakey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthState
import dk.valviza.nda.core.compose.theme.DsbM3Theme
import unnamed.BetaEntryLambda

/**
 * The beta entry: a signed-out user is sent to the login wall first; a signed-in user enters the
 * key (the link's key filled in). A key counts as NdaApplication.isBetaEnabled counts it: the
 * remote flag on and the key, upper-cased, the remote one; only then is it stored.
 */
@Composable
fun BetaEntryScreen(activity: BetaEntryActivity, entryKey: String?) {
    // rememberSaveable keeps the typed key when the activity is recreated; entryKey only gives the
    // first value, and null gives an empty field.
    var key by rememberSaveable { mutableStateOf(entryKey.orEmpty()) }
    // refused uses plain remember, so the wrong-key message is not kept when the activity is
    // recreated.
    var refused by remember { mutableStateOf(false) }
    DsbM3Theme {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.beta_entry_title), style = MaterialTheme.typography.headlineSmall)
                if (activity.authState.value !is AuthState.LoggedIn) {
                    Text(stringResource(R.string.beta_entry_log_in_text))
                    Button(onClick = BetaEntryLambda(activity, 0)) { Text(stringResource(R.string.beta_entry_log_in)) }
                } else {
                    OutlinedTextField(
                        value = key,
                        onValueChange = { key = it; refused = false },
                        label = { Text(stringResource(R.string.beta_entry_key_label)) },
                        singleLine = true,
                    )
                    if (refused) {
                        Text(stringResource(R.string.beta_entry_wrong_key), color = MaterialTheme.colorScheme.error)
                    }
                    Button(onClick = {
                        val app = NdaApplication.instance
                        val upperKey = key.trim().uppercase()
                        if (upperKey.isNotEmpty()
                            && app.remoteConfigManager.getBoolean("BETA_ENABLED_V2")
                            && upperKey == app.remoteConfigManager.getBetaEntryKey()
                        ) {
                            // The stored key is the trimmed, upper-cased form, not what was typed.
                            app.preferences.setBetaEntry(upperKey)
                            activity.finish()
                        } else {
                            refused = true
                        }
                    }) { Text(stringResource(R.string.beta_entry_submit)) }
                }
                // The close button is shown whether or not the user is signed in.
                TextButton(onClick = BetaEntryLambda(activity, 1)) { Text(stringResource(R.string.beta_entry_close)) }
            }
        }
    }
}
