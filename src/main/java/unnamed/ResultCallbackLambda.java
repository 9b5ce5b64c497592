package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.betakey.BetaEntryActivity;

/**
 * Case 1: the login wall that the beta entry opened has returned; the screen's auth state is read
 * again, whatever the result.
 */
public final class ResultCallbackLambda implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultCallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ((BetaEntryActivity) this.target).authState.setValue(AuthStateManager.INSTANCE.getAuthStateView().getValue());
    }
}
