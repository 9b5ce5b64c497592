/*
 * Shows the terms links in a screen with a back arrow and a title, one clickable text per link,
 * each followed by a divider; the screen holds no state and leaves opening the link and closing
 * the screen to its caller.
 */
package dk.valviza.nda.core.settings.terms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.theme.DsbM3Theme

/**
 * The terms (written from SettingsTermsFragment, its caller, and this version's terms layout: a
 * section title over the general terms' and the terms of sale's links): a link hands its address
 * to [onUrlPicked]; the back arrow calls [onClose].
 */
@Composable
fun TermsScreen(onUrlPicked: (String) -> Unit, onClose: () -> Unit) {
    // Each pair is a link's title and its address, both read from string resources; the list order
    // is the order the links are drawn in.
    val links = listOf(
        stringResource(R.string.terms_general_link_title) to stringResource(R.string.http_joint_national_travel_regulations),
        stringResource(R.string.sw_output_onboarding_welcome_general_terms) to stringResource(R.string.http_termsofsale_link),
    )
    DsbM3Theme {
        Surface(Modifier.fillMaxSize()) {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The back arrow does nothing itself and only calls onClose.
                    IconButton(onClick = onClose) {
                        Icon(painterResource(R.drawable.ic_back), stringResource(R.string.terms_back))
                    }
                    Text(stringResource(R.string.pr_output_terms_menu_title), style = MaterialTheme.typography.titleLarge)
                }
                // Modifier order matters: clickable comes before padding, so the 16 dp padding is
                // part of the area that can be tapped.
                links.forEach { (title, url) ->
                    Text(
                        title,
                        Modifier.fillMaxWidth().clickable { onUrlPicked(url) }.padding(16.dp),
                        color = MaterialTheme.colorScheme.primary,
                    )
                    // A divider follows every link, including the last one.
                    HorizontalDivider()
                }
            }
        }
    }
}
