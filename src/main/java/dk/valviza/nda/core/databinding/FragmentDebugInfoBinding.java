/*
 * Binds the debug-info screen, which has two buttons, a scroll view and a text view under a
 * ConstraintLayout root. inflate loads the layout and calls bind. bind looks the four children up
 * in a fixed order and builds the instance only when all are found. The first missing child aborts
 * with a NullPointerException that carries its resource name.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDebugInfoBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which is what the ViewBinding interface
     * asks for.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnForceCrash;

    @NonNull
    public final MaterialButton btnPushNotifications;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textDebugInfo;

    private FragmentDebugInfoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton btnForceCrash,
        @NonNull MaterialButton btnPushNotifications,
        @NonNull ScrollView scrollView,
        @NonNull TextView textDebugInfo
    ) {
        this.rootView = rootView;
        this.btnForceCrash = btnForceCrash;
        this.btnPushNotifications = btnPushNotifications;
        this.scrollView = scrollView;
        this.textDebugInfo = textDebugInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only lends layout parameters. Attaching is done by
        // the explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_debug_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order, so if both buttons are missing the error names
            // btn_force_crash and not btn_push_notifications.
            id = R.id.btn_force_crash;
            MaterialButton btnForceCrash = ViewBindings.findChildViewById(rootView, id);
            if (btnForceCrash == null) {
                break missingId;
            }

            id = R.id.btn_push_notifications;
            MaterialButton btnPushNotifications = ViewBindings.findChildViewById(rootView, id);
            if (btnPushNotifications == null) {
                break missingId;
            }

            // scroll_view and text_debug_info are the same id constants the debug-push binding
            // uses. The search is limited to children of this rootView, so the shared ids do not
            // clash.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_debug_info;
            TextView textDebugInfo = ViewBindings.findChildViewById(rootView, id);
            if (textDebugInfo == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for a non-ConstraintLayout root, and it runs
            // only after all four children were found.
            return new FragmentDebugInfoBinding((ConstraintLayout) rootView, btnForceCrash,
                    btnPushNotifications, scrollView, textDebugInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
