/*
 * Binds the ticket type dialog layout, a LinearLayout root holding two buttons and a passenger
 * type container, into one object of final fields. Both inflate overloads end in bind. bind checks
 * each child ID in order and throws a NullPointerException naming the first one it cannot find.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import h1.a_2;
import h1.b_2;

public final class DialogTicketTypeBinding implements a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final LinearLayout passengerTypeContainer;

    @NonNull
    public final LinearLayout ticketDialogLayout;

    /**
     * Reached only from bind after all three lookups have succeeded, so cancelBtn, okBtn and
     * passengerTypeContainer are non-null here.
     */
    private DialogTicketTypeBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
            @NonNull Button okBtn, @NonNull LinearLayout passengerTypeContainer,
            @NonNull LinearLayout ticketDialogLayout) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.passengerTypeContainer = passengerTypeContainer;
        this.ticketDialogLayout = ticketDialogLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params. Attaching happens through addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_ticket_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTicketTypeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the ID of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.cancelBtn;
            // Each child is the result of b_2.a called with the root and the ID. A null result
            // breaks out with id still set, so the first missing one of cancelBtn, okBtn and
            // passengerTypeContainer is reported.
            Button cancelBtn = (Button) b_2.a(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.okBtn;
            Button okBtn = (Button) b_2.a(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.passengerTypeContainer;
            LinearLayout passengerTypeContainer = (LinearLayout) b_2.a(rootView, id);
            if (passengerTypeContainer == null) {
                break missingId;
            }

            // ticketDialogLayout is not looked up: it is the root cast again, so it and getRoot
            // return the same object and this step cannot break out.
            LinearLayout ticketDialogLayout = (LinearLayout) rootView;

            return new DialogTicketTypeBinding((LinearLayout) rootView, cancelBtn, okBtn,
                    passengerTypeContainer, ticketDialogLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
