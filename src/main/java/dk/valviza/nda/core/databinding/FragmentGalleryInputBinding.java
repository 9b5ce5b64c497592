/*
 * Connects the fragment_gallery_input layout to typed references: inflate builds the view tree and
 * passes the root to bind, which finds the appbar, a divider, a value text view, the project's
 * CprInputWidget, an EditText and a title by id, then builds the binding through the private
 * constructor. The appbar is stored as a nested ViewAppbarBinding. A missing child makes bind
 * throw a NullPointerException naming its id, so no binding is returned with a null field.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.CprInputWidget;

import e4.ViewBinding;
import e4.ViewBindings;

public final class FragmentGalleryInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewAppbarBinding appbar;

    @NonNull
    public final View cprInputDivider;

    @NonNull
    public final TextView cprInputValue;

    @NonNull
    public final CprInputWidget cprInputWidget;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView itemTitle;

    /**
     * Parameter order must match the call at the end of bind; the two TextView parameters sit
     * apart, with cprInputValue before itemTitle, and swapping them would still compile.
     */
    private FragmentGalleryInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewAppbarBinding appbar, @NonNull View cprInputDivider,
            @NonNull TextView cprInputValue, @NonNull CprInputWidget cprInputWidget,
            @NonNull EditText editText, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.cprInputDivider = cprInputDivider;
        this.cprInputValue = cprInputValue;
        this.cprInputWidget = cprInputWidget;
        this.editText = editText;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve the root's layout params; attaching is done by hand
        // below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_gallery_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGalleryInputBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.appbar;
            // Lookups run in a fixed order, so when several views are missing only the first in
            // this sequence is named.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

            id = R.id.cprInputDivider;
            View cprInputDivider = ViewBindings.findChildViewById(rootView, id);
            if (cprInputDivider == null) {
                break missingId;
            }

            id = R.id.cprInputValue;
            TextView cprInputValue = ViewBindings.findChildViewById(rootView, id);
            if (cprInputValue == null) {
                break missingId;
            }

            id = R.id.cprInputWidget;
            CprInputWidget cprInputWidget = ViewBindings.findChildViewById(rootView, id);
            if (cprInputWidget == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; otherwise this
            // throws a ClassCastException rather than the missing-view message.
            return new FragmentGalleryInputBinding((ConstraintLayout) rootView, binding_appbar,
                    cprInputDivider, cprInputValue, cprInputWidget, editText, itemTitle);
        }
        // id still holds the failed lookup; with everything but editText present, the message ends
        // in id/editText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
