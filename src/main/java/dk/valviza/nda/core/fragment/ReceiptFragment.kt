/*
 * Shows one receipt card for each delivery passed in the arguments. newInstance stores the
 * deliveries as a parcelable list under "DELIVERY", and onCreate reads them back with typed or
 * deprecated getters chosen by API level. onViewCreated then adds a ReceiptWidget for each
 * delivery to the receipts container of the inflated layout.
 */
package dk.valviza.nda.core.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentReceiptBinding
import dk.valviza.nda.core.widget.ReceiptWidget
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery
import java.util.ArrayList

class ReceiptFragment : BaseFragment() {
    /**
     * Binds FragmentReceiptBinding to the fragment's view; it is read only in onViewCreated, after
     * onCreateView has inflated the matching layout.
     */
    private val binding by viewBinding(FragmentReceiptBinding::bind)

    /**
     * Stays null when there are no arguments or neither form is stored under the key, and then no
     * cards are added.
     */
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
                @Suppress("DEPRECATION")
                bundle.getParcelableArray("DELIVERY")?.map { it as Delivery }?.toTypedArray()
            })?.toList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_receipt, whose receiptsContainer later receives the cards.
        return inflater.inflate(R.layout.fragment_receipt, container, false)
    }

    override fun getTitle(): String {
        val title = getString(R.string.tc_output_receipt_title)
        Logger.logVerbose("UI", ReceiptFragment::class.java.simpleName + ".getTitle() returning " + title)
        return title
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.RECEIPT)
    }

    override fun isAppBarShown(): Boolean? {
        // This screen never shows the app bar.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without deliveries no receipt is added and the screen stays empty; each delivery gets
        // its own receipt card, in list order.
        deliveries?.forEach {
            val receipt = ReceiptWidget(requireContext())
            receipt.setData(it)
            binding.receiptsContainer.addView(receipt)
        }
    }

    companion object {
        fun newInstance(deliveries: List<Delivery>) = ReceiptFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList takes that
                // type; for example, two deliveries stored here produce two cards in
                // onViewCreated.
                putParcelableArrayList("DELIVERY", ArrayList(deliveries))
            }
        }
    }
}
