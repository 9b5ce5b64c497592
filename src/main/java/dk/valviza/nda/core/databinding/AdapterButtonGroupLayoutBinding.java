/*
 * View binding for a layout that is inflated directly into an existing parent. That parent then
 * serves as the binding's root. bind looks up five views by id in a fixed order and throws as soon
 * as one is missing, with a message naming its resource. A binding object is therefore only
 * created once all five views are found.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.transfer.TicketTransferWidget;
import dk.valviza.nda.core.widget.MenuExpansionList;

import java.util.Objects;

public final class AdapterButtonGroupLayoutBinding implements ViewBinding {
    /**
     * This is the parent given to inflate, or the view passed to bind, rather than a layout root
     * of its own.
     */
    private final View rootView;
    public final MenuExpansionList adapterAddBtn;
    public final TicketTransferWidget adapterTransferwidget;
    public final TextView noTicketsDesc;
    public final LinearLayout noTicketsLayout;
    public final TextView noTicketsTitle;

    private AdapterButtonGroupLayoutBinding(View rootView, MenuExpansionList adapterAddBtn,
            TicketTransferWidget adapterTransferwidget, TextView noTicketsDesc,
            LinearLayout noTicketsLayout, TextView noTicketsTitle) {
        this.rootView = rootView;
        this.adapterAddBtn = adapterAddBtn;
        this.adapterTransferwidget = adapterTransferwidget;
        this.noTicketsDesc = noTicketsDesc;
        this.noTicketsLayout = noTicketsLayout;
        this.noTicketsTitle = noTicketsTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AdapterButtonGroupLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout's views are added to it and the parent is then
        // bound as the root.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, so the lookups in bind
        // search within parent.
        inflater.inflate(R.layout.adapter_button_group_layout, parent);
        return bind(parent);
    }

    public static AdapterButtonGroupLayoutBinding bind(View rootView) {
        int id;
        // Each failed lookup records its id and breaks to the throw after the block. Only a
        // complete set of lookups returns from inside the block.
        missingId: {
            View adapterAddBtn = ViewBindings.findChildViewById(rootView, R.id.adapter_add_btn);
            if (adapterAddBtn == null) {
                id = R.id.adapter_add_btn;
                break missingId;
            }
            // These casts assume the layout declares matching view types. A different type throws
            // ClassCastException.
            MenuExpansionList adapterAddBtn_ = (MenuExpansionList) adapterAddBtn;

            View adapterTransferwidget = ViewBindings.findChildViewById(rootView, R.id.adapter_transferwidget);
            if (adapterTransferwidget == null) {
                id = R.id.adapter_transferwidget;
                break missingId;
            }
            TicketTransferWidget adapterTransferwidget_ = (TicketTransferWidget) adapterTransferwidget;

            View noTicketsDesc = ViewBindings.findChildViewById(rootView, R.id.no_tickets_desc);
            if (noTicketsDesc == null) {
                id = R.id.no_tickets_desc;
                break missingId;
            }
            TextView noTicketsDesc_ = (TextView) noTicketsDesc;

            View noTicketsLayout = ViewBindings.findChildViewById(rootView, R.id.no_tickets_layout);
            if (noTicketsLayout == null) {
                id = R.id.no_tickets_layout;
                break missingId;
            }
            LinearLayout noTicketsLayout_ = (LinearLayout) noTicketsLayout;

            View noTicketsTitle = ViewBindings.findChildViewById(rootView, R.id.no_tickets_title);
            if (noTicketsTitle == null) {
                id = R.id.no_tickets_title;
                break missingId;
            }
            TextView noTicketsTitle_ = (TextView) noTicketsTitle;

            return new AdapterButtonGroupLayoutBinding(rootView, adapterAddBtn_,
                    adapterTransferwidget_, noTicketsDesc_, noTicketsLayout_, noTicketsTitle_);
        }
        // The resource name is resolved only on failure, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
