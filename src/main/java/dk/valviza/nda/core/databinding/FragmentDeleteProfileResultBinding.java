/*
 * Binds the delete-profile result screen: a title, a description and an OK button under a
 * ConstraintLayout root. inflate loads the layout and hands it to bind. bind resolves the three
 * children and returns an instance only when all exist, otherwise it throws a NullPointerException
 * that carries the first missing resource name.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteProfileResultBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView deleteResultDescription;

    @NonNull
    public final TextView deleteResultTitle;

    @NonNull
    public final Button okButton;

    private FragmentDeleteProfileResultBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView deleteResultDescription,
        @NonNull TextView deleteResultTitle,
        @NonNull Button okButton
    ) {
        this.rootView = rootView;
        this.deleteResultDescription = deleteResultDescription;
        this.deleteResultTitle = deleteResultTitle;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeleteProfileResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent lends layout parameters only. The explicit addView
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_delete_profile_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeleteProfileResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeleteProfileResultBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The description is looked up before the title, so with both missing the message
            // names delete_result_description.
            id = R.id.delete_result_description;
            TextView deleteResultDescription = ViewBindings.findChildViewById(rootView, id);
            if (deleteResultDescription == null) {
                break missingId;
            }

            id = R.id.delete_result_title;
            TextView deleteResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (deleteResultTitle == null) {
                break missingId;
            }

            id = R.id.ok_button;
            // Declared as Button, so any Button subclass under ok_button passes the cast in this
            // assignment.
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a ConstraintLayout, after
            // every lookup has already succeeded.
            return new FragmentDeleteProfileResultBinding((ConstraintLayout) rootView,
                    deleteResultDescription, deleteResultTitle, okButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
