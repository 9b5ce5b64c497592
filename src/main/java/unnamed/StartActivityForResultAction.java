/*
 * Wraps an activity launch as a DeferredAction so it can run later; run starts the stored intent
 * for a result with the stored request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityForResultAction extends DeferredAction {
    public final Activity activity;
    public final Intent intent;
    public final int requestCode;

    public StartActivityForResultAction(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override // unnamed.DeferredAction
    public final void run() {
        Intent intent = this.intent;
        // A null intent makes run do nothing instead of launching.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
