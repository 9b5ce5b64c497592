/*
 * Binds the gallery font list layout. inflate builds the tree from fragment_gallery_font and may
 * add it to a parent, then bind locates the app bar, wrapped as a ViewAppbarBinding, and the
 * RecyclerView through b_2.a using R.id_2 ids. A missing view makes bind throw a
 * NullPointerException naming the id it failed on.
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

import e4.a_2;
import e4.b_2;

public final class FragmentGalleryFontBinding implements a_2 {

    @NonNull
    public final ViewAppbarBinding appbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentGalleryFontBinding(@NonNull ConstraintLayout rootView, @NonNull ViewAppbarBinding viewAppbarBinding, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appbar = viewAppbarBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGalleryFontBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentGalleryFontBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean zAttachToParent) {
        // The inflater is told not to attach; addView does it instead and requires viewGroup to be
        // non-null when zAttachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_gallery_font, viewGroup, false);
        if (zAttachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentGalleryFontBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the thrown message identifies whichever view was
        // absent.
        int i = R.id_2.appbar;
        View viewA = b_2.a(view, i);
        if (viewA != null) {
            ViewAppbarBinding viewAppbarBindingBind = ViewAppbarBinding.bind(viewA);
            i = R.id_2.recyclerView;
            RecyclerView recyclerView = (RecyclerView) b_2.a(view, i);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout; any other root type throws
                // ClassCastException instead of the missing-view exception.
                return new FragmentGalleryFontBinding((ConstraintLayout) view, viewAppbarBindingBind, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
