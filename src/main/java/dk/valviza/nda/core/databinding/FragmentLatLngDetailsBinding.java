/*
 * Gives typed access to the five child views of the fragment_lat_lng_details layout so callers do
 * not have to look each one up. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each child by ID and throws at the first one it cannot find. The constructor is
 * private and only bind calls it, after a null check on every view, so every field of an instance
 * is non-null.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLatLngDetailsBinding implements ViewBinding {

    /**
     * The same object is returned by getRoot_2 as a LinearLayout and by getRoot as a plain View,
     * which meets the ViewBinding contract.
     */
    private final LinearLayout rootView;
    public final ImageView favorite;
    public final TextView mainTextview;
    public final TextView secondaryTextview;
    public final TextView travelFromHere;
    public final TextView travelToHere;

    /**
     * Builds a tree with no parent, so nothing is attached and the inflater has no parent from
     * which to build layout params.
     */
    public static FragmentLatLngDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return this.getRoot_2();
    }

    public static FragmentLatLngDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // With attachToRoot false, the parent is used only to build layout params, and the
        // layout's own root comes back. Attaching, if asked for, is done by hand on the next line.
        View view = inflater.inflate(R.layout.fragment_lat_lng_details, parent, false);
        if (attachToParent)  parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    private FragmentLatLngDetailsBinding(LinearLayout rootView, ImageView favorite,
                                         TextView mainTextview, TextView secondaryTextview, TextView travelFromHere, TextView travelToHere) {
        this.rootView = rootView;
        this.favorite = favorite;
        this.mainTextview = mainTextview;
        this.secondaryTextview = secondaryTextview;
        this.travelFromHere = travelFromHere;
        this.travelToHere = travelToHere;
    }

    public static FragmentLatLngDetailsBinding bind(View view) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing ID. For
        // example, if favorite is found but main_textview is absent, the error names main_textview
        // and the later IDs are never checked.
        missingId: {
            id = R.id.favorite;
            ImageView favorite = ViewBindings.findChildViewById(view, id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.main_textview;
            TextView mainTextview = ViewBindings.findChildViewById(view, id);
            if (mainTextview == null) {
                break missingId;
            }

            id = R.id.secondary_textview;
            TextView secondaryTextview = ViewBindings.findChildViewById(view, id);
            if (secondaryTextview == null) {
                break missingId;
            }

            id = R.id.travel_from_here;
            TextView travelFromHere = ViewBindings.findChildViewById(view, id);
            if (travelFromHere == null) {
                break missingId;
            }

            id = R.id.travel_to_here;
            TextView travelToHere = ViewBindings.findChildViewById(view, id);
            if (travelToHere == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
            // fails here with a ClassCastException.
            return new FragmentLatLngDetailsBinding((LinearLayout) view, favorite, mainTextview,
                    secondaryTextview, travelFromHere, travelToHere);
        }
        // This is reached only by a break. getResourceName turns the numeric ID into a readable
        // entry for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
