/*
 * Binds the fragment_main_overview layout to typed final fields for its app bar, toolbar, compose
 * views, ticket list, info texts and widget containers. Both inflate overloads inflate the layout
 * and then call bind. bind resolves the children by ID in declaration order and throws a
 * NullPointerException naming the first one that is missing. One field, mainConstraintlayout, is
 * not looked up at all: it is the root view itself, so it and rootView refer to the same object.
 * Only bind creates instances, and only after all lookups pass.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainOverviewBinding implements ViewBinding {

    /**
     * This is the layout root. getRoot_2 returns it as a ConstraintLayout, and getRoot returns it
     * as a View for ViewBinding.
     */
    private final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    public final ComposeView checkIn;
    public final FrameLayout deliveriesLayout;
    public final CollapsingToolbarLayout journeysCollapsingToolbar;
    public final ConstraintLayout layoutBox;
    /**
     * Filled in bind by casting the root view rather than by a lookup, so it always equals
     * rootView.
     */
    public final ConstraintLayout mainConstraintlayout;
    public final ConstraintLayout mainContent;
    public final ConstraintLayout oldTicketsLink;
    public final LinearLayout parkingWidgetContainer;
    public final TextView recyclerviewInfoBoxDescription;
    public final TextView recyclerviewInfoBoxHeader;
    public final ComposeView stationBoardView;
    public final ImageView ticketLinkChevron;
    public final TextView ticketLinkText;
    public final RecyclerView ticketRecyclerView;
    public final TextView ticketTitle;
    public final Toolbar toolbar;
    public final LinearLayout transferWidgetContainer;

    /**
     * Inflates unattached with no parent, for callers that add the view themselves.
     */
    public static FragmentMainOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return this.getRoot_2();
    }

    public static FragmentMainOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Supplying the parent with attachToRoot false gives parent-based layout params while
        // returning the layout root. The manual addView below does the attach only when it is
        // requested.
        View view = inflater.inflate(R.layout.fragment_main_overview, parent, false);
        if (attachToParent)  parent.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * The parameter order mirrors the field order. bind's final call must list its locals in
     * exactly this order, because several neighbouring parameters share a type and a swap would
     * still compile.
     */
    private FragmentMainOverviewBinding(ConstraintLayout rootView, AppBarLayout appBar,
                                        ComposeView checkIn, FrameLayout deliveriesLayout,
                                        CollapsingToolbarLayout journeysCollapsingToolbar, ConstraintLayout layoutBox,
                                        ConstraintLayout mainConstraintlayout, ConstraintLayout mainContent,
                                        ConstraintLayout oldTicketsLink, LinearLayout parkingWidgetContainer,
                                        TextView recyclerviewInfoBoxDescription, TextView recyclerviewInfoBoxHeader,
                                        ComposeView stationBoardView, ImageView ticketLinkChevron, TextView ticketLinkText,
                                        RecyclerView ticketRecyclerView, TextView ticketTitle, Toolbar toolbar,
                                        LinearLayout transferWidgetContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.checkIn = checkIn;
        this.deliveriesLayout = deliveriesLayout;
        this.journeysCollapsingToolbar = journeysCollapsingToolbar;
        this.layoutBox = layoutBox;
        this.mainConstraintlayout = mainConstraintlayout;
        this.mainContent = mainContent;
        this.oldTicketsLink = oldTicketsLink;
        this.parkingWidgetContainer = parkingWidgetContainer;
        this.recyclerviewInfoBoxDescription = recyclerviewInfoBoxDescription;
        this.recyclerviewInfoBoxHeader = recyclerviewInfoBoxHeader;
        this.stationBoardView = stationBoardView;
        this.ticketLinkChevron = ticketLinkChevron;
        this.ticketLinkText = ticketLinkText;
        this.ticketRecyclerView = ticketRecyclerView;
        this.ticketTitle = ticketTitle;
        this.toolbar = toolbar;
        this.transferWidgetContainer = transferWidgetContainer;
    }

    public static FragmentMainOverviewBinding bind(View view) {
        int id;
        // Before each search, id is set to the view's ID, so a break exits with the first absent
        // view. For example, if app_bar is found but check_in is not, the message names check_in
        // and no later ID is tried.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.check_in;
            // check_in and station_board_view are ComposeView hosts found by ID like any other
            // view. This binding does not set their content.
            ComposeView checkIn = ViewBindings.findChildViewById(view, id);
            if (checkIn == null) {
                break missingId;
            }

            id = R.id.deliveriesLayout;
            FrameLayout deliveriesLayout = ViewBindings.findChildViewById(view, id);
            if (deliveriesLayout == null) {
                break missingId;
            }

            id = R.id.journeysCollapsingToolbar;
            CollapsingToolbarLayout journeysCollapsingToolbar = ViewBindings.findChildViewById(view, id);
            if (journeysCollapsingToolbar == null) {
                break missingId;
            }

            // layout_box is checked before the root cast below, so a missing layout_box is
            // reported even when the root type is also wrong.
            id = R.id.layout_box;
            ConstraintLayout layoutBox = ViewBindings.findChildViewById(view, id);
            if (layoutBox == null) {
                break missingId;
            }

            // This step takes the root itself, with no ID lookup and no null check, and it does
            // not update id. A root that is not a ConstraintLayout throws ClassCastException here,
            // after the first five lookups have passed.
            ConstraintLayout mainConstraintlayout = (ConstraintLayout) view;

            // main_content is a separate child ConstraintLayout found by ID. It is distinct from
            // mainConstraintlayout, which is the root.
            id = R.id.main_content;
            ConstraintLayout mainContent = ViewBindings.findChildViewById(view, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.oldTicketsLink;
            ConstraintLayout oldTicketsLink = ViewBindings.findChildViewById(view, id);
            if (oldTicketsLink == null) {
                break missingId;
            }

            id = R.id.parking_widget_container;
            LinearLayout parkingWidgetContainer = ViewBindings.findChildViewById(view, id);
            if (parkingWidgetContainer == null) {
                break missingId;
            }

            id = R.id.recyclerview_info_box_description;
            TextView recyclerviewInfoBoxDescription = ViewBindings.findChildViewById(view, id);
            if (recyclerviewInfoBoxDescription == null) {
                break missingId;
            }

            id = R.id.recyclerview_info_box_header;
            TextView recyclerviewInfoBoxHeader = ViewBindings.findChildViewById(view, id);
            if (recyclerviewInfoBoxHeader == null) {
                break missingId;
            }

            id = R.id.station_board_view;
            ComposeView stationBoardView = ViewBindings.findChildViewById(view, id);
            if (stationBoardView == null) {
                break missingId;
            }

            id = R.id.ticketLinkChevron;
            ImageView ticketLinkChevron = ViewBindings.findChildViewById(view, id);
            if (ticketLinkChevron == null) {
                break missingId;
            }

            id = R.id.ticketLinkText;
            TextView ticketLinkText = ViewBindings.findChildViewById(view, id);
            if (ticketLinkText == null) {
                break missingId;
            }

            // ticketRecyclerView is only located here. Its adapter and layout manager are not set
            // by this binding.
            id = R.id.ticketRecyclerView;
            RecyclerView ticketRecyclerView = ViewBindings.findChildViewById(view, id);
            if (ticketRecyclerView == null) {
                break missingId;
            }

            id = R.id.ticketTitle;
            TextView ticketTitle = ViewBindings.findChildViewById(view, id);
            if (ticketTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // This is the last lookup. Once it passes, all seventeen looked-up children are
            // non-null.
            id = R.id.transfer_widget_container;
            LinearLayout transferWidgetContainer = ViewBindings.findChildViewById(view, id);
            if (transferWidgetContainer == null) {
                break missingId;
            }

            // The root is passed twice: cast as rootView, and already held as
            // mainConstraintlayout.
            return new FragmentMainOverviewBinding((ConstraintLayout) view, appBar, checkIn,
                    deliveriesLayout, journeysCollapsingToolbar, layoutBox, mainConstraintlayout,
                    mainContent, oldTicketsLink, parkingWidgetContainer, recyclerviewInfoBoxDescription,
                    recyclerviewInfoBoxHeader, stationBoardView, ticketLinkChevron, ticketLinkText,
                    ticketRecyclerView, ticketTitle, toolbar, transferWidgetContainer);
        }
        // Reached only by a break. The ID left in id is turned into its resource name for the
        // error text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
