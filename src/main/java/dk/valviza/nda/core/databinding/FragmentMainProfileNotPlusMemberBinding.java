/*
 * Binds the fragment_main_profile_not_plus_member layout: a LinearLayout root holding one required
 * consentToMarketing button. The logged-in profile binding builds it from its container view, and
 * inflate builds it from a new inflation.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainProfileNotPlusMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found during bind, so it is never null on a built instance.
     */
    @NonNull
    public final Button consentToMarketing;

    private FragmentMainProfileNotPlusMemberBinding(@NonNull LinearLayout rootView,
            @NonNull Button consentToMarketing) {
        this.rootView = rootView;
        this.consentToMarketing = consentToMarketing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainProfileNotPlusMemberBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainProfileNotPlusMemberBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The addView below does the attaching,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_profile_not_plus_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainProfileNotPlusMemberBinding bind(@NonNull View rootView) {
        // A single lookup. A null result throws at once with this id's resource name, and a
        // non-null result must be a Button or the cast fails.
        int id = R.id.consentToMarketing;
        Button consentToMarketing = (Button) ViewBindings.findChildViewById(rootView, id);
        if (consentToMarketing == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, both for a freshly inflated layout and for the
        // container view passed in by the logged-in binding.
        return new FragmentMainProfileNotPlusMemberBinding((LinearLayout) rootView,
                consentToMarketing);
    }
}
