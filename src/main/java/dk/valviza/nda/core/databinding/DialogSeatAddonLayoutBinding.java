/*
 * Wraps the seat add-on dialog layout in one object that holds its root ConstraintLayout and ten
 * required child views, two of which are LinearLayout list containers. Both inflate overloads end
 * in bind. bind looks up every child by resource ID in a fixed order and calls the private
 * constructor only after all ten are found. A layout missing any of those IDs never yields a
 * binding: bind throws a NullPointerException naming the first absent ID. Callers read the public
 * final fields directly and show the view returned by getRoot.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSeatAddonLayoutBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View addonPramDivider;

    @NonNull
    public final TextView addonSeatCount;

    @NonNull
    public final ImageView addonSeatDecrement;

    @NonNull
    public final View addonSeatDivider;

    @NonNull
    public final ImageView addonSeatIncrement;

    @NonNull
    public final LinearLayout pramListContent;

    @NonNull
    public final Button seatDialogCancel;

    @NonNull
    public final Button seatDialogOk;

    @NonNull
    public final LinearLayout seatListContent;

    @NonNull
    public final TextView textView7;

    /**
     * Private, so bind is the only caller, and bind gets here only after every lookup has returned
     * non-null; no field of a built binding is null.
     */
    private DialogSeatAddonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View addonPramDivider,
            @NonNull TextView addonSeatCount, @NonNull ImageView addonSeatDecrement,
            @NonNull View addonSeatDivider, @NonNull ImageView addonSeatIncrement,
            @NonNull LinearLayout pramListContent, @NonNull Button seatDialogCancel,
            @NonNull Button seatDialogOk, @NonNull LinearLayout seatListContent,
            @NonNull TextView textView7) {
        this.rootView = rootView;
        this.addonPramDivider = addonPramDivider;
        this.addonSeatCount = addonSeatCount;
        this.addonSeatDecrement = addonSeatDecrement;
        this.addonSeatDivider = addonSeatDivider;
        this.addonSeatIncrement = addonSeatIncrement;
        this.pramListContent = pramListContent;
        this.seatDialogCancel = seatDialogCancel;
        this.seatDialogOk = seatDialogOk;
        this.seatListContent = seatListContent;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSeatAddonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSeatAddonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach, so the parent
        // only supplies layout params and the view is added by hand below. Passing true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_seat_addon_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is some other ViewGroup type but still holds all ten children passes every
     * lookup and then throws ClassCastException at the constructor call.
     */
    @NonNull
    public static DialogSeatAddonLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the ID of the first missing one is reported.
        int id;
        // Each step stores its ID in id before the lookup and breaks out of this block on null, so
        // after the block id names the view that was missing. Example: if addon_seat_count and
        // seat_dialog_ok are both absent, the break happens at the second step with id equal to
        // R.id.addon_seat_count, and seat_dialog_ok is never searched.
        missingId: {
            id = R.id.addon_pram_divider;
            View addonPramDivider = ViewBindings.findChildViewById(rootView, id);
            if (addonPramDivider == null) {
                break missingId;
            }

            id = R.id.addon_seat_count;
            // The cast relies on the layout XML: a view with this ID that is not a TextView throws
            // ClassCastException here instead of the missing-view exception.
            TextView addonSeatCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addonSeatCount == null) {
                break missingId;
            }

            id = R.id.addon_seat_decrement;
            ImageView addonSeatDecrement = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addonSeatDecrement == null) {
                break missingId;
            }

            id = R.id.addon_seat_divider;
            View addonSeatDivider = ViewBindings.findChildViewById(rootView, id);
            if (addonSeatDivider == null) {
                break missingId;
            }

            id = R.id.addon_seat_increment;
            ImageView addonSeatIncrement = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addonSeatIncrement == null) {
                break missingId;
            }

            id = R.id.pram_list_content;
            LinearLayout pramListContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pramListContent == null) {
                break missingId;
            }

            id = R.id.seat_dialog_cancel;
            Button seatDialogCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (seatDialogCancel == null) {
                break missingId;
            }

            id = R.id.seat_dialog_ok;
            Button seatDialogOk = (Button) ViewBindings.findChildViewById(rootView, id);
            if (seatDialogOk == null) {
                break missingId;
            }

            id = R.id.seat_list_content;
            LinearLayout seatListContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (seatListContent == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            return new DialogSeatAddonLayoutBinding((ConstraintLayout) rootView, addonPramDivider,
                    addonSeatCount, addonSeatDecrement, addonSeatDivider, addonSeatIncrement,
                    pramListContent, seatDialogCancel, seatDialogOk, seatListContent, textView7);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a name of the
        // form package:id/entry, so the message ends in, for example, id/addon_seat_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
