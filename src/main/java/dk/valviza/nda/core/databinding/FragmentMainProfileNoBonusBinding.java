/*
 * Binds the fragment_main_profile_no_bonus layout: a LinearLayout root with one required button.
 * An instance comes either from inflating that layout or from the logged-in profile binding, which
 * binds an existing container view.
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

public final class FragmentMainProfileNoBonusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under consentToBonus during bind, so it is never null on a built instance.
     */
    @NonNull
    public final Button consentToBonus;

    private FragmentMainProfileNoBonusBinding(@NonNull LinearLayout rootView,
            @NonNull Button consentToBonus) {
        this.rootView = rootView;
        this.consentToBonus = consentToBonus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainProfileNoBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainProfileNoBonusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens below when requested, and that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_profile_no_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainProfileNoBonusBinding bind(@NonNull View rootView) {
        // With only one required view there is no labelled block. The lookup either succeeds here
        // or throws at once, and the exception carries this id's resource name.
        int id = R.id.consentToBonus;
        Button consentToBonus = (Button) ViewBindings.findChildViewById(rootView, id);
        if (consentToBonus == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentMainProfileNoBonusBinding((LinearLayout) rootView, consentToBonus);
    }
}
