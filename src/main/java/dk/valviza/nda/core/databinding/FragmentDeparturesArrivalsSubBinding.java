/*
 * Binds the departures/arrivals sub-screen: a content LinearLayout, an error TextView and a
 * TrainProgressBar under a RelativeLayout root. inflate loads the layout and passes the root to
 * bind. bind finds the three children in order and builds the instance only when all are present,
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeparturesArrivalsSubBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, unlike the ConstraintLayout roots of most sibling bindings, so
     * bind casts to that type.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout depArrContent;

    @NonNull
    public final TextView error;

    /**
     * Held as TrainProgressBar, so a view with this id of any other class throws
     * ClassCastException during bind.
     */
    @NonNull
    public final TrainProgressBar loading;

    private FragmentDeparturesArrivalsSubBinding(
        @NonNull RelativeLayout rootView,
        @NonNull LinearLayout depArrContent,
        @NonNull TextView error,
        @NonNull TrainProgressBar loading
    ) {
        this.rootView = rootView;
        this.depArrContent = depArrContent;
        this.error = error;
        this.loading = loading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeparturesArrivalsSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the parent's layout parameters. The later
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_departures_arrivals_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeparturesArrivalsSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeparturesArrivalsSubBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // With every child missing, the first check breaks out, so the message names
            // dep_arr_content.
            id = R.id.dep_arr_content;
            LinearLayout depArrContent = ViewBindings.findChildViewById(rootView, id);
            if (depArrContent == null) {
                break missingId;
            }

            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.loading;
            TrainProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentDeparturesArrivalsSubBinding((RelativeLayout) rootView, depArrContent,
                    error, loading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
