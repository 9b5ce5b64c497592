/*
 * View binding for the payment method dialog layout. It holds only its ConstraintLayout root and
 * exposes no child views. inflate inflates the layout detached and adds the root to the parent
 * when asked. bind rejects null and casts the root.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.valviza.nda.core.R;

public final class DialogChoosePaymentMethodBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private DialogChoosePaymentMethodBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static DialogChoosePaymentMethodBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent-generated layout params.
        return inflate(inflater, null, false);
    }

    public static DialogChoosePaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root, which bind expects.
        View root = inflater.inflate(R.layout.dialog_choose_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChoosePaymentMethodBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new DialogChoosePaymentMethodBinding((ConstraintLayout) rootView);
    }
}
