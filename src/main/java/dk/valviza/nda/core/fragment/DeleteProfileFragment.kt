/*
 * Screen that asks the user to confirm deleting their profile. The delete button calls
 * deleteProfile on the view model, and its profileStatus LiveData then drives the screen. Loading
 * shows a progress overlay and Active hides it. UnableToDelete, Deleted and Unknown each replace
 * this fragment with DeleteProfileResultFragment, passing a title and a message. The keep button
 * leaves the screen unless a deletion is still loading.
 */
package dk.valviza.nda.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentDeleteProfileBinding
import dk.valviza.nda.core.viewmodel.DeleteProfileViewModel
import dk.valviza.nda.core.viewmodel.ProfileStatus

class DeleteProfileFragment : BaseFragment() {

    private lateinit var viewModel: DeleteProfileViewModel
    private lateinit var binding: FragmentDeleteProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created from the application-scoped factory in the activity's ViewModelStore, so the
        // hosting activity reads the same status (it blocks back while a deletion runs).
        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(NdaApplication.instance))
            .get(DeleteProfileViewModel::class.java)
        // Observed with the fragment as owner in onCreate, before binding exists. LiveData
        // delivers only once the lifecycle is at least STARTED, which comes after onCreateView, so
        // binding is set by the time a branch runs.
        viewModel.profileStatus.observe(this) {
            when (it) {
                is ProfileStatus.Active -> {
                    binding.loadContainer.root.visibility = View.GONE
                }

                is ProfileStatus.Loading -> {
                    binding.loadContainer.root.visibility = View.VISIBLE
                }

                is ProfileStatus.UnableToDelete -> {
                    // The title and message come from the status itself. The other result branches
                    // use fixed string resources.
                    showDeleteResultScreen(it.title, it.message)
                }

                is ProfileStatus.Deleted -> {
                    showDeleteResultScreen(
                        getString(R.string.pr_output_delete_profile_success_title),
                        getString(R.string.pr_output_delete_profile_success_desc)
                    )
                }

                is ProfileStatus.Unknown -> {
                    showDeleteResultScreen(
                        getString(R.string.ge_output_somethinggonewrongtitle_title),
                        getString(R.string.ge_output_somethinggonewrongmessage_title)
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeleteProfileBinding.bind(
            inflater.inflate(
                R.layout.fragment_delete_profile, container, false
            )
        )
        // Starts the deletion. Progress and the outcome arrive only through the profileStatus
        // observer.
        binding.closeProfileButton.setOnClickListener {
            viewModel.deleteProfile()
        }
        binding.keepProfileButton.setOnClickListener {

            /**
             * keep button should do nothing and just navigate back, except if we are waiting for backend response already
             */
            val state = viewModel.profileStatus.value
            // A null value, before any status has been emitted, is not Loading, so back navigation
            // proceeds.
            val nonBlockingState = state !is ProfileStatus.Loading
            if (nonBlockingState) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.loseAccessTrafficInfoText.visibility = View.VISIBLE

        return binding.root
    }

    private fun showDeleteResultScreen(title: String, message: String) {
        val fragment = DeleteProfileResultFragment.newInstance(title, message)
        // Replaces the fragment in the activity's fragment_container without adding it to the back
        // stack, so this confirmation screen cannot be returned to. commit runs asynchronously.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment).commit()
    }

    companion object {

        @JvmStatic
        fun newInstance() = DeleteProfileFragment()
    }
}
