/*
 * Binds a blocking progress layout: a ConstraintLayout root holding one TrainProgressBar from this
 * codebase's widget package. Both inflate overloads pass through bind, which gets the bar by ID or
 * throws a NullPointerException naming commuter_progress_bar.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

import h1.a_2;
import h1.b_2;

public final class FragmentBlockingProgressBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TrainProgressBar commuterProgressBar;

    private FragmentBlockingProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull TrainProgressBar commuterProgressBar) {
        this.rootView = rootView;
        this.commuterProgressBar = commuterProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlockingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the returned root
        // has no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlockingProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_blocking_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlockingProgressBinding bind(@NonNull View rootView) {
        // Looks up each required child; the ID of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.commuter_progress_bar;
            // The view returned by b_2.a for this ID is cast to TrainProgressBar. A view of
            // another type under this ID throws ClassCastException instead of the missing-view
            // error.
            TrainProgressBar commuterProgressBar = (TrainProgressBar) b_2.a(rootView, id);
            if (commuterProgressBar == null) {
                break missingId;
            }

            // Here the root is cast after the lookup, so a root of the wrong type fails only once
            // the bar has been found.
            return new FragmentBlockingProgressBinding((ConstraintLayout) rootView,
                    commuterProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
