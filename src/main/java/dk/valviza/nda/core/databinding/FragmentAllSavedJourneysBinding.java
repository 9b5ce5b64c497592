/*
 * Binds the saved journeys fragment layout: a ConstraintLayout root, exposed a second time as
 * fragmentAllSavedJourneys, and one RecyclerView. Both inflate overloads lead to bind, which finds
 * the RecyclerView by ID and builds the binding, or throws a NullPointerException naming that ID
 * when it is absent.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAllSavedJourneysBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind takes it by casting the root, because findChildViewById
     * searches only below the root and would never return the root itself.
     */
    @NonNull
    public final ConstraintLayout fragmentAllSavedJourneys;

    @NonNull
    public final RecyclerView mainRecyclerview;

    private FragmentAllSavedJourneysBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fragmentAllSavedJourneys,
            @NonNull RecyclerView mainRecyclerview) {
        this.rootView = rootView;
        this.fragmentAllSavedJourneys = fragmentAllSavedJourneys;
        this.mainRecyclerview = mainRecyclerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllSavedJourneysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllSavedJourneysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params. attachToParent true then
        // adds the root by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_all_saved_journeys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllSavedJourneysBinding bind(@NonNull View rootView) {
        // Looks up each required child; the ID of the first missing one is reported.
        ConstraintLayout fragmentAllSavedJourneys = (ConstraintLayout) rootView;

        int id;
        // The root cast already ran before this block, so a root that is not a ConstraintLayout
        // throws ClassCastException before the RecyclerView is searched, and the missing-ID
        // message is never built.
        missingId: {
            id = R.id.main_recyclerview;
            RecyclerView mainRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mainRecyclerview == null) {
                break missingId;
            }

            return new FragmentAllSavedJourneysBinding((ConstraintLayout) rootView,
                    fragmentAllSavedJourneys, mainRecyclerview);
        }
        // main_recyclerview is the only lookup, so this message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
