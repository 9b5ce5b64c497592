/*
 * Wraps a favorite location selector layout whose only bound view is its LinearLayout root. There
 * are no child lookups, so bind can fail only on a null root or a root of the wrong type.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import h1.a_2;

public final class FavoriteLocationSelectorBinding implements a_2 {
    @NonNull
    private final LinearLayout rootView;

    private FavoriteLocationSelectorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoriteLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.favorite_location_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteLocationSelectorBinding bind(@NonNull View rootView) {
        // Makes a null root fail at once with the message rootView, instead of building a binding
        // whose getRoot would return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here. No children are
        // checked, so the content of the layout is not verified.
        return new FavoriteLocationSelectorBinding((LinearLayout) rootView);
    }
}
