/*
 * Wraps either a fragment or an activity behind one type, so callers can get a context and start
 * activities without knowing which host they hold. Both cases are private, so the three from
 * overloads in the companion are the only way to build one. Each method then dispatches on the
 * case.
 */
package dk.valviza.nda.core.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

sealed class ActivityStarter {
    private data class Fragment(
        val fragment: androidx.fragment.app.Fragment,
        val fragmentContext: Context,
        val activityLauncher: ActivityResultLauncher<Intent>? = null
    ) : ActivityStarter()

    private data class Activity(val activity: android.app.Activity) : ActivityStarter()

    /**
     * For a fragment, this returns the context passed at creation, not one read from the fragment.
     */
    fun getContext() = when(this) {
        is Fragment -> fragmentContext
        is Activity -> activity
    }

    fun launchActivityForResult(intent: Intent) {
        // Does nothing for an activity, or for a fragment built without a launcher.
        if (this is Fragment)
            activityLauncher?.launch(intent)
    }

    fun startActivity(intent: Intent, options: Bundle? = null) = when(this) {
        is Fragment -> fragment.startActivity(intent, options)
        is Activity -> activity.startActivity(intent, options)
    }

    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle? = null) = when(this) {
        is Fragment -> fragment.startActivityForResult(intent, requestCode, options)
        is Activity -> activity.startActivityForResult(intent, requestCode, options)
    }

    companion object {
        fun from(activity: android.app.Activity) : ActivityStarter =  Activity(activity)
        fun from(context: Context, fragment: androidx.fragment.app.Fragment) : ActivityStarter =  Fragment(fragment, context)
        fun from(context: Context, fragment: androidx.fragment.app.Fragment, activityLauncher: ActivityResultLauncher<Intent>) : ActivityStarter =  Fragment(fragment, context, activityLauncher)
    }
}
