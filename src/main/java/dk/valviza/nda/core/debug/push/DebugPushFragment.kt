/*
 * Shows a debug readout of push settings and subscriptions, with a button that asks the shared
 * DebugPushViewModel to send a dummy push. The text is built once without data when the view is
 * created. It is then rebuilt on every subscriptions update observed for the view's lifetime.
 */
package dk.valviza.nda.core.debug.push

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.emarsys.di.isEmarsysComponentSetup
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.databinding.FragmentDebugPushBinding
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.repo.model.subscription.ServiceSubscriptionListElement

class DebugPushFragment : Fragment(R.layout.fragment_debug_push) {
    private val ui by viewBinding(FragmentDebugPushBinding::bind)

    private lateinit var viewModel: DebugPushViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to the activity, so the factory runs only when that activity has
        // no DebugPushViewModel yet, and the instance outlives this fragment's view. It must exist
        // before onViewCreated reads it.
        viewModel = ViewModelProvider(
            requireActivity(),
            DebugPushViewModelFactory(requireContext())
        )[DebugPushViewModel::class]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.btnSendPush.setOnClickListener {
            viewModel.sendDummyPush()
        }
        updateDebugText(null)
        viewModel.subscriptions.observe(viewLifecycleOwner) { subscriptions ->
            updateDebugText(subscriptions)
        }
    }

    /**
     * Rebuilds the whole text from the live settings plus the given list, and treats null as an
     * empty list. For statuses ACTIVE, EXPIRED and PENDING the counts are 1, 1 and 1 with a total
     * of 3. The later section then lists indices 0 and 2, because the indices come from the full
     * list.
     */
    fun updateDebugText(subscriptions: List<ServiceSubscriptionListElement>?) {
        buildString {
            appendLine()
            appendLine("Push/subscription configuration")
            appendLine("------------------------")
            val helper = viewModel.trafficInfoManager
            appendLine("Emarsys SDK initialized: ${isEmarsysComponentSetup()}")
            appendLine("Feature enabled by user: ${helper.isFeatureEnabledByUser()}")
            appendLine("Notifications enabled: ${helper.isNotificationsEnabled()}")
            appendLine("User logged in: ${AuthStateManager.authState.isAuthorized}")

            appendLine("------------------------")
            appendLine("Push token:")
            appendLine(viewModel.preferencesStore.getSubscriptionToken())

            val safeSubscriptions = subscriptions ?: emptyList()

            var active = 0
            var expired = 0
            var unknown = 0

            for (subscription in safeSubscriptions) {
                // Matching is exact and case-sensitive, so "active" is counted as Unknown.
                when (subscription.status) {
                    "ACTIVE" -> active++
                    "EXPIRED" -> expired++
                    else -> unknown++
                }
            }

            appendLine("------------------------")
            appendLine("Subscriptions status:")
            appendLine("ACTIVE: $active")
            appendLine("EXPIRED: $expired")
            appendLine("Unknown: $unknown")
            appendLine("Total: ${safeSubscriptions.size}")

            appendLine("------------------------")
            appendLine("Subscriptions that are not expired:")

            for ((i, subscription) in (subscriptions ?: emptyList()).withIndex()) {
                if (subscription.status != "EXPIRED") {
                    appendLine("Subscription: $i:")
                    append(subscription)
                }
            }
        }.also {
            // Each call replaces the text view's content rather than adding to it.
            ui.textDebugInfo.text = it
        }
    }
}
