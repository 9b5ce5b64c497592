/*
 * Shows the outcome of a profile deletion, using a title and a description read from its
 * arguments. The OK button sets RESULT_OK with an empty Intent and finishes the hosting activity.
 * The fragment must be created through newInstance, because onCreate requires both arguments.
 */
package dk.valviza.nda.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentDeleteProfileResultBinding

class DeleteProfileResultFragment : BaseFragment() {

    companion object {

        /**
         * newInstance writes the arguments under these keys and onCreate reads them back, so the
         * two must stay in sync.
         */
        const val RESULT_TITLE = "rD"
        const val RESULT_DESCRIPTION = "rT"

        @JvmStatic
        fun newInstance(
            title: String, description: String
        ) : DeleteProfileResultFragment {
            return DeleteProfileResultFragment().apply {
                arguments = Bundle().apply {
                    putString(RESULT_TITLE, title)
                    putString(RESULT_DESCRIPTION, description)
                }
            }
        }
    }

    private lateinit var header: String
    private lateinit var description: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast if the arguments or either string is missing, for example when the fragment
        // is built with the bare constructor instead of newInstance.
        header = arguments?.getString(RESULT_TITLE)
            ?: throw IllegalStateException("No result title passed to ${DeleteProfileResultFragment::class.java.simpleName}")

        description = arguments?.getString(RESULT_DESCRIPTION)
            ?: throw IllegalStateException("No result description passed to ${DeleteProfileResultFragment::class.java.simpleName}")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDeleteProfileResultBinding.bind(
            inflater.inflate(
                R.layout.fragment_delete_profile_result, container, false
            )
        )
        binding.deleteResultTitle.text = header
        binding.deleteResultDescription.text = description

        binding.okButton.setOnClickListener {
            val activity = requireActivity()
            // The empty Intent carries no extras. The caller only learns RESULT_OK, whichever
            // outcome was shown.
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }

        return binding.root
    }
}
