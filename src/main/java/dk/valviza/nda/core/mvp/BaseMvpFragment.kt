/*
 * A fragment version of the base view. onCreateView inflates the shared base layout, finds its
 * content frame and inserts the subclass layout, then onViewCreated hands off to init. The loading
 * and error overlays are looked up on the hosting activity, not in the fragment's own view.
 * Overlay calls do nothing when there is no activity context or a container is missing. Snackbar
 * calls use requireActivity, which throws when the fragment is detached.
 */
package dk.valviza.nda.core.mvp

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import dk.valviza.nda.core.R
import dk.valviza.nda.core.claim.AbstractClaimWarningFragment

abstract class BaseMvpFragment : AbstractClaimWarningFragment(), BaseView {
    /**
     * Every subclass gets the same value, because it names BaseMvpFragment, not the runtime class.
     */
    val TAG = BaseMvpFragment::class.java.simpleName

    private var contentView: View? = null
    private lateinit var contentContainer: ViewGroup

    // Lazy, as the parent activity may not be available yet when the fragment is created.
    private val loadContainer: ConstraintLayout? by lazy { activity?.findViewById(R.id.loadContainer) }
    /**
     * Lazy caches its first result, null included, so a lookup made before the activity existed is
     * never retried.
     */
    private val errorContainer: ConstraintLayout? by lazy { activity?.findViewById(R.id.errorContainer) }

    protected abstract fun getContentResource(): Int

    /**
     * Called from onViewCreated after the content layout is in the frame, with the same saved
     * state.
     */
    protected abstract fun init(savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.layout_base_view, container, false).also {
            // This must be assigned before setContentView, which adds to contentContainer; the
            // cast throws if contentFrame is not a ViewGroup.
            contentContainer = it.findViewById<View>(R.id.contentFrame) as ViewGroup
            val inflatedContent = inflater.inflate(getContentResource(), container, false)
            setContentView(inflatedContent)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init(savedInstanceState)
    }

    /**
     * The as? cast makes the whole call a no-op when the context is not an Activity.
     */
    override fun showContent() {
        (context as? Activity)?.runOnUiThread {
            loadContainer?.visibility = View.GONE
            errorContainer?.visibility = View.GONE
        }
    }

    override fun showError(stringResource: Int, e: Throwable?, listener: View.OnClickListener?) {
        (context as? Activity)?.runOnUiThread {
            Log.e(
                TAG,
                "showError() called with: stringResource = [${getText(stringResource)}], e = [${e}]"
            )
            loadContainer?.visibility = View.GONE
            errorContainer?.visibility = View.VISIBLE
            errorContainer?.findViewById<TextView>(R.id.errorText)?.text =
                getText(stringResource)
        }
    }

    override fun showError(message: String, listener: View.OnClickListener?) {
        (context as? Activity)?.runOnUiThread {
            Log.e(TAG, "showError() called with: message = [${message}]")
            loadContainer?.visibility = View.GONE
            errorContainer?.visibility = View.VISIBLE
            errorContainer?.findViewById<TextView>(R.id.errorText)?.text = message
        }
    }

    override fun showLoading(stringResource: Int?) {
        (context as? Activity)?.runOnUiThread {
            loadContainer?.visibility = View.VISIBLE
            errorContainer?.visibility = View.GONE

            // Searches only the loading container for the errorText id; a null result makes the
            // text steps below do nothing.
            val textView = loadContainer?.findViewById<TextView>(R.id.errorText)

            if (stringResource !== null) {
                Log.i(TAG, "showLoading() called with: stringResource = [${getText(stringResource)}]")
                textView?.text = getText(stringResource)
                textView?.visibility = View.VISIBLE
            } else {
                textView?.visibility = View.GONE
            }
        }
    }

    override fun displaySnackBar(
        messageStringResource: Int,
        length: Int?,
        actionTextColor: Int?,
        actionTextResId: Int?,
        actionListener: ((View) -> Unit)?,
    ) {
        // requireActivity throws IllegalStateException when detached, whereas the overlay methods
        // skip silently.
        displaySnackBar(
            requireActivity().getString(messageStringResource),
            length,
            actionTextColor,
            actionTextResId,
            actionListener
        )
    }

    override fun displaySnackBar(
        message: String,
        length: Int?,
        actionTextColor: Int?,
        actionTextResId: Int?,
        actionListener: ((View) -> Unit)?,
    ) {
        val rootView = requireActivity().findViewById<View>(android.R.id.content)!!
        val snackBar = Snackbar.make(rootView, message, length!!)
        actionTextColor?.let {
            snackBar.setActionTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    it
                )
            )
        }
        // The action is set only when both the text and the listener are non-null.
        actionTextResId?.let { actionTextResId ->
            actionListener?.let {
                snackBar.setAction(actionTextResId) { actionListener(it) }
            }
        }
        snackBar.show()
    }

    /**
     * The first call appends; later calls replace the previous content at its child index, keeping
     * order in the frame.
     */
    private fun setContentView(contentView: View) {
        if (this.contentView === null) {
            contentContainer.addView(contentView)
        } else {
            val childIndex = contentContainer.indexOfChild(this.contentView)
            contentContainer.removeView(this.contentView)
            contentContainer.addView(contentView, childIndex)
        }
        this.contentView = contentView
    }

    /**
     * Display loading indicator when checking for unclaimed tickets
     */
    override fun checkForUnclaimedTicketsBeforeAction(action: () -> Unit) {
        // Nothing here hides the overlay again, so it stays until showContent or showError runs.
        showLoading()
        super.checkForUnclaimedTicketsBeforeAction(action)
    }
}
