/*
 * Holds typed references to the views of the fragment_main_profile_logged_in layout, whose root is
 * a LinearLayout. bind is reached through inflate, and the main profile binding also calls it on
 * its logged-in container view. It checks the loader, the email and phone text views and four
 * container views in a fixed order. For each container it runs the matching nested binding:
 * no-bonus, not-plus-member, plus-member or under-age. The whole subtree is resolved in one pass,
 * and the first missing view anywhere in it stops construction.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainProfileLoggedInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Loader widget from the app's widget package. bind casts the found view to this type, so the
     * layout must declare that type or a subclass under this id.
     */
    @NonNull
    public final TrainProgressBar loggedInLoader;

    @NonNull
    public final TextView profileEmail;

    /**
     * One of four nested bindings for the logged-in sub-layouts. Each is built during bind and
     * holds its own root and children.
     */
    @NonNull
    public final FragmentMainProfileNoBonusBinding profileNoBonusPermissionContainer;

    @NonNull
    public final FragmentMainProfileNotPlusMemberBinding profileNotPlusMemberContainer;

    @NonNull
    public final TextView profilePhone;

    @NonNull
    public final FragmentMainProfilePlusMemberBinding profilePlusMemberContainer;

    @NonNull
    public final FragmentMainProfileUnderAgeBinding profileUnderAgeContainer;

    /**
     * Only bind calls this, after every argument has been found and all four nested bindings have
     * been built.
     */
    private FragmentMainProfileLoggedInBinding(@NonNull LinearLayout rootView,
            @NonNull TrainProgressBar loggedInLoader, @NonNull TextView profileEmail,
            @NonNull FragmentMainProfileNoBonusBinding profileNoBonusPermissionContainer,
            @NonNull FragmentMainProfileNotPlusMemberBinding profileNotPlusMemberContainer,
            @NonNull TextView profilePhone,
            @NonNull FragmentMainProfilePlusMemberBinding profilePlusMemberContainer,
            @NonNull FragmentMainProfileUnderAgeBinding profileUnderAgeContainer) {
        this.rootView = rootView;
        this.loggedInLoader = loggedInLoader;
        this.profileEmail = profileEmail;
        this.profileNoBonusPermissionContainer = profileNoBonusPermissionContainer;
        this.profileNotPlusMemberContainer = profileNotPlusMemberContainer;
        this.profilePhone = profilePhone;
        this.profilePlusMemberContainer = profilePlusMemberContainer;
        this.profileUnderAgeContainer = profileUnderAgeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainProfileLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainProfileLoggedInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps attaching under this method's control. Calling with
        // attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_main_profile_logged_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainProfileLoggedInBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The order matters only for error reporting: the first null lookup sets the id that
            // ends up in the exception.
            id = R.id.loggedInLoader;
            TrainProgressBar loggedInLoader = (TrainProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loggedInLoader == null) {
                break missingId;
            }

            id = R.id.profileEmail;
            TextView profileEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileEmail == null) {
                break missingId;
            }

            id = R.id.profileNoBonusPermissionContainer;
            View profileNoBonusPermissionContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileNoBonusPermissionContainer == null) {
                break missingId;
            }
            // Binds the no-bonus container at once. If its consentToBonus button is missing, that
            // nested bind throws naming consentToBonus, and profileNotPlusMemberContainer is never
            // looked up.
            FragmentMainProfileNoBonusBinding binding_profileNoBonusPermissionContainer = FragmentMainProfileNoBonusBinding.bind(profileNoBonusPermissionContainer);

            id = R.id.profileNotPlusMemberContainer;
            View profileNotPlusMemberContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileNotPlusMemberContainer == null) {
                break missingId;
            }
            FragmentMainProfileNotPlusMemberBinding binding_profileNotPlusMemberContainer = FragmentMainProfileNotPlusMemberBinding.bind(profileNotPlusMemberContainer);

            id = R.id.profilePhone;
            TextView profilePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profilePhone == null) {
                break missingId;
            }

            id = R.id.profilePlusMemberContainer;
            View profilePlusMemberContainer = ViewBindings.findChildViewById(rootView, id);
            if (profilePlusMemberContainer == null) {
                break missingId;
            }
            // The plus-member binding checks nine inner views of its own. If any one is missing,
            // that call throws with the inner id, not with this container's id.
            FragmentMainProfilePlusMemberBinding binding_profilePlusMemberContainer = FragmentMainProfilePlusMemberBinding.bind(profilePlusMemberContainer);

            id = R.id.profileUnderAgeContainer;
            View profileUnderAgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileUnderAgeContainer == null) {
                break missingId;
            }
            // The under-age binding looks up no children and only casts its root. This container
            // therefore only has to exist and be a LinearLayout.
            FragmentMainProfileUnderAgeBinding binding_profileUnderAgeContainer = FragmentMainProfileUnderAgeBinding.bind(profileUnderAgeContainer);

            // Casts the root to LinearLayout. A layout with a different root type throws
            // ClassCastException here, after every child lookup has passed.
            return new FragmentMainProfileLoggedInBinding((LinearLayout) rootView, loggedInLoader,
                    profileEmail, binding_profileNoBonusPermissionContainer,
                    binding_profileNotPlusMemberContainer, profilePhone,
                    binding_profilePlusMemberContainer, binding_profileUnderAgeContainer);
        }
        // Reached only through a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
