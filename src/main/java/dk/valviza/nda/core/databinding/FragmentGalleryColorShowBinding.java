/*
 * Binds the gallery color detail layout. The inflate methods create the tree from
 * fragment_gallery_color_show and optionally attach it, then bind fetches the app bar, which it
 * wraps in a ViewAppbarBinding, followed by twelve further child views through b_2.a with ids from
 * R.id_2. The lookups run in a fixed order, and the first null result ends bind with a
 * NullPointerException naming that id. colorExample and horizontalDivider are kept as plain View,
 * so their lookup results are used without a cast.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import e4.a_2;
import e4.b_2;

public final class FragmentGalleryColorShowBinding implements a_2 {

    @NonNull
    public final ViewAppbarBinding appbar;

    @NonNull
    public final TextView colorCode;

    /**
     * Stored as a plain View; bind does not cast this lookup result.
     */
    @NonNull
    public final View colorExample;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView descriptionColor;

    @NonNull
    public final ConstraintLayout descriptionColorContainer;

    @NonNull
    public final TextView descriptionWhite;

    @NonNull
    public final ConstraintLayout descriptionWhiteContainer;

    /**
     * Also a plain View, taken uncast from its lookup.
     */
    @NonNull
    public final View horizontalDivider;

    @NonNull
    public final LinearLayoutCompat iconContainer;

    @NonNull
    public final LinearLayoutCompat iconContainerColor;

    @NonNull
    public final LinearLayoutCompat iconContainerWhite;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Positional arguments must follow the order bind uses: root, app bar holder, then the twelve
     * children in field order.
     */
    private FragmentGalleryColorShowBinding(@NonNull ConstraintLayout rootView, @NonNull ViewAppbarBinding viewAppbarBinding, @NonNull TextView colorCode, @NonNull View colorExample, @NonNull TextView description, @NonNull TextView descriptionColor, @NonNull ConstraintLayout descriptionColorContainer, @NonNull TextView descriptionWhite, @NonNull ConstraintLayout descriptionWhiteContainer, @NonNull View horizontalDivider, @NonNull LinearLayoutCompat iconContainer, @NonNull LinearLayoutCompat iconContainerColor, @NonNull LinearLayoutCompat iconContainerWhite, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.appbar = viewAppbarBinding;
        this.colorCode = colorCode;
        this.colorExample = colorExample;
        this.description = description;
        this.descriptionColor = descriptionColor;
        this.descriptionColorContainer = descriptionColorContainer;
        this.descriptionWhite = descriptionWhite;
        this.descriptionWhiteContainer = descriptionWhiteContainer;
        this.horizontalDivider = horizontalDivider;
        this.iconContainer = iconContainer;
        this.iconContainerColor = iconContainerColor;
        this.iconContainerWhite = iconContainerWhite;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGalleryColorShowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentGalleryColorShowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean zAttachToParent) {
        // The inflater does not attach; the addView below does, and needs viewGroup to be non-null
        // when zAttachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_gallery_color_show, viewGroup, false);
        if (zAttachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentGalleryColorShowBinding bind(@NonNull View view) {
        View colorExampleView;
        View dividerView;
        // i always equals the id of the lookup in progress, so the final exception reports the
        // exact missing view. For example, if description is found but descriptionColor is null, i
        // is R.id_2.descriptionColor at the throw.
        int i = R.id_2.appbar;
        View viewA = b_2.a(view, i);
        if (viewA != null) {
            ViewAppbarBinding viewAppbarBindingBind = ViewAppbarBinding.bind(viewA);
            i = R.id_2.colorCode;
            TextView textView = (TextView) b_2.a(view, i);
            // i moves to R.id_2.colorExample only once colorCode was found; && short-circuits, so
            // a missing colorCode is still reported under its own id.
            if (textView != null && (colorExampleView = b_2.a(view, (i = R.id_2.colorExample))) != null) {
                i = R.id_2.description;
                TextView textView2 = (TextView) b_2.a(view, i);
                if (textView2 != null) {
                    i = R.id_2.descriptionColor;
                    TextView textView3 = (TextView) b_2.a(view, i);
                    if (textView3 != null) {
                        i = R.id_2.descriptionColorContainer;
                        ConstraintLayout constraintLayout = (ConstraintLayout) b_2.a(view, i);
                        if (constraintLayout != null) {
                            i = R.id_2.descriptionWhite;
                            TextView textView4 = (TextView) b_2.a(view, i);
                            if (textView4 != null) {
                                i = R.id_2.descriptionWhiteContainer;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) b_2.a(view, i);
                                // Same pattern: i becomes R.id_2.horizontalDivider only after
                                // descriptionWhiteContainer is non-null.
                                if (constraintLayout2 != null && (dividerView = b_2.a(view, (i = R.id_2.horizontalDivider))) != null) {
                                    i = R.id_2.iconContainer;
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) b_2.a(view, i);
                                    if (linearLayoutCompat != null) {
                                        i = R.id_2.iconContainerColor;
                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) b_2.a(view, i);
                                        if (linearLayoutCompat2 != null) {
                                            i = R.id_2.iconContainerWhite;
                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) b_2.a(view, i);
                                            if (linearLayoutCompat3 != null) {
                                                i = R.id_2.itemTitle;
                                                TextView textView5 = (TextView) b_2.a(view, i);
                                                if (textView5 != null) {
                                                    // Reached only when every lookup returned non-null.
                                                    // The root is cast to ConstraintLayout here, so a
                                                    // root of another type fails with
                                                    // ClassCastException.
                                                    return new FragmentGalleryColorShowBinding((ConstraintLayout) view, viewAppbarBindingBind, textView, colorExampleView, textView2, textView3, constraintLayout, textView4, constraintLayout2, dividerView, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, textView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here, and getResourceName converts the int id in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
