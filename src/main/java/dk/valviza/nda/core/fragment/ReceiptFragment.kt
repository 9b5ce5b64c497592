package dk.valviza.nda.core.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import actions.ReceiptAction
import dk.valviza.nda.core.databinding.FragmentReceiptBinding
import dk.valviza.nda.repo.model.order.Delivery
import analytics.AnalyticsTracker
import viewbinding.viewBinding
import res.LayoutIds
import res.StringIds
import screens.ReceiptScreen
import java.util.ArrayList

/**
 * Shows the receipt for the deliveries passed in through newInstance.
 */
class ReceiptFragment : AppFragment() {
    private val binding by viewBinding(FragmentReceiptBinding::bind)

    private var deliveries: List<Delivery>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Prefer the stored list, fall back to an array under the same key
        deliveries = arguments?.let { bundle ->
            (if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("DELIVERY", Delivery::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getParcelableArrayList<Delivery>("DELIVERY")
            })?.toList() ?: (if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArray("DELIVERY", Delivery::class.java)
            } else {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                (bundle.getParcelableArray("DELIVERY") as Array<Delivery>?)
            })?.toList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.fragment_receipt, container, false)
    }

    override fun getTitle(): String {
        val title = getString(StringIds.receipt_title)
        AnalyticsTracker.logEvent("UI", ReceiptFragment::class.java.simpleName + ".getTitle() returning " + title)
        return title
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(requireActivity(), AnalyticsTracker.AnalyticsScreen.RECEIPT)
    }

    override fun isAppBarShown(): Boolean? {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without deliveries no content is set and the screen stays empty.
        deliveries?.let {
            binding.composeView.setContent {
                ReceiptScreen(it, listOf(ReceiptAction.SEND_EMAIL)) {
                    // The screen's close action goes through the back dispatcher, so it behaves
                    // like the back button.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    companion object {
        fun newInstance(deliveries: List<Delivery>) = ReceiptFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList requires
                // one.
                putParcelableArrayList("DELIVERY", ArrayList(deliveries))
            }
        }
    }
}
