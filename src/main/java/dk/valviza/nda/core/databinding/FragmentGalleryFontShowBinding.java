/*
 * Binds the gallery font detail layout. inflate creates the tree from fragment_gallery_font_show
 * and optionally attaches it, then bind looks up the app bar and four children through b_2.a with
 * R.id_2 ids, in a fixed order, wrapping the app bar in a ViewAppbarBinding. The first null result
 * ends bind with a NullPointerException naming that id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import e4.a_2;
import e4.b_2;

public final class FragmentGalleryFontShowBinding implements a_2 {

    @NonNull
    public final ViewAppbarBinding appbar;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView descriptionWhite;

    @NonNull
    public final View horizontalDivider;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments are positional, matching the call in bind: root, app bar holder, description,
     * descriptionWhite, divider, title.
     */
    private FragmentGalleryFontShowBinding(@NonNull ConstraintLayout rootView, @NonNull ViewAppbarBinding viewAppbarBinding, @NonNull TextView description, @NonNull TextView descriptionWhite, @NonNull View horizontalDivider, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.appbar = viewAppbarBinding;
        this.description = description;
        this.descriptionWhite = descriptionWhite;
        this.horizontalDivider = horizontalDivider;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGalleryFontShowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentGalleryFontShowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean zAttachToParent) {
        // Attaching is left to the addView below, which needs a non-null viewGroup when
        // zAttachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_gallery_font_show, viewGroup, false);
        if (zAttachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentGalleryFontShowBinding bind(@NonNull View view) {
        View dividerView;
        // i holds the id of the current lookup, so the exception at the end names the view that
        // failed.
        int i = R.id_2.appbar;
        View viewA = b_2.a(view, i);
        if (viewA != null) {
            ViewAppbarBinding viewAppbarBindingBind = ViewAppbarBinding.bind(viewA);
            i = R.id_2.description;
            TextView textView = (TextView) b_2.a(view, i);
            if (textView != null) {
                i = R.id_2.descriptionWhite;
                TextView textView2 = (TextView) b_2.a(view, i);
                // i moves to R.id_2.horizontalDivider only after descriptionWhite was found; the
                // divider is stored as a plain View, without a cast.
                if (textView2 != null && (dividerView = b_2.a(view, (i = R.id_2.horizontalDivider))) != null) {
                    i = R.id_2.itemTitle;
                    TextView textView3 = (TextView) b_2.a(view, i);
                    if (textView3 != null) {
                        // Reached only when all lookups succeeded; the root must be a
                        // ConstraintLayout or the cast throws ClassCastException.
                        return new FragmentGalleryFontShowBinding((ConstraintLayout) view, viewAppbarBindingBind, textView, textView2, dividerView, textView3);
                    }
                }
            }
        }
        // Every failed check lands here, and getResourceName turns the id in i into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
