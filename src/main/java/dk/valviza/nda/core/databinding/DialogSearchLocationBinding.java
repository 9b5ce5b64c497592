/*
 * View binding for the location search dialog. It looks up eleven child views by id under a
 * CoordinatorLayout root and exposes them as public fields. These include the search input widget,
 * recycler views for favorite, recent and searched locations, the current-position and show-all
 * items, an info page and several text views. inflate inflates the layout detached, optionally
 * adds it to the parent, and hands the root to bind. bind stops at the first missing view and
 * throws with that view's resource name, so a binding exists only when every lookup succeeded.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.InputFieldWidget;

public final class DialogSearchLocationBinding implements ViewBinding {
    /**
     * This is the top view of the dialog layout. Every other field is a descendant found by id
     * under it.
     */
    private final CoordinatorLayout rootView;
    public final TextView cancelTextView;
    public final RecyclerView favoriteLocationsRecyclerView;
    public final LinearLayout locationCurrentPositionItem;
    public final ConstraintLayout locationSearchActivityLayout;
    public final InputFieldWidget locationSearchInputWidget;
    public final RelativeLayout locationShowAllItem;
    public final RecyclerView recentLocationsRecyclerView;
    public final NestedScrollView searchLocationInfoPage;
    public final RecyclerView searchedLocationsRecyclerView;
    public final TextView textView;
    public final TextView textView2;

    private DialogSearchLocationBinding(CoordinatorLayout rootView, TextView cancelTextView,
            RecyclerView favoriteLocationsRecyclerView, LinearLayout locationCurrentPositionItem,
            ConstraintLayout locationSearchActivityLayout,
            InputFieldWidget locationSearchInputWidget, RelativeLayout locationShowAllItem,
            RecyclerView recentLocationsRecyclerView, NestedScrollView searchLocationInfoPage,
            RecyclerView searchedLocationsRecyclerView, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.favoriteLocationsRecyclerView = favoriteLocationsRecyclerView;
        this.locationCurrentPositionItem = locationCurrentPositionItem;
        this.locationSearchActivityLayout = locationSearchActivityLayout;
        this.locationSearchInputWidget = locationSearchInputWidget;
        this.locationShowAllItem = locationShowAllItem;
        this.recentLocationsRecyclerView = recentLocationsRecyclerView;
        this.searchLocationInfoPage = searchLocationInfoPage;
        this.searchedLocationsRecyclerView = searchedLocationsRecyclerView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static DialogSearchLocationBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent-generated layout params.
        return inflate(inflater, null, false);
    }

    public static DialogSearchLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root, so bind searches the dialog's own
        // views.
        View root = inflater.inflate(R.layout.dialog_search_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSearchLocationBinding bind(View rootView) {
        // This holds the id currently being looked up. When the block breaks, it names the missing
        // view.
        int id;
        missingId: {
            // Because the id is stored before each lookup, a failed lookup can break immediately
            // without recording anything.
            id = R.id.cancel_text_view;
            // The generic lookup result is assigned directly to the field's type. A view of
            // another type would throw ClassCastException at this assignment.
            TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelTextView == null) {
                break missingId;
            }

            // The lookups run in a fixed order. When several views are missing, only the first one
            // in this order is reported.
            id = R.id.favoriteLocationsRecyclerView;
            RecyclerView favoriteLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLocationsRecyclerView == null) {
                break missingId;
            }

            id = R.id.location_current_position_item;
            LinearLayout locationCurrentPositionItem = ViewBindings.findChildViewById(rootView, id);
            if (locationCurrentPositionItem == null) {
                break missingId;
            }

            id = R.id.locationSearchActivityLayout;
            ConstraintLayout locationSearchActivityLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationSearchActivityLayout == null) {
                break missingId;
            }

            id = R.id.location_search_input_widget;
            // The input widget's declared class must match the layout, or this assignment fails
            // like the others.
            InputFieldWidget locationSearchInputWidget = ViewBindings.findChildViewById(rootView, id);
            if (locationSearchInputWidget == null) {
                break missingId;
            }

            id = R.id.location_show_all_item;
            RelativeLayout locationShowAllItem = ViewBindings.findChildViewById(rootView, id);
            if (locationShowAllItem == null) {
                break missingId;
            }

            id = R.id.recentLocationsRecyclerView;
            RecyclerView recentLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recentLocationsRecyclerView == null) {
                break missingId;
            }

            id = R.id.search_location_info_page;
            NestedScrollView searchLocationInfoPage = ViewBindings.findChildViewById(rootView, id);
            if (searchLocationInfoPage == null) {
                break missingId;
            }

            id = R.id.searchedLocationsRecyclerView;
            RecyclerView searchedLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchedLocationsRecyclerView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root is cast only after all eleven children are found, so a missing child is
            // reported before a wrong root type.
            return new DialogSearchLocationBinding((CoordinatorLayout) rootView, cancelTextView,
                    favoriteLocationsRecyclerView, locationCurrentPositionItem,
                    locationSearchActivityLayout, locationSearchInputWidget, locationShowAllItem,
                    recentLocationsRecyclerView, searchLocationInfoPage,
                    searchedLocationsRecyclerView, textView, textView2);
        }
        // This line is reached only through a break. getResourceName turns the stored id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
