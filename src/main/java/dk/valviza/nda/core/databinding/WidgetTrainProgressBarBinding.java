/*
 * Holds the two image views, tracks and train, of an inflated progress bar layout under a
 * RelativeLayout root. inflate builds the tree from R.layout.widget_train_progress_bar and hands
 * it to bind. bind finds both views by id before calling the private constructor, so neither field
 * is null in a returned object.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import e4.ViewBinding;
import e4.ViewBindings;

public final class WidgetTrainProgressBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView tracks;

    @NonNull
    public final ImageView train;

    @NonNull
    public static WidgetTrainProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static WidgetTrainProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root for bind. Attaching is done by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_train_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    private WidgetTrainProgressBarBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView tracks, @NonNull ImageView train) {
        this.rootView = rootView;
        this.tracks = tracks;
        this.train = train;
    }

    @NonNull
    public static WidgetTrainProgressBarBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        missingId: {
            // tracks is checked first, so if both views are missing, the message names tracks.
            id = R.id.tracks;
            ImageView tracks = ViewBindings.findChildViewById(rootView, id);
            if (tracks == null) {
                break missingId;
            }

            id = R.id.train;
            ImageView train = ViewBindings.findChildViewById(rootView, id);
            if (train == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new WidgetTrainProgressBarBinding((RelativeLayout) rootView, tracks, train);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
