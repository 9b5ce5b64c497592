/*
 * Holds typed references to the views of the fragment_main_profile layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each required child by id in a fixed order and hands the two container views to the
 * logged-in and not-logged-in bindings. It builds the instance only when every lookup succeeds.
 * Those nested binds run their own lookups, so one call here resolves the whole profile view tree
 * or throws at the first missing view.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout mainContent;

    @NonNull
    public final CollapsingToolbarLayout profileCollapsingToolbar;

    /**
     * Nested binding over the logged-in container. Its own child views are resolved when bind
     * builds this object, not later on first use.
     */
    @NonNull
    public final FragmentMainProfileLoggedInBinding profileLoggedInContainer;

    /**
     * Nested binding for the not-logged-in container, built in the same bind pass as the logged-in
     * one.
     */
    @NonNull
    public final FragmentMainProfileNotLoggedInBinding profileNotLoggedInContainer;

    @NonNull
    public final ImageView profileSettings;

    @NonNull
    public final SwipeRefreshLayout profileSwipeRefresh;

    @NonNull
    public final Toolbar profileToolbar;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found. All fields are final and set once here.
     */
    private FragmentMainProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull FrameLayout mainContent,
            @NonNull CollapsingToolbarLayout profileCollapsingToolbar,
            @NonNull FragmentMainProfileLoggedInBinding profileLoggedInContainer,
            @NonNull FragmentMainProfileNotLoggedInBinding profileNotLoggedInContainer,
            @NonNull ImageView profileSettings, @NonNull SwipeRefreshLayout profileSwipeRefresh,
            @NonNull Toolbar profileToolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.mainContent = mainContent;
        this.profileCollapsingToolbar = profileCollapsingToolbar;
        this.profileLoggedInContainer = profileLoggedInContainer;
        this.profileNotLoggedInContainer = profileNotLoggedInContainer;
        this.profileSettings = profileSettings;
        this.profileSwipeRefresh = profileSwipeRefresh;
        this.profileToolbar = profileToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can derive layout params
        // from it while attaching is left to the next step. When attachToParent is true the parent
        // must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_main_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainProfileBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first failure, so only one id is ever
            // reported. If both app_bar and main_content are absent, the message names app_bar.
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.main_content;
            FrameLayout mainContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.profileCollapsingToolbar;
            CollapsingToolbarLayout profileCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (profileCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.profileLoggedInContainer;
            View profileLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileLoggedInContainer == null) {
                break missingId;
            }
            // The nested bind runs at once and throws its own exception for a missing inner view.
            // So if this container exists but its loader is absent, the message names
            // loggedInLoader, and no later id here is checked.
            FragmentMainProfileLoggedInBinding binding_profileLoggedInContainer = FragmentMainProfileLoggedInBinding.bind(profileLoggedInContainer);

            id = R.id.profileNotLoggedInContainer;
            View profileNotLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileNotLoggedInContainer == null) {
                break missingId;
            }
            // Same immediate nested bind for the not-logged-in container. That binding casts its
            // root to LinearLayout, so the view under this id must be one.
            FragmentMainProfileNotLoggedInBinding binding_profileNotLoggedInContainer = FragmentMainProfileNotLoggedInBinding.bind(profileNotLoggedInContainer);

            id = R.id.profileSettings;
            ImageView profileSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileSettings == null) {
                break missingId;
            }

            id = R.id.profileSwipeRefresh;
            SwipeRefreshLayout profileSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (profileSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.profileToolbar;
            Toolbar profileToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (profileToolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException, and only after all children have been found.
            return new FragmentMainProfileBinding((ConstraintLayout) rootView, appBar, mainContent,
                    profileCollapsingToolbar, binding_profileLoggedInContainer,
                    binding_profileNotLoggedInContainer, profileSettings, profileSwipeRefresh,
                    profileToolbar);
        }
        // id still holds the value set just before the failed lookup. For example, a layout
        // without profileToolbar yields a message ending in the full resource name of
        // profileToolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
