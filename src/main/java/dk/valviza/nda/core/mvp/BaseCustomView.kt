/*
 * Wraps a subclass layout in a shared base layout, giving any custom view the same loading, error
 * and snackbar handling. Construction inflates the base layout into this ConstraintLayout, then
 * inflates the layout from getContentResource into its content frame. The show methods toggle the
 * loading and error overlays on the UI thread and never hide the content view. The lifecycle and
 * snackbars both come from the hosting activity, so the view must be built with a FragmentActivity
 * context.
 */
package dk.valviza.nda.core.mvp

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.Snackbar
import dk.valviza.nda.core.R

private const val TAG = "BaseCustomView"

abstract class BaseCustomView(context: Context) : ConstraintLayout(context), BaseView {

    private var contentView: View? = null
    /**
     * Resolved on first use, after the init block has inflated the base layout; the !! throws at
     * once if the base layout lacks this id.
     */
    private val contentFrame: FrameLayout by lazy { findViewById<FrameLayout>(R.id.contentFrame)!! }
    private val loadContainer: View by lazy { findViewById<View>(R.id.loadContainer)!! }
    private val errorContainer: View by lazy { findViewById<View>(R.id.errorContainer)!! }

    /**
     * The base layout must be inflated before createView looks up contentFrame. This runs during
     * base-class construction, so subclass property initializers have not run yet when
     * getContentResource is called.
     */
    init {
        inflate(context, R.layout.layout_base_view, this)
        createView()
    }

    /**
     * Throws ClassCastException on access if the construction context is not a FragmentActivity.
     */
    override val lifecycle: Lifecycle
        get() = ((context as FragmentActivity).lifecycle)

    /**
     * runOnUiThread runs the block at once on the UI thread and posts it from any other thread, so
     * callers may use it from any thread.
     */
    override fun showContent() {
        (context as Activity).runOnUiThread {
            loadContainer.visibility = View.GONE
            errorContainer.visibility = View.GONE
        }
    }

    override fun showError(stringResource: Int, e: Throwable?, listener: View.OnClickListener?) {
        (context as Activity).runOnUiThread {
            Log.e(
                TAG,
                "showError() called with: stringResource = [${context.getText(stringResource)}], e = [${e}]"
            )
            loadContainer.visibility = View.GONE
            errorContainer.visibility = View.VISIBLE
            errorContainer.findViewById<TextView>(R.id.errorText)!!.text =
                context.getText(stringResource)
            // The button is made visible and wired only when a listener is given; with null it
            // keeps its earlier visibility and listener.
            val retry = errorContainer.findViewById<Button>(R.id.retryButton)!!
            if (listener !== null) {
                retry.visibility = View.VISIBLE
                retry.setOnClickListener(listener)
            }
        }
    }

    override fun showError(message: String, listener: View.OnClickListener?) {
        (context as Activity).runOnUiThread {
            Log.e(TAG, "showError() called with: message = [${message}]")
            loadContainer.visibility = View.GONE
            errorContainer.visibility = View.VISIBLE
            errorContainer.findViewById<TextView>(R.id.errorText)!!.text = message
            val retry = errorContainer.findViewById<Button>(R.id.retryButton)!!
            if (listener !== null) {
                retry.visibility = View.VISIBLE
                retry.setOnClickListener(listener)
            }
        }
    }

    override fun showLoading(stringResource: Int?) {
        (context as Activity).runOnUiThread {
            loadContainer.visibility = View.VISIBLE
            errorContainer.visibility = View.GONE
            // The loading label uses the errorText id, but the lookup only searches
            // loadContainer's subtree.
            val textView = loadContainer.findViewById<TextView>(R.id.errorText)!!

            if (stringResource !== null) {
                Log.i(TAG, "showLoading() called with: stringResource = [${context.getText(stringResource)}]")
                textView.text = context.getText(stringResource)
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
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
        displaySnackBar(
            context.getString(messageStringResource),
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
        val rootView = (context as Activity).findViewById<View>(android.R.id.content)!!
        val snackBar = Snackbar.make(rootView, message, length!!)
        actionTextColor?.let { snackBar.setActionTextColor(ContextCompat.getColor(context, it)) }
        // An action is added only when both a text resource and a listener are non-null; either
        // one alone is ignored.
        actionTextResId?.let { actionTextResId ->
            actionListener?.let {
                snackBar.setAction(actionTextResId) { actionListener(it) }
            }
        }
        snackBar.show()
    }

    private fun createView() {
        val viewStub = LayoutInflater.from(context).inflate(getContentResource(), null)
        setContentView(viewStub)
    }

    /**
     * The first call appends. Later calls put the new view at the old content's child index, so
     * sibling order holds; old content at index 0 is replaced at index 0.
     */
    private fun setContentView(contentView: View) {
        if (this.contentView === null) {
            contentFrame.addView(contentView)
        } else {
            val childIndex = contentFrame.indexOfChild(this.contentView)
            contentFrame.removeView(this.contentView)
            contentFrame.addView(contentView, childIndex)
        }
        this.contentView = contentView
    }

    @LayoutRes
    protected abstract fun getContentResource(): Int
}
