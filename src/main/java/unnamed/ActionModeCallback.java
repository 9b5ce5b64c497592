/*
 * Runs one of four actions on a shared ActionModeHost, chosen by the classId given at
 * construction: run a Function0 on the looper of the host view's handler, invalidate the current
 * action mode, invalidate its content rect, or dismiss the toolbar and return a new EffectsLambda.
 * Every branch except the default returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;

public final class ActionModeCallback implements Function1 {
    public final int classId;
    public final ActionModeHost host;

    public ActionModeCallback(ActionModeHost actionModeHost, int i) {
        this.classId = i;
        this.host = actionModeHost;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActionModeHost actionModeHost = this.host;
        switch (this.classId) {
            case 0:
                Function0 function0 = (Function0) obj;
                Handler handler = actionModeHost.view.getHandler();
                // Runs the function inline when the current thread's looper is the one behind the
                // view's handler. If the view has no handler, the left side is null, so a thread
                // with no looper also runs it inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = actionModeHost.view.getHandler();
                    // Otherwise the function is posted to the view's handler, and with no handler
                    // it is not run at all.
                    if (handler2 != null) {
                        handler2.post(new RunnableAdapter(2, function0));
                    }
                }
                break;
            case 1:
                ActionMode actionMode = actionModeHost.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                break;
            case 2:
                ActionMode actionMode2 = actionModeHost.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                break;
            default:
                actionModeHost.toolbar.dismiss();
                return new EffectsLambda(3, actionModeHost);
        }
        return unit;
    }
}
