/*
 * Binds the delete-profile screen: two Button fields, one nested loading binding and twelve
 * TextView fields under a ConstraintLayout root. inflate loads the layout and passes the root to
 * bind. bind looks each child up in a fixed order and stops at the first that is absent, reporting
 * its resource name in a NullPointerException. When every lookup succeeds, bind passes all fifteen
 * references and the cast root to the private constructor. That gives callers one object whose
 * fields are all non-null.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteProfileBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final Button closeProfileButton;

    @NonNull
    public final TextView dataStoreText;

    @NonNull
    public final Button keepProfileButton;

    /**
     * A binding object for the included loading layout rather than a raw view, so its inner views
     * are accessed through its own fields.
     */
    @NonNull
    public final LayoutLoadingViewBinding loadContainer;

    @NonNull
    public final TextView loseAccessBottomText;

    @NonNull
    public final TextView loseAccessHeaderText;

    @NonNull
    public final TextView loseAccessItem1Text;

    @NonNull
    public final TextView loseAccessItem2Text;

    @NonNull
    public final TextView loseAccessItem3Text;

    @NonNull
    public final TextView loseAccessItem5Text;

    @NonNull
    public final TextView loseAccessItem6Text;

    @NonNull
    public final TextView loseAccessItem7Text;

    @NonNull
    public final TextView loseAccessTrafficInfoText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleTextDescription;

    /**
     * Private, so within this class bind is the only caller, and an instance is never built with a
     * missing view.
     */
    private FragmentDeleteProfileBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button closeProfileButton,
        @NonNull TextView dataStoreText,
        @NonNull Button keepProfileButton,
        @NonNull LayoutLoadingViewBinding loadContainer,
        @NonNull TextView loseAccessBottomText,
        @NonNull TextView loseAccessHeaderText,
        @NonNull TextView loseAccessItem1Text,
        @NonNull TextView loseAccessItem2Text,
        @NonNull TextView loseAccessItem3Text,
        @NonNull TextView loseAccessItem5Text,
        @NonNull TextView loseAccessItem6Text,
        @NonNull TextView loseAccessItem7Text,
        @NonNull TextView loseAccessTrafficInfoText,
        @NonNull TextView titleText,
        @NonNull TextView titleTextDescription
    ) {
        this.rootView = rootView;
        this.closeProfileButton = closeProfileButton;
        this.dataStoreText = dataStoreText;
        this.keepProfileButton = keepProfileButton;
        this.loadContainer = loadContainer;
        this.loseAccessBottomText = loseAccessBottomText;
        this.loseAccessHeaderText = loseAccessHeaderText;
        this.loseAccessItem1Text = loseAccessItem1Text;
        this.loseAccessItem2Text = loseAccessItem2Text;
        this.loseAccessItem3Text = loseAccessItem3Text;
        this.loseAccessItem5Text = loseAccessItem5Text;
        this.loseAccessItem6Text = loseAccessItem6Text;
        this.loseAccessItem7Text = loseAccessItem7Text;
        this.loseAccessTrafficInfoText = loseAccessTrafficInfoText;
        this.titleText = titleText;
        this.titleTextDescription = titleTextDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, because attachToRoot is false. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_delete_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeleteProfileBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The order of these lookups decides which id a failure reports when several views are
            // missing at once.
            id = R.id.close_profile_button;
            // Declared as Button, so any Button subclass placed under this id passes the cast in
            // the assignment.
            Button closeProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (closeProfileButton == null) {
                break missingId;
            }

            id = R.id.dataStoreText;
            TextView dataStoreText = ViewBindings.findChildViewById(rootView, id);
            if (dataStoreText == null) {
                break missingId;
            }

            id = R.id.keep_profile_button;
            Button keepProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (keepProfileButton == null) {
                break missingId;
            }

            id = R.id.loadContainer;
            // Only the presence of the included view is checked here; its contents are left to
            // LayoutLoadingViewBinding.bind below.
            View loadContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadContainer == null) {
                break missingId;
            }
            LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

            id = R.id.loseAccessBottomText;
            TextView loseAccessBottomText = ViewBindings.findChildViewById(rootView, id);
            if (loseAccessBottomText == null) {
                break missingId;
            }

            id = R.id.loseAccessHeaderText;
            TextView loseAccessHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (loseAccessHeaderText == null) {
                break missingId;
            }

            id = R.id.loseAccessItem1Text;
            TextView loseAccessItem1Text = ViewBindings.findChildViewById(rootView, id);
            if (loseAccessItem1Text == null) {
                break missingId;
            }

            id = R.id.loseAccessItem2Text;
            TextView loseAccessItem2Text = ViewBindings.findChildViewById(rootView, id);
            if (loseAccessItem2Text == null) {
                break missingId;
            }

            id = R.id.loseAccessItem3Text;
            TextView loseAccessItem3Text = ViewBindings.findChildViewById(rootView, id);
            if (loseAccessItem3Text == null) {
                break missingId;
            }

            id = R.id.loseAccessItem5Text;
            TextView loseAccessItem5Text = ViewBindings.findChildViewById(rootView, id);
            if (loseAccessItem5Text == null) {
                break missingId;
            }

            id = R.id.loseAccessItem6Text;
            TextView loseAccessItem6Text = ViewBindings.findChildViewById(rootView, id);
            if (loseAccessItem6Text == null) {
                break missingId;
            }

            id = R.id.loseAccessItem7Text;
            TextView loseAccessItem7Text = ViewBindings.findChildViewById(rootView, id);
            if (loseAccessItem7Text == null) {
                break missingId;
            }

            id = R.id.loseAccessTrafficInfoText;
            TextView loseAccessTrafficInfoText = ViewBindings.findChildViewById(rootView, id);
            if (loseAccessTrafficInfoText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.titleTextDescription;
            TextView titleTextDescription = ViewBindings.findChildViewById(rootView, id);
            if (titleTextDescription == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many are TextViews, so
            // swapping two of them still compiles but wires the wrong view to a field. The root
            // cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentDeleteProfileBinding((ConstraintLayout) rootView, closeProfileButton,
                    dataStoreText, keepProfileButton, binding_loadContainer, loseAccessBottomText,
                    loseAccessHeaderText, loseAccessItem1Text, loseAccessItem2Text,
                    loseAccessItem3Text, loseAccessItem5Text, loseAccessItem6Text, loseAccessItem7Text,
                    loseAccessTrafficInfoText, titleText, titleTextDescription);
        }
        // If titleText and titleTextDescription are both absent, the thirteen earlier lookups
        // succeed and the break comes at titleText. Only that name then appears in the message,
        // for example one ending in id/titleText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
