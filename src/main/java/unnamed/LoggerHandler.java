/*
 * Handles pending-result messages on a looper. Message 1 delivers a result to its callback,
 * message 2 forces a timeout failure, and any other code is logged as unexpected.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class LoggerHandler extends BaseHandler {
    public LoggerHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Pair pair = (Pair) msg.obj;
                ResultCallback callback = (ResultCallback) pair.first;
                Result error = (Result) pair.second;
                // If the callback throws, zal receives the result before the exception is rethrown
                // to the looper.
                try {
                    callback.onResult(error);
                    return;
                } catch (RuntimeException e) {
                    BasePendingResult.zal(error);
                    throw e;
                }
            // Here msg.obj must be the pending result itself, not a pair.
            case 2:
                ((BasePendingResult) msg.obj).forceFailureUnlessReady(Status.RESULT_TIMEOUT);
                return;
            default:
                Log.wtf("BasePendingResult", TextUtil.prefixed(msg.what, "Don't know how to handle message: "), new Exception());
                return;
        }
    }
}
