/*
 * Shows LoginWallFragment on its own and returns a LoginResult under the "ActivityResult" extra,
 * with RESULT_OK on success and RESULT_CANCELED otherwise. Success comes either straight from the
 * fragment's callback or once the consent page it opens returns. Backing out from the login wall
 * reports failure.
 */
package dk.valviza.nda.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dk.valviza.nda.core.databinding.ActivityGenericBinding;
import dk.valviza.nda.core.fragment.LoginWallFragment;

import unnamed.LoginResult;

public final class StandaloneLoginWallActivity extends BaseActivity
        implements LoginWallFragment.LoginWallFragmentCallback {
    public static final int DEFAULT_RESULT = 0;

    public ActivityGenericBinding viewBinding;

    // The consent page opened after a login returns here; the login itself has succeeded.
    public final ActivityResultLauncher<Intent> loginResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> finishWithResult(new LoginResult(true)));

    public static Intent intent(Context context) {
        return new Intent(context, StandaloneLoginWallActivity.class);
    }

    public void finishWithResult(LoginResult aResult) {
        Intent data = new Intent()
                .putExtra("ActivityResult", aResult);

        // For example, LoginResult(false) from back yields RESULT_CANCELED.
        int resultCode = (aResult.success) ? RESULT_OK : RESULT_CANCELED;

        setResult(resultCode, data);

        finish();
    }

    @Override
    public void onBackPressed() {
        // One entry means only the login wall is on the back stack. Popping it would leave an
        // empty container, so the activity finishes with a failed result instead; deeper entries
        // pop normally.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finishWithResult(new LoginResult(false));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle anSavedInstanceState) {
        super.onCreate(anSavedInstanceState);

        viewBinding = ActivityGenericBinding.inflate(getLayoutInflater());

        setContentView(viewBinding.getRoot());

        if (anSavedInstanceState == null) {
            LoginWallFragment fragment = new LoginWallFragment();

            String tag = LoginWallFragment.class.getSimpleName();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The back-stack entry makes the count 1 that onBackPressed checks. The tag names that
            // entry, while the fragment itself is added without a tag.
            transaction.addToBackStack(tag);
            transaction.replace(R.id.contentContainer, fragment, null);
            // When state is already saved, the transaction is never committed.
            if (!getSupportFragmentManager().isStateSaved()) {
                transaction.commit();
            }
        }

        // The toolbar is set up on every creation, including after a restore.
        setSupportActionBar(viewBinding.appbar.toolbar);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(false);
		}
    }

    @Override
    public void onFragmentResume(Fragment aFragment) {
    }

    @Override
    public void onLoginWallFragmentCallbackCompleted() {
        finishWithResult(new LoginResult(true));
    }

    @Override
    public void openConsentPage() {
        // Any result from the consent page, including cancel, completes the login as successful
        // through loginResultLauncher.
        loginResultLauncher.launch(new Intent(this, BonusConsentActivity.class));
    }
}
