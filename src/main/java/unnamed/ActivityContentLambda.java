/*
 * Supplies the Compose content of the beta entry activity. Each call either draws BetaEntryScreen
 * or, when Compose may skip the group, keeps the output it drew before.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import dk.valviza.nda.core.betakey.BetaEntryActivity;
import dk.valviza.nda.core.betakey.BetaEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Case 0: the beta entry's content, with the key that the intent brought (or none).
 */
public final class ActivityContentLambda implements Function2 {
    public final Object activity;
    public final Object holder;
    public final int kind;

    public ActivityContentLambda(Object activity, Object holder, int kind) {
        this.activity = activity;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The holder's element is read on every composition, so the screen shows the key held
            // at that moment; the nullable String cast allows for no key.
            BetaEntryScreenKt.BetaEntryScreen((BetaEntryActivity) this.activity, (String) ((Ref.ObjectRef) this.holder).element, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
