/*
 * An entry screen built with Jetpack Compose. The constructor captures the current auth state as
 * snapshot state and registers a launcher for another activity's result. onCreate then reads an
 * optional preloaded key from the intent and hands it, together with the activity, to the
 * composable content.
 */
package dk.valviza.nda.core.betakey;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import dk.valviza.nda.core.auth.AuthStateManager;

import java.io.Serializable;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import unnamed.ActivityContentLambda;
import unnamed.ResultCallbackLambda;

public final class BetaEntryActivity extends ComponentActivity {
    public static final int BETA_ENTRY_DEFAULT_INT = 0;
    public final MutableState authState;
    public final ActivityResultLauncher loginLauncher;

    public BetaEntryActivity() {
        AuthStateManager.INSTANCE.getClass();
        // Holds the value AuthStateManager reports at construction. Structural equality means that
        // writing an equal value triggers no recomposition.
        this.authState = SnapshotStateKt.mutableStateOf(AuthStateManager.INSTANCE.getAuthStateView().getValue(), SnapshotStateKt.structuralEqualityPolicy());
        // Registered during construction, because the result API requires registration before the
        // activity reaches STARTED.
        this.loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbackLambda(1, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Ref.ObjectRef errorHolder = new Ref.ObjectRef();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                final String str;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    str = extras.getSerializable("PRELOADED_BETA_ENTRY_KEY", String.class);
                } else {
                    Serializable serializable = extras.getSerializable("PRELOADED_BETA_ENTRY_KEY");
                    str = serializable instanceof String ? (String) serializable : null;
                }
                // errorHolder receives the PRELOADED_BETA_ENTRY_KEY string. It stays null when
                // there are no extras or the value is not a String. The typed getSerializable is
                // used only above API 33.
                errorHolder.element = str;
            }
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1449936495, true, new ActivityContentLambda(this, errorHolder, 0)));
    }
}
