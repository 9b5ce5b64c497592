/*
 * Holds fifteen views of an inflated addons layout under a ConstraintLayout root. These include
 * text and icon views, divider lines, a RelativeLayout header and a ConstraintLayout Group.
 * inflate builds the tree from R.layout.widget_ticket_thumb_addons and passes the root to bind.
 * bind looks up every view by id in a fixed order and builds the object through the private
 * constructor only when all are found, so each public field is non-null. The first id that is
 * missing is reported in a NullPointerException.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTicketThumbAddonsBinding implements ViewBinding {
    /**
     * The root stays private and is read through getRootView or getRoot, which return the same
     * object under two static types.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addonMainOne;

    @NonNull
    public final TextView addonMainTwo;

    @NonNull
    public final TextView addonPrefixOne;

    @NonNull
    public final TextView addonPrefixTwo;

    @NonNull
    public final TextView addonTicketWidgetCountType;

    @NonNull
    public final ImageView addonTicketWidgetTypeIcon;

    @NonNull
    public final TextView addonTicketWidgetValidity;

    @NonNull
    public final ImageView addonTicketWidgetValidityIcon;

    @NonNull
    public final TextView addonTopInfoTv;

    @NonNull
    public final TextView addonsTitle;

    /**
     * A ConstraintLayout Group: setting its visibility also sets the visibility of the views it
     * references in the layout.
     */
    @NonNull
    public final Group collapseGroup;

    /**
     * Plain View fields such as this one and the two lines below carry no subclass type, so only
     * View methods apply without a cast.
     */
    @NonNull
    public final View greyLineDivider;

    @NonNull
    public final View leftLine;

    @NonNull
    public final View rightLine;

    @NonNull
    public final RelativeLayout ticketDetailAddonsHeader;

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static WidgetTicketThumbAddonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static WidgetTicketThumbAddonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the inflated root itself. When attachToParent is
        // true, the root is added with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_ticket_thumb_addons, parent, false);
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
     * Private, so bind is the only way to build one, and bind passes the views in the same order
     * the fields are declared.
     */
    private WidgetTicketThumbAddonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addonMainOne, @NonNull TextView addonMainTwo,
            @NonNull TextView addonPrefixOne, @NonNull TextView addonPrefixTwo,
            @NonNull TextView addonTicketWidgetCountType,
            @NonNull ImageView addonTicketWidgetTypeIcon,
            @NonNull TextView addonTicketWidgetValidity,
            @NonNull ImageView addonTicketWidgetValidityIcon, @NonNull TextView addonTopInfoTv,
            @NonNull TextView addonsTitle, @NonNull Group collapseGroup,
            @NonNull View greyLineDivider, @NonNull View leftLine, @NonNull View rightLine,
            @NonNull RelativeLayout ticketDetailAddonsHeader) {
        this.rootView = rootView;
        this.addonMainOne = addonMainOne;
        this.addonMainTwo = addonMainTwo;
        this.addonPrefixOne = addonPrefixOne;
        this.addonPrefixTwo = addonPrefixTwo;
        this.addonTicketWidgetCountType = addonTicketWidgetCountType;
        this.addonTicketWidgetTypeIcon = addonTicketWidgetTypeIcon;
        this.addonTicketWidgetValidity = addonTicketWidgetValidity;
        this.addonTicketWidgetValidityIcon = addonTicketWidgetValidityIcon;
        this.addonTopInfoTv = addonTopInfoTv;
        this.addonsTitle = addonsTitle;
        this.collapseGroup = collapseGroup;
        this.greyLineDivider = greyLineDivider;
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.ticketDetailAddonsHeader = ticketDetailAddonsHeader;
    }

    @NonNull
    public static WidgetTicketThumbAddonsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // The fifteen lookups run in field order, and each sets id before searching, so a break
        // leaves id at the view that failed. For example, if every view up to addon_top_info_tv is
        // present and addons_title is absent, the block exits with id equal to R.id.addons_title.
        // The remaining five views are not searched.
        missingId: {
            id = R.id.addon_main_one;
            TextView addonMainOne = ViewBindings.findChildViewById(rootView, id);
            if (addonMainOne == null) {
                break missingId;
            }

            id = R.id.addon_main_two;
            TextView addonMainTwo = ViewBindings.findChildViewById(rootView, id);
            if (addonMainTwo == null) {
                break missingId;
            }

            id = R.id.addon_prefix_one;
            TextView addonPrefixOne = ViewBindings.findChildViewById(rootView, id);
            if (addonPrefixOne == null) {
                break missingId;
            }

            id = R.id.addon_prefix_two;
            TextView addonPrefixTwo = ViewBindings.findChildViewById(rootView, id);
            if (addonPrefixTwo == null) {
                break missingId;
            }

            id = R.id.addon_ticket_widget_count_type;
            TextView addonTicketWidgetCountType = ViewBindings.findChildViewById(rootView, id);
            if (addonTicketWidgetCountType == null) {
                break missingId;
            }

            id = R.id.addon_ticket_widget_type_icon;
            ImageView addonTicketWidgetTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (addonTicketWidgetTypeIcon == null) {
                break missingId;
            }

            id = R.id.addon_ticket_widget_validity;
            TextView addonTicketWidgetValidity = ViewBindings.findChildViewById(rootView, id);
            if (addonTicketWidgetValidity == null) {
                break missingId;
            }

            id = R.id.addon_ticket_widget_validity_icon;
            ImageView addonTicketWidgetValidityIcon = ViewBindings.findChildViewById(rootView, id);
            if (addonTicketWidgetValidityIcon == null) {
                break missingId;
            }

            id = R.id.addon_top_info_tv;
            TextView addonTopInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (addonTopInfoTv == null) {
                break missingId;
            }

            id = R.id.addons_title;
            TextView addonsTitle = ViewBindings.findChildViewById(rootView, id);
            if (addonsTitle == null) {
                break missingId;
            }

            id = R.id.collapse_group;
            // Group is a View subclass, so it is found by id like the other views.
            Group collapseGroup = ViewBindings.findChildViewById(rootView, id);
            if (collapseGroup == null) {
                break missingId;
            }

            id = R.id.grey_line_divider;
            View greyLineDivider = ViewBindings.findChildViewById(rootView, id);
            if (greyLineDivider == null) {
                break missingId;
            }

            id = R.id.left_line;
            View leftLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            id = R.id.right_line;
            View rightLine = ViewBindings.findChildViewById(rootView, id);
            if (rightLine == null) {
                break missingId;
            }

            id = R.id.ticket_detail_addons_header;
            // The generic lookup casts at this assignment, so a view with this id that is not a
            // RelativeLayout throws ClassCastException, not the NullPointerException below.
            RelativeLayout ticketDetailAddonsHeader = ViewBindings.findChildViewById(rootView, id);
            if (ticketDetailAddonsHeader == null) {
                break missingId;
            }

            // The ConstraintLayout cast of rootView happens only here, after all lookups. A wrong
            // root type therefore surfaces as ClassCastException rather than as a missing id.
            return new WidgetTicketThumbAddonsBinding((ConstraintLayout) rootView, addonMainOne,
                    addonMainTwo, addonPrefixOne, addonPrefixTwo, addonTicketWidgetCountType,
                    addonTicketWidgetTypeIcon, addonTicketWidgetValidity,
                    addonTicketWidgetValidityIcon, addonTopInfoTv, addonsTitle, collapseGroup,
                    greyLineDivider, leftLine, rightLine, ticketDetailAddonsHeader);
        }
        // Reached only through a break. getResourceName turns the stored id into package:id/entry
        // form, so the case above gives a message ending in id/addons_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
