/*
 * Wraps an action of BetaEntryActivity as a no-argument Kotlin function whose branch is picked by
 * selector: 0 starts StandaloneLoginWallActivity through the activity's loginLauncher, and any
 * other value finishes the activity; both branches return Unit.
 */
package unnamed;

import android.content.Intent;

import dk.valviza.nda.core.StandaloneLoginWallActivity;
import dk.valviza.nda.core.betakey.BetaEntryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BetaEntryLambda implements Function0<Unit> {
    /**
     * Chooses the branch in invoke: only 0 launches the login screen, and every other value,
     * negative included, calls finish.
     */
    public final int selector;
    public final BetaEntryActivity activity;

    public BetaEntryLambda(BetaEntryActivity betaEntryActivity, int i) {
        this.selector = i;
        this.activity = betaEntryActivity;
    }

    @Override
    public final Unit invoke() {
        switch (this.selector) {
            case 0:
                BetaEntryActivity betaEntryActivity = this.activity;
                betaEntryActivity.loginLauncher.launch(new Intent(betaEntryActivity, StandaloneLoginWallActivity.class));
                return Unit.INSTANCE;
            default:
                int i = BetaEntryActivity.BETA_ENTRY_DEFAULT_INT;
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
