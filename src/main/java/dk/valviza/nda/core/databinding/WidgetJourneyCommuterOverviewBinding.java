/*
 * Binds the widget_journey_commuter_overview content, which has start and end dots, names and
 * zones joined by a line view. Unlike a standalone inflate, the inflate here always attaches the
 * content to the given parent and then binds that parent as the root. The children are therefore
 * found under the caller's own view group, and getRoot returns that group. Seven children must all
 * be present, or bind throws naming the first missing ID.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetJourneyCommuterOverviewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever view the caller supplies; it is never cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView endDot;

    @NonNull
    public final TextView endName;

    @NonNull
    public final TextView endZone;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView startDot;

    @NonNull
    public final TextView startName;

    @NonNull
    public final TextView startZone;

    private WidgetJourneyCommuterOverviewBinding(@NonNull View rootView,
            @NonNull ImageView endDot, @NonNull TextView endName, @NonNull TextView endZone,
            @NonNull View line, @NonNull ImageView startDot, @NonNull TextView startName,
            @NonNull TextView startZone) {
        this.rootView = rootView;
        this.endDot = endDot;
        this.endName = endName;
        this.endZone = endZone;
        this.line = line;
        this.startDot = startDot;
        this.startName = startName;
        this.startZone = startZone;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload, because the content is always added into parent.
     */
    @NonNull
    public static WidgetJourneyCommuterOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check even though parent is annotated non-null, so a null argument fails here
        // with the message "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the inflated content to parent, and the returned view is
        // not kept. Binding the parent on the next line is what makes the children findable.
        inflater.inflate(R.layout.widget_journey_commuter_overview, parent);
        return bind(parent);
    }

    /**
     * Any View is accepted as root; the children are searched beneath it in the fixed order
     * end_dot through start_zone.
     */
    @NonNull
    public static WidgetJourneyCommuterOverviewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // For example, if end_zone is missing, end_dot and end_name succeed, and the break leaves
        // id equal to R.id.end_zone for the message.
        missingId: {
            id = R.id.end_dot;
            ImageView endDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (endDot == null) {
                break missingId;
            }

            id = R.id.end_name;
            TextView endName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (endName == null) {
                break missingId;
            }

            id = R.id.end_zone;
            TextView endZone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (endZone == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.start_dot;
            ImageView startDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (startDot == null) {
                break missingId;
            }

            id = R.id.start_name;
            TextView startName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startName == null) {
                break missingId;
            }

            id = R.id.start_zone;
            TextView startZone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startZone == null) {
                break missingId;
            }

            return new WidgetJourneyCommuterOverviewBinding(rootView, endDot, endName, endZone,
                    line, startDot, startName, startZone);
        }
        // Only the break path reaches here; the failing ID's resource name is added to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
