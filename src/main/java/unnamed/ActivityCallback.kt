package unnamed

import android.app.Activity

/**
 * A close callback on an activity: invoking it finishes the activity. kind tells the callers'
 * cases apart (MainActivity holds case 6, the RTGB screen's close button case 1).
 */
class ActivityCallback(val kind: Int, val activity: Activity) : () -> Unit {

    constructor(activity: Activity, kind: Int) : this(kind, activity)

    override fun invoke() {
        activity.finish()
    }
}
