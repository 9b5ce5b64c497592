/*
 * Binds the widget_input_field layout: a ConstraintLayout root holding an edit field, two image
 * views and a TrainProgressBar. Inflation goes through bind, which resolves three children, then
 * reuses the root as the container field before resolving the last child. Any absent child ends in
 * a NullPointerException that carries its resource name.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetInputFieldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView crossImageView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TrainProgressBar inputFieldProgressBar;

    /**
     * Not a separate child: bind assigns the root view here, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout mapSearchInputFieldContainer;

    @NonNull
    public final ImageView searchImageView;

    private WidgetInputFieldBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView crossImageView, @NonNull EditText inputField,
            @NonNull TrainProgressBar inputFieldProgressBar,
            @NonNull ConstraintLayout mapSearchInputFieldContainer,
            @NonNull ImageView searchImageView) {
        this.rootView = rootView;
        this.crossImageView = crossImageView;
        this.inputField = inputField;
        this.inputFieldProgressBar = inputFieldProgressBar;
        this.mapSearchInputFieldContainer = mapSearchInputFieldContainer;
        this.searchImageView = searchImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is needed when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static WidgetInputFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_input_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order matters for which error is raised. If cross_image_view is missing, the
     * missing-ID message names it. If the first three children exist but the root is not a
     * ConstraintLayout, the cast before the search image lookup throws ClassCastException instead.
     */
    @NonNull
    public static WidgetInputFieldBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.cross_image_view;
            ImageView crossImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (crossImageView == null) {
                break missingId;
            }

            id = R.id.input_field;
            EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.input_field_progress_bar;
            TrainProgressBar inputFieldProgressBar = (TrainProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (inputFieldProgressBar == null) {
                break missingId;
            }

            // The root is cast here, between lookups, rather than looked up by ID, and this step
            // does not change id.
            ConstraintLayout mapSearchInputFieldContainer = (ConstraintLayout) rootView;

            id = R.id.search_image_view;
            ImageView searchImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchImageView == null) {
                break missingId;
            }

            return new WidgetInputFieldBinding((ConstraintLayout) rootView, crossImageView,
                    inputField, inputFieldProgressBar, mapSearchInputFieldContainer,
                    searchImageView);
        }
        // Only a break reaches here; id still holds the ID of the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
