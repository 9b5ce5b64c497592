/*
 * Hosts a Compose screen for one family. onCreate reads the familyId and userId string extras and
 * sets content whose body calls FamilyScreen with them. It also passes a callback that finishes
 * the activity. Missing extras are passed on as null.
 */
package dk.valviza.nda.core.family;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import dk.valviza.nda.core.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FamilyActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String stringExtra = getIntent().getStringExtra("familyId");
        String stringExtra2 = getIntent().getStringExtra("userId");
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1662464084, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> content(stringExtra, stringExtra2, composer, changed)));
    }

    private Unit content(String familyId, String userId, Composer composer17, int intValue5) {
        final FamilyActivity familyActivity = this;
        // The body runs unless the changed bits equal 2 and the composer allows skipping; when
        // skipped, the previous output is kept.
        if (composer17.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
            boolean changedInstance2 = composer17.changedInstance(familyActivity);
            Object rememberedValue2 = composer17.rememberedValue();
            // The finish callback is remembered and only rebuilt for a new activity instance, so
            // FamilyScreen receives the same lambda across recompositions.
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0<Unit>) () -> {
                    familyActivity.finish();
                    return Unit.INSTANCE;
                };
                composer17.updateRememberedValue(rememberedValue2);
            }
            FamilyScreenKt.FamilyScreen(familyId, userId, (Function0) rememberedValue2, composer17, 0);
        } else {
            composer17.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
