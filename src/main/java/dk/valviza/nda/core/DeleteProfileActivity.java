package dk.valviza.nda.core;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.a;

import unnamed.ActiveCheckoutState;
import unnamed.AppSession;
import unnamed.DeleteProfileViewModel;
import unnamed.EmptyDialogFragment;
import unnamed.ProfileDeleteFragment;
import unnamed.TimerActivity;
import unnamed.ViewModelProviderFactory;

/**
 * Hosts the profile deletion fragment.
 */
public final class DeleteProfileActivity extends TimerActivity {

    public DeleteProfileViewModel viewModel;

    @Override
    public void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);

        setContentView(R.layout.activity_profile_delete);

        NdaApplication application = AppSession.getApplication();
        // Shared factory created lazily on first use and reused afterwards.
        if (ViewModelProviderFactory.instance == null) {
            ViewModelProviderFactory.instance = new ViewModelProviderFactory(application);
        }
        ViewModelProviderFactory factory = ViewModelProviderFactory.instance;

        viewModel = (DeleteProfileViewModel) factory.create(DeleteProfileViewModel.class);

        // After recreation the fragment manager restores the fragment, so it is only added on
        // first creation.
        if (aSavedInstanceState == null) {
            EmptyDialogFragment fragmentManager = getSupportFragmentManager();
            a transaction = new a(fragmentManager);
            transaction.e(R.id.contentContainer, new ProfileDeleteFragment(), ProfileDeleteFragment.class.getSimpleName());
            transaction.g(false);
        }
    }

    @Override
    public boolean onKeyDown(int anKeyCode, KeyEvent anEvent) {
        switch (anKeyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is blocked while the profile state is an active checkout.
                if (viewModel.profileState.getValue() instanceof ActiveCheckoutState) {
                    return true;
                }
        }

        return super.onKeyDown(anKeyCode, anEvent);
    }
}
