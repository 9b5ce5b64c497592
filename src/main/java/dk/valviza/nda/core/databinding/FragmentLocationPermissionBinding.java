/*
 * Binds the fragment_location_permission layout, which has a switch, a title, a description and
 * two containers, to typed final fields. Either inflate overload inflates the layout and hands the
 * tree to bind. bind checks each required child in a fixed order and throws a NullPointerException
 * naming the first ID it cannot resolve. Because the root doubles as the toggle container, two
 * fields refer to the same LinearLayout.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLocationPermissionBinding implements ViewBinding {

    /**
     * Holds the layout root. getRoot_2 exposes it with its concrete type, and getRoot exposes it
     * as a View for ViewBinding.
     */
    private final LinearLayout rootView;
    /**
     * This is the same object as rootView, because bind fills both from the root view.
     */
    public final LinearLayout locationToggleContainer;
    public final TextView locationToggleDescription;
    public final SwitchMaterial locationToggleSwitch;
    public final TextView locationToggleTitle;
    public final LinearLayout locationToggleTop;

    /**
     * Inflates with no parent and no attachment, for callers that will place the view themselves.
     */
    public static FragmentLocationPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return this.getRoot_2();
    }

    public static FragmentLocationPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent supplies layout params, while the layout's root is returned instead of the
        // parent. The addView below performs the attach only when the caller asks for it.
        View view = inflater.inflate(R.layout.fragment_location_permission, parent, false);
        if (attachToParent)  parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    private FragmentLocationPermissionBinding(LinearLayout rootView,
                                              LinearLayout locationToggleContainer, TextView locationToggleDescription,
                                              SwitchMaterial locationToggleSwitch, TextView locationToggleTitle, LinearLayout locationToggleTop) {
        this.rootView = rootView;
        this.locationToggleContainer = locationToggleContainer;
        this.locationToggleDescription = locationToggleDescription;
        this.locationToggleSwitch = locationToggleSwitch;
        this.locationToggleTitle = locationToggleTitle;
        this.locationToggleTop = locationToggleTop;
    }

    public static FragmentLocationPermissionBinding bind(View view) {
        int id;
        missingId: {
            // The container is the root itself, so it is taken by cast with no lookup and no null
            // check. A root that is not a LinearLayout throws ClassCastException here, before any
            // ID is tried.
            LinearLayout locationToggleContainer = (LinearLayout) view;

            // From here on, id is updated before every search, so that a break leaves it on the
            // first view not found.
            id = R.id.locationToggleDescription;
            TextView locationToggleDescription = ViewBindings.findChildViewById(view, id);
            if (locationToggleDescription == null) {
                break missingId;
            }

            id = R.id.locationToggleSwitch;
            SwitchMaterial locationToggleSwitch = ViewBindings.findChildViewById(view, id);
            if (locationToggleSwitch == null) {
                break missingId;
            }

            id = R.id.locationToggleTitle;
            TextView locationToggleTitle = ViewBindings.findChildViewById(view, id);
            if (locationToggleTitle == null) {
                break missingId;
            }

            id = R.id.locationToggleTop;
            // locationToggleTop is a nested LinearLayout found by ID, unlike the container, which
            // is the root.
            LinearLayout locationToggleTop = ViewBindings.findChildViewById(view, id);
            if (locationToggleTop == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as locationToggleContainer.
            return new FragmentLocationPermissionBinding((LinearLayout) view, locationToggleContainer,
                    locationToggleDescription, locationToggleSwitch, locationToggleTitle,
                    locationToggleTop);
        }
        // Only a break reaches this line. The numeric ID is turned into its resource name for the
        // error text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
