/*
 * Connects the fragment_gallery_icon layout to typed view references: inflate builds the view tree
 * and passes its root to bind, which looks up the appbar and recyclerView children by id and
 * creates the binding through the private constructor. The appbar child is kept as a nested
 * ViewAppbarBinding rather than a raw view. When a child is absent, bind throws a
 * NullPointerException naming the missing id instead of returning, so every binding it does return
 * has both fields set.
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

import e4.ViewBinding;
import e4.ViewBindings;

public final class FragmentGalleryIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewAppbarBinding appbar;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentGalleryIconBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewAppbarBinding appbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root's layout params are resolved against it; attaching
        // happens separately below, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gallery_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGalleryIconBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentGalleryIconBinding((ConstraintLayout) rootView, binding_appbar,
                    recyclerView);
        }
        // Reached only by a break, with id still holding the lookup that returned null; a missing
        // recyclerView, for example, gives a message ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
