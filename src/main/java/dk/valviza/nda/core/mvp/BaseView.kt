/*
 * A screen contract shared by the custom-view and fragment bases: a lifecycle owner with loading,
 * content and error states plus snackbars. Each message comes either as a string resource or as a
 * raw string. Snackbar length defaults to Snackbar.LENGTH_LONG, while color and action are
 * optional. Both implementations add an action only when text and listener are given together.
 */
package dk.valviza.nda.core.mvp

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar

interface BaseView : LifecycleOwner {
    /**
     * Null means no message, and both implementations then hide the loading label.
     */
    fun showLoading(@StringRes stringResource: Int? = null)

    fun showContent()

    fun showError(
        @StringRes stringResource: Int,
        e: Throwable? = null,
        listener: View.OnClickListener? = null
    )

    fun showError(message: String, listener: View.OnClickListener? = null)

    fun displaySnackBar(
        @StringRes messageStringResource: Int,
        length: Int? = Snackbar.LENGTH_LONG,
        @ColorRes actionTextColor: Int? = null,
        @StringRes actionTextResId: Int? = null,
        actionListener: ((View) -> Unit)? = null,
    )

    fun displaySnackBar(
        message: String,
        length: Int? = Snackbar.LENGTH_LONG,
        @ColorRes actionTextColor: Int? = null,
        @StringRes actionTextResId: Int? = null,
        actionListener: ((View) -> Unit)? = null,
    )

    override val lifecycle: Lifecycle
}
