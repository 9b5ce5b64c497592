/*
 * Hosts DeleteProfileFragment and owns the DeleteProfileViewModel it shares, created through the
 * application-wide AndroidViewModelFactory. The back key is swallowed while the profile status is
 * Loading. The fragment is added only on first creation and restored by the fragment manager
 * otherwise.
 */
package dk.valviza.nda.core;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import dk.valviza.nda.core.fragment.DeleteProfileFragment;
import dk.valviza.nda.core.viewmodel.DeleteProfileViewModel;
import dk.valviza.nda.core.viewmodel.ProfileStatus;

public final class DeleteProfileActivity extends BaseActivity {

    public DeleteProfileViewModel viewModel;

    @Override
    public void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);

        setContentView(R.layout.activity_profile_delete);

        NdaApplication application = NdaApplication.getInstance();
        // The factory is built from the application instance, so the view model holds no reference
        // to this activity.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);

        // Held by this activity, so the fragment reads the same instance and its state.
        viewModel = new ViewModelProvider(this, factory).get(DeleteProfileViewModel.class);

        // After recreation the fragment manager restores the fragment; adding it again would stack
        // a second copy.
        if (aSavedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Tagged with the class's simple name, so it can be found again by that tag.
            transaction.replace(R.id.fragment_container, new DeleteProfileFragment(), DeleteProfileFragment.class.getSimpleName());
            transaction.commit();
        }
    }

    @Override
    public boolean onKeyDown(int anKeyCode, KeyEvent anEvent) {
        switch (anKeyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is blocked while the deletion request is in flight.
                if (viewModel.getProfileStatus().getValue() instanceof ProfileStatus.Loading) {
                    return true;
                }
        }

        // Other keys, and back in any other status, get the default handling.
        return super.onKeyDown(anKeyCode, anEvent);
    }
}
