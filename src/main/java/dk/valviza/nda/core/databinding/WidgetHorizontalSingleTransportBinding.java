/*
 * Gives typed access to the views of the widget_horizontal_single_transport layout, whose
 * RelativeLayout root holds icons, time and track texts, and line and wrapper layouts. Either
 * inflate overload builds the tree and hands it to bind. bind casts the root, looks up ten
 * required children one at a time, and stops at the first one that is absent. The resulting
 * binding is immutable, and two of its references, outer and the private root, point at the same
 * view.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetHorizontalSingleTransportBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that the public outer field refers to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up as a child: bind takes it straight from the root view, so writes through outer
     * also change getRoot().
     */
    @NonNull
    public final RelativeLayout outer;

    @NonNull
    public final ImageView singleTransportChevron;

    @NonNull
    public final ImageView singleTransportIcon;

    @NonNull
    public final TextView singleTransportTime;

    @NonNull
    public final TextView singleTransportTimeAdjustment;

    @NonNull
    public final LinearLayout singleTransportTimeWrapper;

    @NonNull
    public final TextView transportDepartureTrack;

    @NonNull
    public final TextView transportHeadingDirection;

    @NonNull
    public final TextView transportLineId;

    @NonNull
    public final LinearLayout transportLineLayout;

    @NonNull
    public final ImageView transportMessageIcon;

    /**
     * Private; bind is the only caller, and it passes rootView in both the root and outer
     * positions.
     */
    private WidgetHorizontalSingleTransportBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout outer, @NonNull ImageView singleTransportChevron,
            @NonNull ImageView singleTransportIcon, @NonNull TextView singleTransportTime,
            @NonNull TextView singleTransportTimeAdjustment,
            @NonNull LinearLayout singleTransportTimeWrapper,
            @NonNull TextView transportDepartureTrack, @NonNull TextView transportHeadingDirection,
            @NonNull TextView transportLineId, @NonNull LinearLayout transportLineLayout,
            @NonNull ImageView transportMessageIcon) {
        this.rootView = rootView;
        this.outer = outer;
        this.singleTransportChevron = singleTransportChevron;
        this.singleTransportIcon = singleTransportIcon;
        this.singleTransportTime = singleTransportTime;
        this.singleTransportTimeAdjustment = singleTransportTimeAdjustment;
        this.singleTransportTimeWrapper = singleTransportTimeWrapper;
        this.transportDepartureTrack = transportDepartureTrack;
        this.transportHeadingDirection = transportHeadingDirection;
        this.transportLineId = transportLineId;
        this.transportLineLayout = transportLineLayout;
        this.transportMessageIcon = transportMessageIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching, so the root gets no layout params from any
     * container.
     */
    @NonNull
    public static WidgetHorizontalSingleTransportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it without
     * a check.
     */
    @NonNull
    public static WidgetHorizontalSingleTransportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root; attaching
        // is done separately just below.
        View root = inflater.inflate(R.layout.widget_horizontal_single_transport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout. The cast happens before any lookup, so a root of another
     * type fails with ClassCastException rather than with the missing-ID message.
     */
    @NonNull
    public static WidgetHorizontalSingleTransportBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // id is set immediately before each lookup, so after a break it names the view that was
        // missing. For example, if the chevron is absent, the first step breaks with id equal to
        // R.id.single_transport_chevron, and none of the later nine lookups runs.
        missingId: {
            // Taken from the root before the labelled lookups begin, so it never depends on any
            // child being present.
            RelativeLayout outer = (RelativeLayout) rootView;

            id = R.id.single_transport_chevron;
            ImageView singleTransportChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (singleTransportChevron == null) {
                break missingId;
            }

            id = R.id.single_transport_icon;
            ImageView singleTransportIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (singleTransportIcon == null) {
                break missingId;
            }

            id = R.id.single_transport_time;
            TextView singleTransportTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (singleTransportTime == null) {
                break missingId;
            }

            id = R.id.single_transport_time_adjustment;
            TextView singleTransportTimeAdjustment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (singleTransportTimeAdjustment == null) {
                break missingId;
            }

            id = R.id.single_transport_time_wrapper;
            LinearLayout singleTransportTimeWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (singleTransportTimeWrapper == null) {
                break missingId;
            }

            id = R.id.transport_departure_track;
            TextView transportDepartureTrack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transportDepartureTrack == null) {
                break missingId;
            }

            id = R.id.transport_heading_direction;
            TextView transportHeadingDirection = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transportHeadingDirection == null) {
                break missingId;
            }

            id = R.id.transport_line_id;
            TextView transportLineId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transportLineId == null) {
                break missingId;
            }

            id = R.id.transport_line_layout;
            LinearLayout transportLineLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transportLineLayout == null) {
                break missingId;
            }

            id = R.id.transport_message_icon;
            ImageView transportMessageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (transportMessageIcon == null) {
                break missingId;
            }

            // rootView is cast again for the root field; this yields the same object already held
            // in outer.
            return new WidgetHorizontalSingleTransportBinding((RelativeLayout) rootView, outer,
                    singleTransportChevron, singleTransportIcon, singleTransportTime,
                    singleTransportTimeAdjustment, singleTransportTimeWrapper,
                    transportDepartureTrack, transportHeadingDirection, transportLineId,
                    transportLineLayout, transportMessageIcon);
        }
        // Only the break path reaches here, with id set by the step that failed; getResourceName
        // gives a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
