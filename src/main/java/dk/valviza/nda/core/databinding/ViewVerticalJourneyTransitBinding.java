/*
 * Binds the transit layout's root ConstraintLayout and its six required children (two guidelines,
 * a dot image and three texts) to final fields. inflate inflates view_vertical_journey_transit,
 * attaches it to a parent only when asked, and then calls bind. bind is also the entry point for a
 * view inflated elsewhere. It checks the children one by one and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. The fields are
 * set once in the private constructor and never change.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a transit in a vertical journey view
 */
public final class ViewVerticalJourneyTransitBinding implements ViewBinding {
    /**
     * Only exposed through getRoot, which returns it as a ConstraintLayout rather than a plain
     * View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLineEnd;

    @NonNull
    public final Guideline guideLineStart;

    @NonNull
    public final ImageView transitDotView;

    @NonNull
    public final TextView transitNameText;

    @NonNull
    public final TextView transitTimeAdjustmentText;

    @NonNull
    public final TextView transitTimeText;

    /**
     * Reached only from bind, after every argument has been checked for null.
     */
    private ViewVerticalJourneyTransitBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull Guideline guideLineEnd,
                                              @NonNull Guideline guideLineStart,
                                              @NonNull ImageView transitDotView,
                                              @NonNull TextView transitNameText,
                                              @NonNull TextView transitTimeAdjustmentText,
                                              @NonNull TextView transitTimeText) {
        this.rootView = rootView;
        this.guideLineEnd = guideLineEnd;
        this.guideLineStart = guideLineStart;
        this.transitDotView = transitDotView;
        this.transitNameText = transitNameText;
        this.transitTimeAdjustmentText = transitTimeAdjustmentText;
        this.transitTimeText = transitTimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static ViewVerticalJourneyTransitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVerticalJourneyTransitBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater create suitable layout
        // params without attaching. The explicit addView afterwards keeps the returned view the
        // inflated root. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_vertical_journey_transit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVerticalJourneyTransitBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A break jumps past the return to the throw while id holds the failing id; for example,
        // if transit_dot_view is missing, the lookups after it never run and that id is the one
        // reported.
        missingId: {
            id = R.id.guide_line_end;
            Guideline guideLineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLineEnd == null) {
                break missingId;
            }

            id = R.id.guide_line_start;
            Guideline guideLineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLineStart == null) {
                break missingId;
            }

            id = R.id.transit_dot_view;
            // If the view with this id is not an ImageView, the cast throws ClassCastException
            // instead of reaching the missing-view error.
            ImageView transitDotView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (transitDotView == null) {
                break missingId;
            }

            id = R.id.transit_name_text;
            TextView transitNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transitNameText == null) {
                break missingId;
            }

            id = R.id.transit_time_adjustment_text;
            TextView transitTimeAdjustmentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transitTimeAdjustmentText == null) {
                break missingId;
            }

            id = R.id.transit_time_text;
            TextView transitTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transitTimeText == null) {
                break missingId;
            }

            // The unchecked cast requires the root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ViewVerticalJourneyTransitBinding((ConstraintLayout) rootView, guideLineEnd,
                    guideLineStart, transitDotView, transitNameText, transitTimeAdjustmentText,
                    transitTimeText);
        }
        // The int id is turned into its package:type/entry resource name so the message shows a
        // readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
