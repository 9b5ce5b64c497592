/*
 * Binds the stop layout's root ConstraintLayout and its seven required child views to typed
 * fields, so callers can use them without repeated lookups. Callers either call inflate, which
 * inflates view_vertical_journey_stop and hands the result to bind, or call bind directly on a
 * view they already have. bind looks up each child id in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 * All fields are final and set once in the private constructor, so a binding keeps the same views
 * for its whole life.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a stop in a vertical journey view
 */
public final class ViewVerticalJourneyStopBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which narrows the interface's View return
     * type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLineEnd;

    @NonNull
    public final Guideline guideLineStart;

    @NonNull
    public final TextView stopNameText;

    @NonNull
    public final TextView stopTimeAdjustmentText;

    @NonNull
    public final TextView stopTimeText;

    @NonNull
    public final View stopTopDivider;

    @NonNull
    public final TextView stopTrackText;

    /**
     * Private, so bind is the only way to create an instance and every field has already passed
     * its null check.
     */
    private ViewVerticalJourneyStopBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLineEnd,
                                           @NonNull Guideline guideLineStart, @NonNull TextView stopNameText,
                                           @NonNull TextView stopTimeAdjustmentText, @NonNull TextView stopTimeText,
                                           @NonNull View stopTopDivider, @NonNull TextView stopTrackText) {
        this.rootView = rootView;
        this.guideLineEnd = guideLineEnd;
        this.guideLineStart = guideLineStart;
        this.stopNameText = stopNameText;
        this.stopTimeAdjustmentText = stopTimeAdjustmentText;
        this.stopTimeText = stopTimeText;
        this.stopTopDivider = stopTopDivider;
        this.stopTrackText = stopTrackText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater builds no container layout params for the root and nothing
     * is attached; the caller must add the returned root somewhere itself.
     */
    @NonNull
    public static ViewVerticalJourneyStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVerticalJourneyStopBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attachToRoot false so the inflater can build matching layout
        // params without attaching; attaching happens below instead, so the result is always the
        // inflated root and never the parent. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.view_vertical_journey_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVerticalJourneyStopBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each break skips the return and lands on the throw with id still holding the id that
        // failed, so this order decides which name is reported; if stop_name_text and
        // stop_track_text are both absent, only stop_name_text is named.
        missingId: {
            id = R.id.guide_line_end;
            // A view that has this id but a different type fails the cast with ClassCastException,
            // not with the missing-view exception.
            Guideline guideLineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLineEnd == null) {
                break missingId;
            }

            id = R.id.guide_line_start;
            Guideline guideLineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLineStart == null) {
                break missingId;
            }

            id = R.id.stop_name_text;
            TextView stopNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stopNameText == null) {
                break missingId;
            }

            id = R.id.stop_time_adjustment_text;
            TextView stopTimeAdjustmentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stopTimeAdjustmentText == null) {
                break missingId;
            }

            id = R.id.stop_time_text;
            TextView stopTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stopTimeText == null) {
                break missingId;
            }

            id = R.id.stop_top_divider;
            View stopTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (stopTopDivider == null) {
                break missingId;
            }

            id = R.id.stop_track_text;
            TextView stopTrackText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stopTrackText == null) {
                break missingId;
            }

            // The root itself is cast here, so a root that is not a ConstraintLayout fails with
            // ClassCastException even when all children were found.
            return new ViewVerticalJourneyStopBinding((ConstraintLayout) rootView, guideLineEnd,
                    guideLineStart, stopNameText, stopTimeAdjustmentText, stopTimeText, stopTopDivider,
                    stopTrackText);
        }
        // getResourceName turns the int id into a readable name of the form package:type/entry,
        // for example one ending in id/stop_time_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
