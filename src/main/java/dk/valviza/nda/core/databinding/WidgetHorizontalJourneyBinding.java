/*
 * Holds typed references to the views of the widget_horizontal_journey layout: a ConstraintLayout
 * root containing a transport widget, several text views, a nested title layout and a plain view.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child by ID and either returns a binding holding all of them or throws, naming the first ID it
 * could not find. The fields are final and set once, so callers read the public fields directly.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.HorizontalTransportWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetHorizontalJourneyBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalTransportWidget horizontalTransportWidget;

    @NonNull
    public final TextView journeyDetailLink;

    @NonNull
    public final TextView journeyDurationTextView;

    @NonNull
    public final TextView journeyPriceText;

    @NonNull
    public final ConstraintLayout journeyTitlesLayout;

    @NonNull
    public final TextView seatPriceText;

    @NonNull
    public final TextView soldOutText;

    @NonNull
    public final View view3;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private WidgetHorizontalJourneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalTransportWidget horizontalTransportWidget,
            @NonNull TextView journeyDetailLink, @NonNull TextView journeyDurationTextView,
            @NonNull TextView journeyPriceText, @NonNull ConstraintLayout journeyTitlesLayout,
            @NonNull TextView seatPriceText, @NonNull TextView soldOutText, @NonNull View view3) {
        this.rootView = rootView;
        this.horizontalTransportWidget = horizontalTransportWidget;
        this.journeyDetailLink = journeyDetailLink;
        this.journeyDurationTextView = journeyDurationTextView;
        this.journeyPriceText = journeyPriceText;
        this.journeyTitlesLayout = journeyTitlesLayout;
        this.seatPriceText = seatPriceText;
        this.soldOutText = soldOutText;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHorizontalJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static WidgetHorizontalJourneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent. The inflated root itself is returned rather than the parent, so bind
        // receives the layout root whether or not it is attached afterwards.
        View root = inflater.inflate(R.layout.widget_horizontal_journey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout. That cast happens only after every child has been
     * found, so a missing child is reported before a wrong root type could raise
     * ClassCastException.
     */
    @NonNull
    public static WidgetHorizontalJourneyBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each step assigns id before its lookup, so a break leaves id holding exactly the ID that
        // was not found. For example, if journeyPriceText is absent, id is R.id.journeyPriceText
        // when control leaves the block.
        missingId: {
            id = R.id.horizontal_transport_widget;
            HorizontalTransportWidget horizontalTransportWidget = (HorizontalTransportWidget) ViewBindings.findChildViewById(rootView, id);
            if (horizontalTransportWidget == null) {
                break missingId;
            }

            id = R.id.journeyDetailLink;
            TextView journeyDetailLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (journeyDetailLink == null) {
                break missingId;
            }

            id = R.id.journeyDurationTextView;
            TextView journeyDurationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (journeyDurationTextView == null) {
                break missingId;
            }

            id = R.id.journeyPriceText;
            TextView journeyPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (journeyPriceText == null) {
                break missingId;
            }

            id = R.id.journey_titles_layout;
            ConstraintLayout journeyTitlesLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (journeyTitlesLayout == null) {
                break missingId;
            }

            id = R.id.seatPriceText;
            TextView seatPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seatPriceText == null) {
                break missingId;
            }

            id = R.id.soldOutText;
            TextView soldOutText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (soldOutText == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, which is what lets every field be
            // declared non-null.
            return new WidgetHorizontalJourneyBinding((ConstraintLayout) rootView,
                    horizontalTransportWidget, journeyDetailLink, journeyDurationTextView,
                    journeyPriceText, journeyTitlesLayout, seatPriceText, soldOutText, view3);
        }
        // Reached only through a break out of the labelled block; it turns the integer ID into its
        // full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
