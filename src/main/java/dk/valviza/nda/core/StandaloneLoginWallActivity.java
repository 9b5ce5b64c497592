package dk.valviza.nda.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.a;

import java.util.ArrayList;

import unnamed.ActionBarHelper;
import unnamed.ActivityGenericBinding;
import unnamed.BaseFragment;
import unnamed.EmptyDialogFragment;
import unnamed.LoginResult;
import unnamed.LoginWallFragment;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.TimerActivity;
import unnamed.WrappedCallback;

/**
 * Shows the login wall alone and returns a LoginResult to the caller.
 */
public final class StandaloneLoginWallActivity extends TimerActivity {
    public static final int DEFAULT_RESULT = 0;

    public ActivityGenericBinding viewBinding;

    public final ResultLauncher loginResultLauncher =
            (ResultLauncher) registerForActivityResult(new ResultContract(2), new WrappedCallback(15, this));

    public void finishWithResult(LoginResult aResult) {
        Intent data = new Intent()
                .putExtra("ActivityResult", aResult);

        // Only a successful login returns RESULT_OK.
        int resultCode = (aResult.success) ? RESULT_OK : RESULT_CANCELED;

        setResult(resultCode, data);

        finish();
    }

    @Override
    public void onBackPressed() {
        // With just the login wall on the back stack, back ends the screen as a failed login
        // instead of popping it.
        ArrayList backStack = getSupportFragmentManager().d;
        if ((backStack != null ? backStack.size() : 0) == 1) {
            finishWithResult(new LoginResult(false));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle anSavedInstanceState) {
        super.onCreate(anSavedInstanceState);

        viewBinding = ActivityGenericBinding.inflate(getLayoutInflater());

        setContentView(viewBinding.root);

        if (anSavedInstanceState == null) {
            LoginWallFragment fragment = new LoginWallFragment();

            String tag = LoginWallFragment.class.getSimpleName();

            EmptyDialogFragment fragmentManager = getSupportFragmentManager();
            a transaction = new a(fragmentManager);
            // Added to the back stack so the back handler sees a count of one.
            transaction.c(tag);
            transaction.e(R.id.contentContainer, fragment, null);
            if (!getSupportFragmentManager().M()) {
                transaction.g(false);
            }
        }

        setSupportActionBar((Toolbar) viewBinding.toolbar.toolbar);

		ActionBarHelper actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.hideBackButton();
		}
    }

    @Override
    public void onFragmentResume(BaseFragment aFragment) {
    }
}
