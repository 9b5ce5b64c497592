/*
 * Holds typed references to the fragment_main_profile_not_logged_in layout. Its LinearLayout root
 * holds create-profile and login buttons, a loader and a container for the auth buttons. The main
 * profile binding calls bind on its not-logged-in container, and inflate reaches the same bind
 * from a fresh inflation. bind looks up each child in a fixed order and builds the instance only
 * when all four are found.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainProfileNotLoggedInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button createProfileButton;

    @NonNull
    public final Button loginProfileButton;

    @NonNull
    public final TrainProgressBar notLoggedInLoader;

    /**
     * Typed as a LinearLayout, so the view under this id must be one or the cast in bind fails.
     */
    @NonNull
    public final LinearLayout profileAuthButtonsContainer;

    /**
     * Reached only from bind, once every view is known to be non-null.
     */
    private FragmentMainProfileNotLoggedInBinding(@NonNull LinearLayout rootView,
            @NonNull Button createProfileButton, @NonNull Button loginProfileButton,
            @NonNull TrainProgressBar notLoggedInLoader,
            @NonNull LinearLayout profileAuthButtonsContainer) {
        this.rootView = rootView;
        this.createProfileButton = createProfileButton;
        this.loginProfileButton = loginProfileButton;
        this.notLoggedInLoader = notLoggedInLoader;
        this.profileAuthButtonsContainer = profileAuthButtonsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainProfileNotLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainProfileNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. The addView below does the attaching, and it needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main_profile_not_logged_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainProfileNotLoggedInBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups search by id beneath rootView and stop at the first miss. If both buttons
            // are absent, the message names createProfileButton.
            id = R.id.createProfileButton;
            Button createProfileButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (createProfileButton == null) {
                break missingId;
            }

            id = R.id.loginProfileButton;
            Button loginProfileButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (loginProfileButton == null) {
                break missingId;
            }

            id = R.id.notLoggedInLoader;
            // Cast to the app's loader widget. A view of another type under this id throws
            // ClassCastException instead of the missing-view exception.
            TrainProgressBar notLoggedInLoader = (TrainProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (notLoggedInLoader == null) {
                break missingId;
            }

            id = R.id.profileAuthButtonsContainer;
            LinearLayout profileAuthButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (profileAuthButtonsContainer == null) {
                break missingId;
            }

            return new FragmentMainProfileNotLoggedInBinding((LinearLayout) rootView,
                    createProfileButton, loginProfileButton, notLoggedInLoader,
                    profileAuthButtonsContainer);
        }
        // id keeps the value of the failed lookup, and getResourceName turns it into the full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
