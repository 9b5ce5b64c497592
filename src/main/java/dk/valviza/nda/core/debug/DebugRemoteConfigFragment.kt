/*
 * Shows remote config values on a debug screen: the fragment inflates a layout, then fills its
 * compose view with a scrolling column. The column starts with a line describing the last fetch,
 * built from the fetch time and status. One row per config key follows. Companion extensions read
 * the remoteConfig state of AppRemoteConfig, sort the keys and mask the beta entry.
 */
package dk.valviza.nda.core.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

import dk.valviza.nda.core.R

import java.time.Instant
import java.util.TreeMap

import unnamed.AppRemoteConfig
import unnamed.FragmentDebugRemoteconfigBinding
import unnamed.formatDateTime
import unnamed.viewBinding

/** Fragment for viewing remote config values. */
class DebugRemoteConfigFragment : Fragment() {

    private val ui: FragmentDebugRemoteconfigBinding by viewBinding(FragmentDebugRemoteconfigBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_debug_remoteconfig, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs after onCreateView, so the binding can bind the view it inflated.
        ui.view.setContent {
            // remember keeps one AppRemoteConfig across recompositions instead of calling
            // getInstance on each one.
            val rc = remember { AppRemoteConfig.getInstance(requireContext()) }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                Text(rc.describeLastFetch())

                rc.getDisplayConfig().forEach { (key, value) ->
                    Row {
                        Text(key)
                        Text(value)
                    }
                }
            }
        }
    }

    companion object {
        private fun AppRemoteConfig.getDisplayConfig(): Map<String, String> {
            // Copying into a TreeMap sorts rows by key, so keys "b" and "a" show as "a" then "b";
            // mapValues keeps that order.
            return TreeMap(remoteConfig.state().all())
                .mapValues { it.value.asString() }
                .mapValues {
                    // The beta entry only shows whether it is set, not its value
                    if (it.key == "BETA_ENTRY_KEY") {
                        "(${!it.value.isNullOrBlank()})"
                    } else {
                        it.value
                    }
                }
        }

        // A fetch time of zero or less means there has been no fetch
        private val AppRemoteConfig.lastFetchDateTime: String?
            get() = remoteConfig.state().info().fetchTimeMillis
                .takeIf { it > 0L }
                ?.let { Instant.ofEpochMilli(it) }
                ?.let { formatDateTime(it) }

        private val AppRemoteConfig.lastFetchStatusStr get() = when (remoteConfig.state().info().lastFetchStatus) {
            1 -> "Failure"
            0 -> "No fetch yet"
            -1 -> "Success"
            2 -> "Throttled"

            else -> "Unknown"
        }

        private fun AppRemoteConfig.describeLastFetch(): String {
            // With a fetch time of 0 and a status of 0, this reads "Last successful fetch: Never
            // (No fetch yet)".
            return "Last successful fetch: ${lastFetchDateTime ?: "Never"} ($lastFetchStatusStr)"
        }
    }
}
