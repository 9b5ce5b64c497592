/*
 * Binds the create-or-login fragment layout: a RelativeLayout root with a back image, two buttons,
 * three text views, and two included layouts. The included layouts are wrapped in their own
 * bindings, LayoutErrorViewBinding and LayoutLoadingViewBinding. Both inflate overloads go to
 * bind. bind resolves children in a fixed order, hands each included layout's view to that
 * binding's bind, and throws a NullPointerException naming the first missing ID.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreateOrLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final Button btnCreateProfile;

    @NonNull
    public final Button btnLogin;

    /**
     * Holds the nested binding built from the errorContainer view, not the view itself; its root
     * is reached through that binding.
     */
    @NonNull
    public final LayoutErrorViewBinding errorContainer;

    @NonNull
    public final LayoutLoadingViewBinding loadContainer;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, once every lookup and both nested bind calls have returned.
     */
    private FragmentCreateOrLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnBack, @NonNull Button btnCreateProfile, @NonNull Button btnLogin,
            @NonNull LayoutErrorViewBinding errorContainer,
            @NonNull LayoutLoadingViewBinding loadContainer, @NonNull TextView textView12,
            @NonNull TextView textView13, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCreateProfile = btnCreateProfile;
        this.btnLogin = btnLogin;
        this.errorContainer = errorContainer;
        this.loadContainer = loadContainer;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateOrLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateOrLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. If attachToParent is true, the view is added by hand below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_create_or_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateOrLoginBinding bind(@NonNull View rootView) {
        // Looks up each required child; the ID of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_create_profile;
            Button btnCreateProfile = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCreateProfile == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.errorContainer;
            // Looked up as a plain View because only the nested binding, not this class, needs its
            // concrete type.
            View errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception raised by
            // LayoutErrorViewBinding.bind surfaces here, ahead of the checks for loadContainer,
            // textView12, textView13 and title.
            LayoutErrorViewBinding binding_errorContainer = LayoutErrorViewBinding.bind(errorContainer);

            id = R.id.loadContainer;
            View loadContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadContainer == null) {
                break missingId;
            }
            // Any exception from LayoutLoadingViewBinding.bind leaves this method unchanged by the
            // missingId path, since that path covers only null lookups in this block.
            LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

            id = R.id.textView12;
            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            // Last in the order. Example: if textView13 and title are both absent, id still equals
            // R.id.textView13 when the block breaks, so title is never reported.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentCreateOrLoginBinding((RelativeLayout) rootView, btnBack,
                    btnCreateProfile, btnLogin, binding_errorContainer, binding_loadContainer,
                    textView12, textView13, title);
        }
        // Reached only by a break out of the block. The message carries the resource name of the
        // first ID that was not found among this layout's own children.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
