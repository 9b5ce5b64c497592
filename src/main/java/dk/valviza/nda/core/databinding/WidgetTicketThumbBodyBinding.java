/*
 * Holds nineteen views of an inflated ticket body layout under a ConstraintLayout root. They are
 * text views in prefix, main and postfix pairs plus others, icons, a LinearLayout, two plain
 * views, and the layout helpers barrier2, guide_start and guide_end. inflate builds the tree from
 * R.layout.widget_ticket_thumb_body and passes it to bind. bind checks every view by id in a fixed
 * order and constructs the object only when all nineteen are found. WidgetTicketThumbBinding also
 * calls bind on this layout when it appears as an included child.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTicketThumbBodyBinding implements ViewBinding {
    /**
     * The root stays private and is returned as a ConstraintLayout by getRootView and as a View by
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier is positioned from the edges of the views it references, so its
     * place moves as their sizes change.
     */
    @NonNull
    public final Barrier barrier2;

    /**
     * Guidelines are helper views that are not drawn; other views in the layout can be constrained
     * to them.
     */
    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final TextView mainOne;

    @NonNull
    public final TextView mainTwo;

    @NonNull
    public final TextView postfixOne;

    @NonNull
    public final TextView postfixTwo;

    @NonNull
    public final TextView prefixOne;

    @NonNull
    public final TextView prefixTwo;

    /**
     * A LinearLayout that bind requires to exist; bind does not check any of its children.
     */
    @NonNull
    public final LinearLayout ticketThumbAddonContainer;

    /**
     * Typed only as View, like ticketThumbCircleRight, so subclass methods need a cast.
     */
    @NonNull
    public final View ticketThumbCircleLeft;

    @NonNull
    public final View ticketThumbCircleRight;

    @NonNull
    public final TextView ticketWidgetCountType;

    @NonNull
    public final ImageView ticketWidgetFullscreenLogo;

    @NonNull
    public final ImageView ticketWidgetTypeIcon;

    @NonNull
    public final TextView ticketWidgetValidity;

    @NonNull
    public final ImageView ticketWidgetValidityIcon;

    @NonNull
    public final TextView topInfoTv;

    @NonNull
    public final TextView topInfoTvSecondary;

    /**
     * Shorthand with no parent, so the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static WidgetTicketThumbBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Satisfies ViewBinding by returning the same object as getRootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static WidgetTicketThumbBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root, which bind expects, and the
        // parent only supplies layout params. With attachToParent true, the parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.widget_ticket_thumb_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Private, and bind is its only caller, which guarantees each argument was found.
     */
    private WidgetTicketThumbBodyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier2, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
            @NonNull TextView mainOne, @NonNull TextView mainTwo, @NonNull TextView postfixOne,
            @NonNull TextView postfixTwo, @NonNull TextView prefixOne, @NonNull TextView prefixTwo,
            @NonNull LinearLayout ticketThumbAddonContainer, @NonNull View ticketThumbCircleLeft,
            @NonNull View ticketThumbCircleRight, @NonNull TextView ticketWidgetCountType,
            @NonNull ImageView ticketWidgetFullscreenLogo, @NonNull ImageView ticketWidgetTypeIcon,
            @NonNull TextView ticketWidgetValidity, @NonNull ImageView ticketWidgetValidityIcon,
            @NonNull TextView topInfoTv, @NonNull TextView topInfoTvSecondary) {
        this.rootView = rootView;
        this.barrier2 = barrier2;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.mainOne = mainOne;
        this.mainTwo = mainTwo;
        this.postfixOne = postfixOne;
        this.postfixTwo = postfixTwo;
        this.prefixOne = prefixOne;
        this.prefixTwo = prefixTwo;
        this.ticketThumbAddonContainer = ticketThumbAddonContainer;
        this.ticketThumbCircleLeft = ticketThumbCircleLeft;
        this.ticketThumbCircleRight = ticketThumbCircleRight;
        this.ticketWidgetCountType = ticketWidgetCountType;
        this.ticketWidgetFullscreenLogo = ticketWidgetFullscreenLogo;
        this.ticketWidgetTypeIcon = ticketWidgetTypeIcon;
        this.ticketWidgetValidity = ticketWidgetValidity;
        this.ticketWidgetValidityIcon = ticketWidgetValidityIcon;
        this.topInfoTv = topInfoTv;
        this.topInfoTvSecondary = topInfoTvSecondary;
    }

    @NonNull
    public static WidgetTicketThumbBodyBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Lookups follow field order and stop at the first miss. For example, with barrier2,
        // guide_end and guide_start found but main_one missing, id equals R.id.main_one at the
        // break. The other fifteen views are never searched.
        missingId: {
            id = R.id.barrier2;
            // The Barrier type is checked only by the cast at this assignment. A view with this id
            // of another type throws ClassCastException, not the NullPointerException below.
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.guide_end;
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guide_start;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.main_one;
            TextView mainOne = ViewBindings.findChildViewById(rootView, id);
            if (mainOne == null) {
                break missingId;
            }

            id = R.id.main_two;
            TextView mainTwo = ViewBindings.findChildViewById(rootView, id);
            if (mainTwo == null) {
                break missingId;
            }

            id = R.id.postfix_one;
            TextView postfixOne = ViewBindings.findChildViewById(rootView, id);
            if (postfixOne == null) {
                break missingId;
            }

            id = R.id.postfix_two;
            TextView postfixTwo = ViewBindings.findChildViewById(rootView, id);
            if (postfixTwo == null) {
                break missingId;
            }

            id = R.id.prefix_one;
            TextView prefixOne = ViewBindings.findChildViewById(rootView, id);
            if (prefixOne == null) {
                break missingId;
            }

            id = R.id.prefix_two;
            TextView prefixTwo = ViewBindings.findChildViewById(rootView, id);
            if (prefixTwo == null) {
                break missingId;
            }

            id = R.id.ticket_thumb_addon_container;
            LinearLayout ticketThumbAddonContainer = ViewBindings.findChildViewById(rootView, id);
            if (ticketThumbAddonContainer == null) {
                break missingId;
            }

            id = R.id.ticket_thumb_circle_left;
            View ticketThumbCircleLeft = ViewBindings.findChildViewById(rootView, id);
            if (ticketThumbCircleLeft == null) {
                break missingId;
            }

            id = R.id.ticket_thumb_circle_right;
            View ticketThumbCircleRight = ViewBindings.findChildViewById(rootView, id);
            if (ticketThumbCircleRight == null) {
                break missingId;
            }

            id = R.id.ticket_widget_count_type;
            TextView ticketWidgetCountType = ViewBindings.findChildViewById(rootView, id);
            if (ticketWidgetCountType == null) {
                break missingId;
            }

            id = R.id.ticket_widget_fullscreen_logo;
            ImageView ticketWidgetFullscreenLogo = ViewBindings.findChildViewById(rootView, id);
            if (ticketWidgetFullscreenLogo == null) {
                break missingId;
            }

            id = R.id.ticket_widget_type_icon;
            ImageView ticketWidgetTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ticketWidgetTypeIcon == null) {
                break missingId;
            }

            id = R.id.ticket_widget_validity;
            TextView ticketWidgetValidity = ViewBindings.findChildViewById(rootView, id);
            if (ticketWidgetValidity == null) {
                break missingId;
            }

            id = R.id.ticket_widget_validity_icon;
            ImageView ticketWidgetValidityIcon = ViewBindings.findChildViewById(rootView, id);
            if (ticketWidgetValidityIcon == null) {
                break missingId;
            }

            id = R.id.top_info_tv;
            TextView topInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (topInfoTv == null) {
                break missingId;
            }

            id = R.id.top_info_tv_secondary;
            TextView topInfoTvSecondary = ViewBindings.findChildViewById(rootView, id);
            if (topInfoTvSecondary == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, after every lookup has passed.
            return new WidgetTicketThumbBodyBinding((ConstraintLayout) rootView, barrier2, guideEnd,
                    guideStart, mainOne, mainTwo, postfixOne, postfixTwo, prefixOne, prefixTwo,
                    ticketThumbAddonContainer, ticketThumbCircleLeft, ticketThumbCircleRight,
                    ticketWidgetCountType, ticketWidgetFullscreenLogo, ticketWidgetTypeIcon,
                    ticketWidgetValidity, ticketWidgetValidityIcon, topInfoTv, topInfoTvSecondary);
        }
        // getResourceName yields package:id/entry, so the case above reports id/main_one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
