/*
 * Connects the fragment_immediate_activation layout to typed references using the androidx view
 * binding library: inflate builds the tree and passes the root to bind, which finds twelve
 * children by id in a fixed order and creates the binding through the private constructor. Three
 * of them, the appbar and the two option rows, are found as plain views and immediately wrapped in
 * nested bindings, ViewAppbarBinding and WidgetCardListItemBinding. Resource ids use snake_case
 * and are mapped to camelCase fields, for example btn_submit to btnSubmit. A missing child makes
 * bind throw a NullPointerException naming that id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.feature.order.common.header.OrderFlowHeaderWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImmediateActivationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewAppbarBinding appbar;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final LinearLayout containerValidity;

    /**
     * Both option fields are nested bindings of the same WidgetCardListItemBinding class, built
     * from two separate views in this layout.
     */
    @NonNull
    public final WidgetCardListItemBinding optionDeparture;

    @NonNull
    public final WidgetCardListItemBinding optionNow;

    @NonNull
    public final LinearLayout scrollContent;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Typed as the project's own OrderFlowHeaderWidget and found directly rather than through a
     * nested binding.
     */
    @NonNull
    public final OrderFlowHeaderWidget summaryWidget;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textValidityTitle;

    @NonNull
    public final TextView textValidityValue;

    /**
     * Parameter order must match the call at the end of bind; the two WidgetCardListItemBinding
     * parameters and the three TextView parameters are each interchangeable by type, so a swap
     * would compile unnoticed.
     */
    private FragmentImmediateActivationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewAppbarBinding appbar, @NonNull MaterialButton btnSubmit,
            @NonNull ConstraintLayout card, @NonNull LinearLayout containerValidity,
            @NonNull WidgetCardListItemBinding optionDeparture,
            @NonNull WidgetCardListItemBinding optionNow, @NonNull LinearLayout scrollContent,
            @NonNull ScrollView scrollView, @NonNull OrderFlowHeaderWidget summaryWidget,
            @NonNull TextView textDescription, @NonNull TextView textValidityTitle,
            @NonNull TextView textValidityValue) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnSubmit = btnSubmit;
        this.card = card;
        this.containerValidity = containerValidity;
        this.optionDeparture = optionDeparture;
        this.optionNow = optionNow;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.summaryWidget = summaryWidget;
        this.textDescription = textDescription;
        this.textValidityTitle = textValidityTitle;
        this.textValidityValue = textValidityValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImmediateActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImmediateActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves the root's layout params here; attaching is done separately and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_immediate_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImmediateActivationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks to the error path below; the return inside is reached only
        // when all twelve lookups succeed.
        missingId: {
            id = R.id.appbar;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, and returns null when the root is not a ViewGroup.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

            // The field name differs from the resource id; id refers to btn_submit, so an error
            // would name btn_submit, not btnSubmit.
            id = R.id.btn_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.card;
            ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.container_validity;
            LinearLayout containerValidity = ViewBindings.findChildViewById(rootView, id);
            if (containerValidity == null) {
                break missingId;
            }

            id = R.id.option_departure;
            // Found as a plain View and bound in a second step; the raw view is not stored in any
            // field.
            View optionDeparture = ViewBindings.findChildViewById(rootView, id);
            if (optionDeparture == null) {
                break missingId;
            }
            WidgetCardListItemBinding binding_optionDeparture = WidgetCardListItemBinding.bind(optionDeparture);

            id = R.id.option_now;
            // Same two-step pattern as option_departure, giving a second, independent
            // WidgetCardListItemBinding.
            View optionNow = ViewBindings.findChildViewById(rootView, id);
            if (optionNow == null) {
                break missingId;
            }
            WidgetCardListItemBinding binding_optionNow = WidgetCardListItemBinding.bind(optionNow);

            id = R.id.scroll_content;
            LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.summary_widget;
            OrderFlowHeaderWidget summaryWidget = ViewBindings.findChildViewById(rootView, id);
            if (summaryWidget == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_validity_title;
            TextView textValidityTitle = ViewBindings.findChildViewById(rootView, id);
            if (textValidityTitle == null) {
                break missingId;
            }

            id = R.id.text_validity_value;
            TextView textValidityValue = ViewBindings.findChildViewById(rootView, id);
            if (textValidityValue == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view message.
            return new FragmentImmediateActivationBinding((ConstraintLayout) rootView,
                    binding_appbar, btnSubmit, card, containerValidity, binding_optionDeparture,
                    binding_optionNow, scrollContent, scrollView, summaryWidget, textDescription,
                    textValidityTitle, textValidityValue);
        }
        // id still holds the failed lookup; if only text_validity_value is missing, eleven lookups
        // pass and the message ends in id/text_validity_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
