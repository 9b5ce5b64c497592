/*
 * Shows a result screen with a title, a description, an optional terms link and a close button.
 * show adds the fragment to a container and the back stack with its arguments. onCreate reads
 * those arguments back, onCreateView binds them, and the close button pops the back stack to
 * remove the fragment. The terms link opens TermsViewFragment as a dialog only when showTerms is
 * true.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings

class TermsResultFragment: BaseFragment() {
    private var showTerms: Boolean by UiSettingsHandle(5, false)

    private lateinit var header: String
    private lateinit var description: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // error throws IllegalStateException, so a missing title or description fails fragment
        // creation.
        header = arguments?.getString("rD") ?: error("No result title passed to ${TermsResultFragment::class.java.simpleName}")
        description = arguments?.getString("rT")?: error("No result description passed to ${TermsResultFragment::class.java.simpleName}")
        showTerms = arguments?.getBoolean("rST")?: error("No result show terms passed to ${TermsResultFragment::class.java.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_terms_result, container, false)

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.terms_result_description
        // The lookups are nested so each runs only after the previous view is found, and missingId
        // holds the id that failed. For example, a missing title leaves terms_result_title to be
        // logged.
        ViewBindings.findChildViewById<TextView>(view, missingId)?.let { descriptionView ->
            missingId = R.id.terms_result_title
            ViewBindings.findChildViewById<TextView>(view, missingId)?.let { titleView ->
                missingId = R.id.terms_result_show_terms
                ViewBindings.findChildViewById<TextView>(view, missingId)?.let { showTermsView ->
                    missingId = R.id.terms_result_close_button
                    // Once all four views exist, the inflated root is cast to ConstraintLayout,
                    // which throws if the layout root has another type.
                    ViewBindings.findChildViewById<Button>(view, missingId)?.let { okButton ->
                        val layout = view as ConstraintLayout

                        titleView.text = header
                        descriptionView.text = description

                        // The listener is set only when terms are shown; otherwise the view is
                        // GONE.
                        if (showTerms) {
                            showTermsView.setOnClickListener { onShowTermsPressed() }
                        }
                        showTermsView.visibility = if (showTerms) View.VISIBLE else View.GONE

                        okButton.setOnClickListener { onOkPressed() }

                        return layout
                    }
                }
            }
        }
        // Reached only if a lookup returned null; the resource name is logged and the fragment
        // gets no view.
        ErrorLogger.d("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        return null
    }

    private fun onShowTermsPressed() {
        // Builds the dialog only when showTerms is true, so the show call below does nothing
        // otherwise.
        val termsView = when (showTerms) {
            true ->  TermsViewFragment().apply {
                arguments = Bundle().apply {
                    putInt(Bundler.INTENT_EXTRA_TERMS_TYPE, TermsViewFragment.VIEW_ACCEPT_TERMS)
                }
            }
            else -> null
        }
        termsView?.show(
            parentFragmentManager,
            TermsViewFragment.TAG
        )
    }

    private fun onOkPressed() {
        // Pops the transaction added by show, which removes this fragment.
        parentFragmentManager.popBackStackImmediate()
    }

    companion object {
        const val TAG = "TAG_TERMS_RESULT"

        fun show(fragmentManager: FragmentManager,
                 title: String,
                 description: String,
                 showTerms: Boolean,
                 containerId: Int,
                 tag: String = TAG) {
            // An existing fragment under the tag makes the call a no-op. commit schedules the
            // transaction rather than running it immediately.
            fragmentManager.findFragmentByTag(tag) ?: run {
                TermsResultFragment().apply {
                    arguments = Bundle().apply {
                        putString("rD", title)
                        putString("rT", description)
                        putBoolean("rST", showTerms)
                    }
                    fragmentManager.beginTransaction()
                        .add(containerId, this, tag)
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
    }
}
