/*
 * Binds the receipt screen layout. The inflate methods create the view tree from
 * fragment_flow_receipt and optionally attach it to a parent. bind then finds the app bar include,
 * wrapped as a ViewAppbarBinding, and the receipts LinearLayout. If either is absent, it throws a
 * NullPointerException naming the first id not found. The root ConstraintLayout serves as both
 * rootView and fragmentFlowReceipt.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlowReceiptBinding implements ViewBinding {

    @NonNull
    public final ViewAppbarBinding appbar;

    @NonNull
    public final ConstraintLayout fragmentFlowReceipt;

    @NonNull
    public final LinearLayout receiptsContainer;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameters map in order to appbar, fragmentFlowReceipt and receiptsContainer; bind passes
     * the root for both rootView and fragmentFlowReceipt.
     */
    private FragmentFlowReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull ViewAppbarBinding viewAppbarBinding, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.appbar = viewAppbarBinding;
        this.fragmentFlowReceipt = constraintLayout;
        this.receiptsContainer = linearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFlowReceiptBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFlowReceiptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean zAttachToParent) {
        // Passing false keeps the inflater from attaching; the addView below does that, and needs
        // viewGroup to be non-null when zAttachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_flow_receipt, viewGroup, false);
        if (zAttachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentFlowReceiptBinding bind(@NonNull View view) {
        int i = R.id.appbar;
        View viewA = ViewBindings.findChildViewById(view, i);
        if (viewA != null) {
            ViewAppbarBinding viewAppbarBinding = ViewAppbarBinding.bind(viewA);
            // The root is cast, not looked up, so the view passed in must itself be a
            // ConstraintLayout or a ClassCastException follows.
            ConstraintLayout root = (ConstraintLayout) view;
            i = R.id.receipts_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                return new FragmentFlowReceiptBinding(root, viewAppbarBinding, root, linearLayout);
            }
        }
        // i holds R.id.appbar or R.id.receipts_container, whichever lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
