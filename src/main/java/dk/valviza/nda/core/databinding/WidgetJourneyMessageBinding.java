/*
 * Wraps the widget_journey_message layout, whose only bound view is its ConstraintLayout root. The
 * inflate overloads inflate the layout and call bind. bind looks up no children; it checks for
 * null and casts the root, so both stored references are the same view.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetJourneyMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the private root, because bind passes one cast view for both.
     */
    @NonNull
    public final ConstraintLayout journeyMessageWidgetLayout;

    private WidgetJourneyMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout journeyMessageWidgetLayout) {
        this.rootView = rootView;
        this.journeyMessageWidgetLayout = journeyMessageWidgetLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetJourneyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetJourneyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; when attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.widget_journey_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetJourneyMessageBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView", before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here; there are no child
        // lookups that could fail.
        ConstraintLayout journeyMessageWidgetLayout = (ConstraintLayout) rootView;

        return new WidgetJourneyMessageBinding((ConstraintLayout) rootView,
                journeyMessageWidgetLayout);
    }
}
