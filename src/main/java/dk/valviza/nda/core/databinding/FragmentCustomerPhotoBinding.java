/*
 * Binds the customer-photo layout, whose root is a FrameLayout holding one ImageView. inflate
 * loads the layout and passes the root to bind. bind looks up the image view by id and throws a
 * NullPointerException naming that id if the view is absent.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCustomerPhotoBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout customerPhotoLayout;

    @NonNull
    public final ImageView fragmentCustomerPhotoImageview;

    private FragmentCustomerPhotoBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout customerPhotoLayout,
        @NonNull ImageView fragmentCustomerPhotoImageview
    ) {
        this.rootView = rootView;
        this.customerPhotoLayout = customerPhotoLayout;
        this.fragmentCustomerPhotoImageview = fragmentCustomerPhotoImageview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomerPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies parent's layout parameters. If
        // attachToParent is true while parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_customer_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomerPhotoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException and not with the missing-view error.
            FrameLayout customerPhotoLayout = (FrameLayout) rootView;

            id = R.id.fragment_customer_photo_imageview;
            ImageView fragmentCustomerPhotoImageview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCustomerPhotoImageview == null) {
                break missingId;
            }

            return new FragmentCustomerPhotoBinding((FrameLayout) rootView, customerPhotoLayout,
                    fragmentCustomerPhotoImageview);
        }
        // Only the image view can break out of the block, so id is always
        // R.id.fragment_customer_photo_imageview here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
