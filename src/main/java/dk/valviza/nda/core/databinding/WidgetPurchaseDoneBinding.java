/*
 * Binds the widget_purchase_done layout to typed fields for a date text, a TicketThumbWidget and a
 * second text view. inflate creates the tree and passes the root to bind, which resolves the three
 * children in order. bind returns a binding only if all three are present; otherwise it throws
 * naming the first missing id. The fields are final and are set once in the private constructor.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TicketThumbWidget;

import h1.a_2;
import h1.b_2;

public final class WidgetPurchaseDoneBinding implements a_2 {
    private final ConstraintLayout rootView;
    public final TextView ticketDateTextView;
    public final TicketThumbWidget ticketThumb;
    public final TextView ticketsBoughtToTextView;

    private WidgetPurchaseDoneBinding(ConstraintLayout rootView, TextView ticketDateTextView, TicketThumbWidget ticketThumb, TextView ticketsBoughtToTextView) {
        this.rootView = rootView;
        this.ticketDateTextView = ticketDateTextView;
        this.ticketThumb = ticketThumb;
        this.ticketsBoughtToTextView = ticketsBoughtToTextView;
    }

    @Override // h1.a_2
    public View getRoot() {
        return this.rootView;
    }

    public static WidgetPurchaseDoneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WidgetPurchaseDoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_purchase_done, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetPurchaseDoneBinding bind(View view) {
        // Each step stores the next id in i before calling b_2.a, so the final throw reports
        // whichever view returned null first. For example, a missing ticket_thumb leaves i at
        // R.id.ticket_thumb.
        int i = R.id.ticketDateTextView;
        TextView textView = (TextView) b_2.a(view, R.id.ticketDateTextView);
        if (textView != null) {
            i = R.id.ticket_thumb;
            TicketThumbWidget ticketThumbWidget = (TicketThumbWidget) b_2.a(view, R.id.ticket_thumb);
            if (ticketThumbWidget != null) {
                i = R.id.ticketsBoughtToTextView;
                TextView textView2 = (TextView) b_2.a(view, R.id.ticketsBoughtToTextView);
                if (textView2 != null) {
                    // The root is cast to ConstraintLayout only here, after every child is found,
                    // so a wrong root type surfaces as ClassCastException only when all lookups
                    // succeed.
                    return new WidgetPurchaseDoneBinding((ConstraintLayout) view, textView, ticketThumbWidget, textView2);
                }
            }
        }
        // A lookup returned null; the message carries the resource name of the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
