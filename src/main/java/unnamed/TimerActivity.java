/*
 * Base activity that runs a one-second repeating timer task while started and passes auth
 * responses to the auth flow manager. onStart replaces any previous timer with a fresh one and
 * onStop cancels it. The two empty hooks let subclasses react to session changes and timer resets.
 */
package unnamed;

import android.content.Intent;

import java.util.Timer;

public abstract class TimerActivity extends BaseActivity {
    public Timer timer;

    public void onSessionChanged(BaseFragment fragment) {
    }

    public void onTimerReset() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        AppLogger.log(4, "STATE",
                StringConcat.build(requestCode, resultCode, "onActivityResult() called with: requestCode = [", "], resultCode = [", "], data = [")
                        .append(intent).append("]").toString());
        // Results without data are ignored, and so are results with any other request code.
        // Matching data goes to the auth flow manager, which must be set beforehand or the call
        // throws.
        if (intent != null) {
            AuthFlowLauncher launcher = AuthFlowLauncher.INSTANCE;
            if (requestCode == 41927) {
                AuthFlowManager authFlowManager = AuthFlowLauncher.authFlowManager;
                if (authFlowManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authFlowManager");
                    throw null;
                }
                authFlowManager.handleAuthResponse(this, intent, new ResultHandler(8));
                return;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        // A cancelled Timer cannot schedule tasks again, so a new one is created on each start.
        // The task first runs one second after start and then every second.
        this.timer = new Timer();
        TimerTickTask timerTickTask = new TimerTickTask(2, this);
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.schedule(timerTickTask, 1000L, 1000L);
        }
    }

    @Override // android.app.Activity
    public void onStop() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        super.onStop();
    }
}
