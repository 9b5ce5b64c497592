package dk.valviza.nda.core.rtgp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentRtgpCprnoBinding
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.repo.model.compensation.Line
import unnamed.RtgpClickListener
import dk.valviza.nda.core.rtgp.RtgpCprNoViewModel

class RtgpCprNoFragment : Fragment(R.layout.fragment_rtgp_cprno) {

    val ui by viewBinding(FragmentRtgpCprnoBinding::bind)
    val viewModel by viewModels<RtgpCprNoViewModel>()
    /**
     * Both fields are set in onViewCreated and must not be read before the view exists.
     */
    lateinit var line: Line
    lateinit var refNo: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must carry both "RTGP_LINE" and "RTGP_REF_NO". If either is missing, the
        // !! throws a NullPointerException as the view is created.
        line = requireArguments().getParcelable("RTGP_LINE")!!
        refNo = requireArguments().getString("RTGP_REF_NO")!!

        with(ui) {
            appbar.apply {
                title.text = resources.getString(R.string.rtgp_cpr_header_title)

                // Every control gets the same listener type. The integer code (0, 1 and 3 in this
                // screen) is what tells the listener which control was pressed, so each code must
                // stay unique here.
                btnClose.setOnClickListener(
                    RtgpClickListener(
                        this@RtgpCprNoFragment,
                        0
                    )
                )
                btnBack.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(
                        RtgpClickListener(
                            this@RtgpCprNoFragment,
                            1
                        )
                    )
                }
            }
            // Confirm is enabled only while the field holds a valid number, and it is
            // re-evaluated on every emission.
            textCprNumber.cprValue.observe(viewLifecycleOwner) { cprNumber ->
                btnNext.isEnabled = cprNumber != null
            }
            btnNext.setOnClickListener(
                RtgpClickListener(
                    this@RtgpCprNoFragment,
                    3
                )
            )
        }
    }
}
