/*
 * Connects the fragment_gallery_icon_show layout to typed references for its 25 child views plus
 * the root: inflate creates the tree and hands the root to bind, which looks each child up by id
 * in a fixed order and passes the results to the private constructor. The appbar child is turned
 * into a nested ViewAppbarBinding, while the containers, image views and text views are stored as
 * found. Any lookup that returns null sends control to one shared error path that throws a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import e4.ViewBinding;
import e4.ViewBindings;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and its null checks
 * are what back the NonNull annotations on every field.
 */
public final class FragmentGalleryIconShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding built from the view under R.id.appbar, not that view itself.
     */
    @NonNull
    public final ViewAppbarBinding appbar;

    @NonNull
    public final View horizontalDivider;

    /**
     * Containers come in pairs, a plain one and a White one for each of 12, 16, 24 and 32, eight
     * in all; bind looks them up in this same order.
     */
    @NonNull
    public final LinearLayoutCompat icon12Container;

    @NonNull
    public final LinearLayoutCompat icon12WhiteContainer;

    @NonNull
    public final LinearLayoutCompat icon16Container;

    @NonNull
    public final LinearLayoutCompat icon16WhiteContainer;

    @NonNull
    public final LinearLayoutCompat icon24Container;

    @NonNull
    public final LinearLayoutCompat icon24WhiteContainer;

    @NonNull
    public final LinearLayoutCompat icon32Container;

    @NonNull
    public final LinearLayoutCompat icon32WhiteContainer;

    @NonNull
    public final ImageView iconExample;

    @NonNull
    public final ImageView iconLargeExample;

    @NonNull
    public final ConstraintLayout iconLargeExampleContainer;

    @NonNull
    public final ConstraintLayout iconWhiteContainer;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView ratio;

    /**
     * The title text views mirror the container pairs, title12 to title32 each followed by its
     * White counterpart.
     */
    @NonNull
    public final TextView title12;

    @NonNull
    public final TextView title12White;

    @NonNull
    public final TextView title16;

    @NonNull
    public final TextView title16White;

    @NonNull
    public final TextView title24;

    @NonNull
    public final TextView title24White;

    @NonNull
    public final TextView title32;

    @NonNull
    public final TextView title32White;

    @NonNull
    public final TextView type;

    /**
     * Stores each argument unchanged. Many neighbouring parameters share a type, so the call at
     * the end of bind must list them in exactly this order; swapping two would still compile but
     * put views in the wrong fields.
     */
    private FragmentGalleryIconShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewAppbarBinding appbar, @NonNull View horizontalDivider,
            @NonNull LinearLayoutCompat icon12Container,
            @NonNull LinearLayoutCompat icon12WhiteContainer,
            @NonNull LinearLayoutCompat icon16Container,
            @NonNull LinearLayoutCompat icon16WhiteContainer,
            @NonNull LinearLayoutCompat icon24Container,
            @NonNull LinearLayoutCompat icon24WhiteContainer,
            @NonNull LinearLayoutCompat icon32Container,
            @NonNull LinearLayoutCompat icon32WhiteContainer, @NonNull ImageView iconExample,
            @NonNull ImageView iconLargeExample,
            @NonNull ConstraintLayout iconLargeExampleContainer,
            @NonNull ConstraintLayout iconWhiteContainer, @NonNull TextView itemTitle,
            @NonNull TextView ratio, @NonNull TextView title12, @NonNull TextView title12White,
            @NonNull TextView title16, @NonNull TextView title16White, @NonNull TextView title24,
            @NonNull TextView title24White, @NonNull TextView title32,
            @NonNull TextView title32White, @NonNull TextView type) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.horizontalDivider = horizontalDivider;
        this.icon12Container = icon12Container;
        this.icon12WhiteContainer = icon12WhiteContainer;
        this.icon16Container = icon16Container;
        this.icon16WhiteContainer = icon16WhiteContainer;
        this.icon24Container = icon24Container;
        this.icon24WhiteContainer = icon24WhiteContainer;
        this.icon32Container = icon32Container;
        this.icon32WhiteContainer = icon32WhiteContainer;
        this.iconExample = iconExample;
        this.iconLargeExample = iconLargeExample;
        this.iconLargeExampleContainer = iconLargeExampleContainer;
        this.iconWhiteContainer = iconWhiteContainer;
        this.itemTitle = itemTitle;
        this.ratio = ratio;
        this.title12 = title12;
        this.title12White = title12White;
        this.title16 = title16;
        this.title16White = title16White;
        this.title24 = title24;
        this.title24White = title24White;
        this.title32 = title32;
        this.title32White = title32White;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, typed as ConstraintLayout because bind casts it.
        return rootView;
    }

    @NonNull
    public static FragmentGalleryIconShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is left detached and its layout params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryIconShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so the root's layout params are resolved against
        // it; attaching is done by hand below instead.
        View root = inflater.inflate(R.layout.fragment_gallery_icon_show, parent, false);
        if (attachToParent) {
            // Only valid when parent is non-null; the one-argument inflate never reaches this with
            // true.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root is already inside
        // the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentGalleryIconShowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labelled block to the shared error path; only a
        // pass where all 25 lookups succeed reaches the return inside it.
        missingId: {
            id = R.id.appbar;
            // The order of lookups decides which id is reported: if several views are missing,
            // only the first one in this sequence, starting here with the appbar, appears in the
            // message.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The appbar is wrapped in its nested binding as soon as it is found, before any of
            // the later lookups run.
            ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

            // Kept as a plain View, the only child here stored without a more specific type.
            id = R.id.horizontalDivider;
            View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDivider == null) {
                break missingId;
            }

            id = R.id.icon12Container;
            LinearLayoutCompat icon12Container = ViewBindings.findChildViewById(rootView, id);
            if (icon12Container == null) {
                break missingId;
            }

            id = R.id.icon12WhiteContainer;
            LinearLayoutCompat icon12WhiteContainer = ViewBindings.findChildViewById(rootView, id);
            if (icon12WhiteContainer == null) {
                break missingId;
            }

            id = R.id.icon16Container;
            LinearLayoutCompat icon16Container = ViewBindings.findChildViewById(rootView, id);
            if (icon16Container == null) {
                break missingId;
            }

            id = R.id.icon16WhiteContainer;
            LinearLayoutCompat icon16WhiteContainer = ViewBindings.findChildViewById(rootView, id);
            if (icon16WhiteContainer == null) {
                break missingId;
            }

            id = R.id.icon24Container;
            LinearLayoutCompat icon24Container = ViewBindings.findChildViewById(rootView, id);
            if (icon24Container == null) {
                break missingId;
            }

            id = R.id.icon24WhiteContainer;
            LinearLayoutCompat icon24WhiteContainer = ViewBindings.findChildViewById(rootView, id);
            if (icon24WhiteContainer == null) {
                break missingId;
            }

            id = R.id.icon32Container;
            LinearLayoutCompat icon32Container = ViewBindings.findChildViewById(rootView, id);
            if (icon32Container == null) {
                break missingId;
            }

            id = R.id.icon32WhiteContainer;
            LinearLayoutCompat icon32WhiteContainer = ViewBindings.findChildViewById(rootView, id);
            if (icon32WhiteContainer == null) {
                break missingId;
            }

            id = R.id.iconExample;
            ImageView iconExample = ViewBindings.findChildViewById(rootView, id);
            if (iconExample == null) {
                break missingId;
            }

            id = R.id.iconLargeExample;
            ImageView iconLargeExample = ViewBindings.findChildViewById(rootView, id);
            if (iconLargeExample == null) {
                break missingId;
            }

            id = R.id.iconLargeExampleContainer;
            ConstraintLayout iconLargeExampleContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconLargeExampleContainer == null) {
                break missingId;
            }

            id = R.id.iconWhiteContainer;
            ConstraintLayout iconWhiteContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconWhiteContainer == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.ratio;
            TextView ratio = ViewBindings.findChildViewById(rootView, id);
            if (ratio == null) {
                break missingId;
            }

            // The eight title lookups repeat the size pairing of the containers, so a layout
            // missing, say, title16White fails here even when icon16WhiteContainer was found.
            id = R.id.title12;
            TextView title12 = ViewBindings.findChildViewById(rootView, id);
            if (title12 == null) {
                break missingId;
            }

            id = R.id.title12White;
            TextView title12White = ViewBindings.findChildViewById(rootView, id);
            if (title12White == null) {
                break missingId;
            }

            id = R.id.title16;
            TextView title16 = ViewBindings.findChildViewById(rootView, id);
            if (title16 == null) {
                break missingId;
            }

            id = R.id.title16White;
            TextView title16White = ViewBindings.findChildViewById(rootView, id);
            if (title16White == null) {
                break missingId;
            }

            id = R.id.title24;
            TextView title24 = ViewBindings.findChildViewById(rootView, id);
            if (title24 == null) {
                break missingId;
            }

            id = R.id.title24White;
            TextView title24White = ViewBindings.findChildViewById(rootView, id);
            if (title24White == null) {
                break missingId;
            }

            id = R.id.title32;
            TextView title32 = ViewBindings.findChildViewById(rootView, id);
            if (title32 == null) {
                break missingId;
            }

            id = R.id.title32White;
            TextView title32White = ViewBindings.findChildViewById(rootView, id);
            if (title32White == null) {
                break missingId;
            }

            // type is the last lookup, so the error path can only name it after all 24 earlier
            // views were found.
            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The cast means a layout whose
            // top element is not a ConstraintLayout fails here with a ClassCastException instead
            // of the missing-view message.
            return new FragmentGalleryIconShowBinding((ConstraintLayout) rootView, binding_appbar,
                    horizontalDivider, icon12Container, icon12WhiteContainer, icon16Container,
                    icon16WhiteContainer, icon24Container, icon24WhiteContainer, icon32Container,
                    icon32WhiteContainer, iconExample, iconLargeExample, iconLargeExampleContainer,
                    iconWhiteContainer, itemTitle, ratio, title12, title12White, title16,
                    title16White, title24, title24White, title32, title32White, type);
        }
        // Reached only through a break, so id holds the id whose lookup returned null; if all
        // views up to title32 exist but title32White does not, id is R.id.title32White and the
        // message ends in id/title32White.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the full package:type/entry form, and concat appends it to the
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
