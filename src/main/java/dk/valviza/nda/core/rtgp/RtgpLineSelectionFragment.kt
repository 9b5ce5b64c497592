/*
 * Shows one bordered, clickable row for each Line passed in the host activity's intent. When the
 * view model reports a selection, it starts RtgpActivity with that line and the reference number,
 * then finishes the current activity. onCreate must read the intent before onViewCreated builds
 * the rows from lineItems and uses refNo.
 */
package dk.valviza.nda.core.rtgp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentRtgpLineselectionBinding
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.repo.model.compensation.Line
import unnamed.LineItemView
import unnamed.roundedBorderedView
import dk.valviza.nda.core.rtgp.LineItemSelectionViewModel
import unnamed.LineClickListener as RtgpLineClickListener

class RtgpLineSelectionFragment : Fragment(R.layout.fragment_rtgp_lineselection) {

    val ui by viewBinding(FragmentRtgpLineselectionBinding::bind)
    val viewModel by viewModels<LineItemSelectionViewModel>()
    lateinit var lineItems: ArrayList<Line>
    /**
     * Maps each row view built by setupLineItems to the Line it displays.
     */
    private val lineByView = mutableMapOf<LineItemView, Line>()
    lateinit var refNo: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws NullPointerException here if the RTGP_LINES extra is absent, before any
        // view is built.
        lineItems = activity?.intent?.getParcelableArrayListExtra<Line>("RTGP_LINES")!!
        refNo = activity?.intent?.getStringExtra("RTGP_REF_NO")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(ui) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupLineItems()

        // Every emission launches a new RtgpActivity, and finish() afterwards keeps this screen
        // off the back stack.
        viewModel.lineSelectionState.observe(viewLifecycleOwner) { state ->
            val line = state.line
            val intent = Intent(context, RtgpActivity::class.java).apply {
                putExtra("RTGP_REF_NO", refNo)
                putExtra("RTGP_LINE", line)
            }
            requireActivity().startActivity(intent)
            requireActivity().finish()
        }
    }

    private fun FragmentRtgpLineselectionBinding.setupToolbar() {
        with(this.appbar) {
            this.title.text = resources.getString(R.string.ticket_selection_header_title)

            this.btnClose.apply {
                setOnClickListener {
                    requireActivity().finish()
                }
            }
            // INVISIBLE still reserves the button's space in the layout, unlike GONE.
            this.btnBack.visibility = View.INVISIBLE
        }
    }

    private fun FragmentRtgpLineselectionBinding.setupLineItems() {
        with(lineItems) {
            // Drops any children already in the container, so only the rows built below remain.
            lineOptionsElementContainer.removeAllViews()
            forEach { line ->
                lineOptionsElementContainer.context.roundedBorderedView {
                    // The line number becomes the view id, so two lines with the same number give
                    // two rows the same id.
                    id = line.number
                    setLabel(line.name, null, null)
                    isEnabled = true
                    // Each row's listener receives this fragment, its own line and the fixed code
                    // 1.
                    setOnClickListener(
                        RtgpLineClickListener(
                            this@RtgpLineSelectionFragment,
                            line,
                            1
                        )
                    )
                }.also {
                    lineOptionsElementContainer.addView(it, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                    lineByView[it] = line
                }
            }
        }
    }
}
