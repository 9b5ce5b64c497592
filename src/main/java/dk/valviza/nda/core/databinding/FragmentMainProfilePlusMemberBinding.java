/*
 * Holds typed references to the fragment_main_profile_plus_member layout, whose root is a
 * LinearLayout. It contains two points text views, a coupon section (list, title, error text and
 * container) and an offers section (list, error text and a ComposeView loader). bind is called
 * from inflate, or by the logged-in profile binding on its plus-member container. It resolves all
 * nine children in a fixed order and builds the binding only if none is missing. Otherwise it
 * throws, naming the first absent id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainProfilePlusMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of two RecyclerViews exposed here. Nothing in this class sets their adapters or layout
     * managers.
     */
    @NonNull
    public final RecyclerView couponList;

    /**
     * Looked up as a LinearLayout, so the layout must declare one under couponsContainer.
     */
    @NonNull
    public final LinearLayout couponsContainer;

    @NonNull
    public final TextView couponsError;

    @NonNull
    public final TextView couponsTitle;

    @NonNull
    public final TextView offersError;

    @NonNull
    public final RecyclerView offersList;

    /**
     * A ComposeView inside this view-based layout. Nothing in this class sets its content.
     */
    @NonNull
    public final ComposeView offersLoader;

    @NonNull
    public final TextView profilePoints;

    @NonNull
    public final TextView profilePointsOverview;

    /**
     * Only bind calls this, with all nine views already checked to be non-null.
     */
    private FragmentMainProfilePlusMemberBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView couponList, @NonNull LinearLayout couponsContainer,
            @NonNull TextView couponsError, @NonNull TextView couponsTitle,
            @NonNull TextView offersError, @NonNull RecyclerView offersList,
            @NonNull ComposeView offersLoader, @NonNull TextView profilePoints,
            @NonNull TextView profilePointsOverview) {
        this.rootView = rootView;
        this.couponList = couponList;
        this.couponsContainer = couponsContainer;
        this.couponsError = couponsError;
        this.couponsTitle = couponsTitle;
        this.offersError = offersError;
        this.offersList = offersList;
        this.offersLoader = offersLoader;
        this.profilePoints = profilePoints;
        this.profilePointsOverview = profilePointsOverview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainProfilePlusMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainProfilePlusMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the inflater use the parent only for layout params. Attaching,
        // when requested, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_profile_plus_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainProfilePlusMemberBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Nine lookups in a fixed order, and the first null one ends the block. With
            // couponsError and offersList both missing, the message names couponsError.
            id = R.id.couponList;
            RecyclerView couponList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (couponList == null) {
                break missingId;
            }

            id = R.id.couponsContainer;
            LinearLayout couponsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (couponsContainer == null) {
                break missingId;
            }

            id = R.id.couponsError;
            TextView couponsError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (couponsError == null) {
                break missingId;
            }

            id = R.id.couponsTitle;
            TextView couponsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (couponsTitle == null) {
                break missingId;
            }

            id = R.id.offersError;
            TextView offersError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (offersError == null) {
                break missingId;
            }

            id = R.id.offersList;
            RecyclerView offersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (offersList == null) {
                break missingId;
            }

            id = R.id.offersLoader;
            // Cast to ComposeView. If another view type sits under offersLoader, the cast throws
            // ClassCastException rather than the missing-view exception.
            ComposeView offersLoader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (offersLoader == null) {
                break missingId;
            }

            id = R.id.profilePoints;
            TextView profilePoints = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profilePoints == null) {
                break missingId;
            }

            id = R.id.profilePointsOverview;
            TextView profilePointsOverview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profilePointsOverview == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so the logged-in binding's plus-member container
            // view must be a LinearLayout.
            return new FragmentMainProfilePlusMemberBinding((LinearLayout) rootView, couponList,
                    couponsContainer, couponsError, couponsTitle, offersError, offersList,
                    offersLoader, profilePoints, profilePointsOverview);
        }
        // id holds the value of the failed lookup, which is turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
