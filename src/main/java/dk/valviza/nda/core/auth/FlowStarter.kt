package dk.valviza.nda.core.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * What an auth flow is started from: an activity that receives the result in onActivityResult, or
 * a screen that hands the intent to its result launcher.
 */
sealed class FlowStarter {
    abstract fun context(): Context
}

class ActivityStarter(val activity: Activity) : FlowStarter() {
    override fun context(): Context = activity
}

class LauncherStarter(
    val context: Context,
    val activity: Fragment,
    val launcher: ActivityResultLauncher<Intent>,
) : FlowStarter() {
    override fun context(): Context = context
}
