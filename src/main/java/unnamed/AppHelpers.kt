@file:JvmName("AppHelpers")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen with its title bar (written from its callers): the title, a back arrow when onBack is
 * given, the actions at the bar's end, the snackbar host and the content. The callers leave the
 * four parameters after the title at their defaults, and what they set does not show in the code.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    title: String,
    unused1: Boolean = false,
    unused2: Int = 0,
    unused3: Any? = null,
    unused4: Int = 0,
    snackbarHost: (@Composable () -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (onBack != null) {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    }
                },
                actions = { actions?.invoke() },
            )
        },
        snackbarHost = { snackbarHost?.invoke() },
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
