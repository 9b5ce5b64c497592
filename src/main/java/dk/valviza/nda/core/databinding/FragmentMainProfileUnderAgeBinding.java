/*
 * Binds the fragment_main_profile_under_age layout, exposing no child views, only its LinearLayout
 * root. The logged-in profile binding builds it from its under-age container, and inflate builds
 * it from a new inflation.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainProfileUnderAgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentMainProfileUnderAgeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainProfileUnderAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainProfileUnderAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. The addView below attaches on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_profile_under_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainProfileUnderAgeBinding bind(@NonNull View rootView) {
        // With no children to look up, the only checks are this explicit null test, which names
        // rootView in the exception, and the LinearLayout cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentMainProfileUnderAgeBinding((LinearLayout) rootView);
    }
}
