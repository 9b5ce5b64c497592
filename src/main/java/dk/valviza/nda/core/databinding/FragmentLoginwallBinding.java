/*
 * Gives typed access to the sixteen child views of the fragment_loginwall layout: a back image, a
 * title, two buttons, five images, six text items and an action title. The inflate overloads
 * inflate the layout and pass the result to bind. bind resolves every child by ID in declaration
 * order and stops at the first absent one with a NullPointerException that names it. Only bind
 * calls the private constructor, and only after all sixteen lookups succeed, so no field of a
 * built binding is null.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginwallBinding implements ViewBinding {

    /**
     * The concrete ConstraintLayout root comes back from getRoot_2, and getRoot returns the same
     * object as a View, as required by ViewBinding.
     */
    private final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final TextView chooseTicketTitleTextView;
    public final Button createButton;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    public final ImageView img5;
    public final TextView item1;
    public final TextView item2;
    public final TextView item3;
    public final TextView item4;
    public final TextView item5;
    public final TextView item6;
    public final Button loginButton;
    public final TextView prOutputLoginwallavailableactionTitleId;

    /**
     * Inflates without a parent and without attaching, so the caller decides where the view goes.
     */
    public static FragmentLoginwallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return this.getRoot_2();
    }

    public static FragmentLoginwallBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root and uses the parent
        // only for layout params. Attaching happens on the next line, and only when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.fragment_loginwall, parent, false);
        if (attachToParent)  parent.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Parameters follow the field order, and bind passes its locals in this same order. Adding a
     * view to the layout means changing the field, this signature, the lookup and the call in bind
     * together.
     */
    private FragmentLoginwallBinding(ConstraintLayout rootView, ImageView btnBack,
                                     TextView chooseTicketTitleTextView, Button createButton, ImageView img1, ImageView img2,
                                     ImageView img3, ImageView img4, ImageView img5, TextView item1, TextView item2, TextView item3,
                                     TextView item4, TextView item5, TextView item6, Button loginButton,
                                     TextView prOutputLoginwallavailableactionTitleId) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.chooseTicketTitleTextView = chooseTicketTitleTextView;
        this.createButton = createButton;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.loginButton = loginButton;
        this.prOutputLoginwallavailableactionTitleId = prOutputLoginwallavailableactionTitleId;
    }

    public static FragmentLoginwallBinding bind(View view) {
        int id;
        // Every lookup writes its ID to id before searching. A break then carries that ID out of
        // the block to the error path, and any views after it are not examined.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.choose_ticket_title_textView;
            TextView chooseTicketTitleTextView = ViewBindings.findChildViewById(view, id);
            if (chooseTicketTitleTextView == null) {
                break missingId;
            }

            id = R.id.createButton;
            Button createButton = ViewBindings.findChildViewById(view, id);
            if (createButton == null) {
                break missingId;
            }

            // The five images are checked from img1 to img5. If img1 and img2 resolve but img3 is
            // absent, the error names img3, and img4, img5 and everything after them are skipped.
            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(view, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(view, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(view, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = ViewBindings.findChildViewById(view, id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.img5;
            ImageView img5 = ViewBindings.findChildViewById(view, id);
            if (img5 == null) {
                break missingId;
            }

            // The six text items follow the images and are likewise checked in numeric order, with
            // the same stop-at-first-missing rule.
            id = R.id.item1;
            TextView item1 = ViewBindings.findChildViewById(view, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            TextView item2 = ViewBindings.findChildViewById(view, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            TextView item3 = ViewBindings.findChildViewById(view, id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.item4;
            TextView item4 = ViewBindings.findChildViewById(view, id);
            if (item4 == null) {
                break missingId;
            }

            id = R.id.item5;
            TextView item5 = ViewBindings.findChildViewById(view, id);
            if (item5 == null) {
                break missingId;
            }

            id = R.id.item6;
            TextView item6 = ViewBindings.findChildViewById(view, id);
            if (item6 == null) {
                break missingId;
            }

            // loginButton is checked only after all images and items. A layout missing both item6
            // and loginButton therefore reports item6.
            id = R.id.loginButton;
            Button loginButton = ViewBindings.findChildViewById(view, id);
            if (loginButton == null) {
                break missingId;
            }

            // This is the last lookup. Once it passes, all sixteen children are known to be
            // non-null.
            id = R.id.pr_output_loginwallavailableaction_title_id;
            TextView prOutputLoginwallavailableactionTitleId = ViewBindings.findChildViewById(view, id);
            if (prOutputLoginwallavailableactionTitleId == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the layout root has
            // another type. The argument order must stay in step with the constructor.
            return new FragmentLoginwallBinding((ConstraintLayout) view, btnBack,
                    chooseTicketTitleTextView, createButton, img1, img2, img3, img4, img5, item1,
                    item2, item3, item4, item5, item6, loginButton,
                    prOutputLoginwallavailableactionTitleId);
        }
        // Reached only through a break. getResourceName converts the ID left in id into a name for
        // the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
