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

import e4.a_2;
import e4.b_2;

/**
 * Holds the views of fragment_main_overview, including two ComposeView hosts, a RecyclerView and
 * the toolbar parts, all required when bind runs.
 */
public final class FragmentMainOverviewBinding implements a_2 {

    private final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    public final ComposeView checkIn;
    public final FrameLayout deliveriesLayout;
    public final CollapsingToolbarLayout journeysCollapsingToolbar;
    public final ConstraintLayout layoutBox;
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

    public static FragmentMainOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return this.getRoot_2();
    }

    public static FragmentMainOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated unattached so the parent only provides layout params; attaching, when asked, is
        // done by the next line.
        View view = inflater.inflate(R.layout.fragment_main_overview, parent, false);
        // A true attachToParent with a null parent fails on addView; inflate with only an inflater
        // always passes false.
        if (attachToParent)  parent.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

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

    /**
     * Lookups go in field order; the first null ends the block and the exception reports that id,
     * so later missing views are hidden until it is fixed.
     */
    public static FragmentMainOverviewBinding bind(View view) {
        int id;
        missingId: {
            id = R.id_2.app_bar;
            AppBarLayout appBar = b_2.a(view, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id_2.check_in;
            ComposeView checkIn = b_2.a(view, id);
            if (checkIn == null) {
                break missingId;
            }

            id = R.id_2.deliveriesLayout;
            FrameLayout deliveriesLayout = b_2.a(view, id);
            if (deliveriesLayout == null) {
                break missingId;
            }

            id = R.id_2.journeysCollapsingToolbar;
            CollapsingToolbarLayout journeysCollapsingToolbar = b_2.a(view, id);
            if (journeysCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id_2.layout_box;
            ConstraintLayout layoutBox = b_2.a(view, id);
            if (layoutBox == null) {
                break missingId;
            }

            // mainConstraintlayout is taken from the root without a lookup, so it needs no id
            // check and never triggers the missing-id path; it is the same object as rootView.
            ConstraintLayout mainConstraintlayout = (ConstraintLayout) view;

            // main_content is separate from the root and must exist as its own id in the layout.
            id = R.id_2.main_content;
            ConstraintLayout mainContent = b_2.a(view, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id_2.oldTicketsLink;
            ConstraintLayout oldTicketsLink = b_2.a(view, id);
            if (oldTicketsLink == null) {
                break missingId;
            }

            id = R.id_2.parking_widget_container;
            LinearLayout parkingWidgetContainer = b_2.a(view, id);
            if (parkingWidgetContainer == null) {
                break missingId;
            }

            id = R.id_2.recyclerview_info_box_description;
            TextView recyclerviewInfoBoxDescription = b_2.a(view, id);
            if (recyclerviewInfoBoxDescription == null) {
                break missingId;
            }

            id = R.id_2.recyclerview_info_box_header;
            TextView recyclerviewInfoBoxHeader = b_2.a(view, id);
            if (recyclerviewInfoBoxHeader == null) {
                break missingId;
            }

            id = R.id_2.station_board_view;
            ComposeView stationBoardView = b_2.a(view, id);
            if (stationBoardView == null) {
                break missingId;
            }

            id = R.id_2.ticketLinkChevron;
            ImageView ticketLinkChevron = b_2.a(view, id);
            if (ticketLinkChevron == null) {
                break missingId;
            }

            id = R.id_2.ticketLinkText;
            TextView ticketLinkText = b_2.a(view, id);
            if (ticketLinkText == null) {
                break missingId;
            }

            id = R.id_2.ticketRecyclerView;
            RecyclerView ticketRecyclerView = b_2.a(view, id);
            if (ticketRecyclerView == null) {
                break missingId;
            }

            id = R.id_2.ticketTitle;
            TextView ticketTitle = b_2.a(view, id);
            if (ticketTitle == null) {
                break missingId;
            }

            id = R.id_2.toolbar;
            Toolbar toolbar = b_2.a(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id_2.transfer_widget_container;
            LinearLayout transferWidgetContainer = b_2.a(view, id);
            if (transferWidgetContainer == null) {
                break missingId;
            }

            // The root is cast again to ConstraintLayout; it is the same view already cast for
            // mainConstraintlayout above, so that earlier cast fails first if the type is wrong.
            return new FragmentMainOverviewBinding((ConstraintLayout) view, appBar, checkIn,
                    deliveriesLayout, journeysCollapsingToolbar, layoutBox, mainConstraintlayout,
                    mainContent, oldTicketsLink, parkingWidgetContainer, recyclerviewInfoBoxDescription,
                    recyclerviewInfoBoxHeader, stationBoardView, ticketLinkChevron, ticketLinkText,
                    ticketRecyclerView, ticketTitle, toolbar, transferWidgetContainer);
        }
        // id holds the last value assigned, which is always the one whose lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
