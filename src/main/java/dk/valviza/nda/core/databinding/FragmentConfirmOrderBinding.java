/*
 * Keeps typed references to the views of the confirm-order layout so callers do not repeat id
 * lookups. Either inflate overload loads the layout and passes the new view tree to bind. bind
 * finds the app bar, submit button, card, loading container and terms switch under the root, and
 * wraps the app bar, card and loading container in their own binding objects. The fields are final
 * and set once in the private constructor, so an instance exists only after every required view
 * was found.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.single.confirm.SwitchButtonWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConfirmOrderBinding implements ViewBinding {
    /**
     * The view that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewAppbarBinding appbar;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final ViewConfirmTicketPurchaseBinding card;

    @NonNull
    public final LayoutLoadingViewBinding loadContainer;

    @NonNull
    public final SwitchButtonWidget termsSwitch;

    private FragmentConfirmOrderBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ViewAppbarBinding appbar,
        @NonNull MaterialButton btnSubmit,
        @NonNull ViewConfirmTicketPurchaseBinding card,
        @NonNull LayoutLoadingViewBinding loadContainer,
        @NonNull SwitchButtonWidget termsSwitch
    ) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnSubmit = btnSubmit;
        this.card = card;
        this.loadContainer = loadContainer;
        this.termsSwitch = termsSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the parent supply layout
        // parameters without adding the view, which is done separately below. When attachToParent
        // is true, parent must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_confirm_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmOrderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

            id = R.id.btn_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.card;
            View card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            ViewConfirmTicketPurchaseBinding binding_card = ViewConfirmTicketPurchaseBinding.bind(card);

            id = R.id.loadContainer;
            View loadContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadContainer == null) {
                break missingId;
            }
            LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

            id = R.id.termsSwitch;
            // findChildViewById is generic and the assignment casts its result, so a view with
            // this id that is not a SwitchButtonWidget throws ClassCastException here instead of
            // breaking out.
            SwitchButtonWidget termsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (termsSwitch == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, and it
            // only runs once all five lookups have succeeded.
            return new FragmentConfirmOrderBinding((ConstraintLayout) rootView, binding_appbar, btnSubmit,
                    binding_card, binding_loadContainer, termsSwitch);
        }
        // getResourceName turns the int id into its package:type/entry name. For example, a layout
        // without the submit button passes the app bar check, breaks at btn_submit, and produces a
        // message ending in id/btn_submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
