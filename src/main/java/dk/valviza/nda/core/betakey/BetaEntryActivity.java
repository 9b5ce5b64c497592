package dk.valviza.nda.core.betakey;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import dk.valviza.nda.core.auth.AuthStateManager;

import java.io.Serializable;

import unnamed.ActivityContentLambda;
import unnamed.BaseComponentActivity;
import unnamed.ComposableLambda2;
import unnamed.ComposeUiUtils;
import unnamed.ContentSetter;
import unnamed.ErrorHolder;
import unnamed.LoadingState;
import unnamed.ResultCallbackLambda;
import unnamed.ResultContract;
import unnamed.ResultLauncher;

/**
 * Beta key entry screen. A key can be passed in through the PRELOADED_BETA_ENTRY_KEY extra.
 */
public final class BetaEntryActivity extends BaseComponentActivity {
    public static final int BETA_ENTRY_DEFAULT_INT = 0;
    public final LoadingState authState;
    public final ResultLauncher loginLauncher;

    public BetaEntryActivity() {
        AuthStateManager.INSTANCE.getClass();
        // The auth state is captured once at construction, as a Compose state holder.
        this.authState = ComposeUiUtils.mutableStateOf(AuthStateManager.currentState.getValue());
        // Activity result launchers must be registered before the activity is started, so this
        // happens in the constructor.
        this.loginLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(2), new ResultCallbackLambda(1, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ErrorHolder errorHolder = new ErrorHolder();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                final String str;
                // The typed overload is used above API 33. Below that, a non-String value reads as
                // null, and the entry key stays unset.
                if (Build.VERSION.SDK_INT > 33) {
                    str = extras.getSerializable("PRELOADED_BETA_ENTRY_KEY", String.class);
                } else {
                    Serializable serializable = extras.getSerializable("PRELOADED_BETA_ENTRY_KEY");
                    str = serializable instanceof String ? (String) serializable : null;
                }
                errorHolder.entryKey = str;
            }
        }
        ContentSetter.setContent(this, new ComposableLambda2(new ActivityContentLambda(this, errorHolder, 0), -1449936495, true));
    }
}
