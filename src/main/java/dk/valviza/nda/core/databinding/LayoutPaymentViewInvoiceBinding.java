/*
 * Binds an invoice form layout whose root is a NestedScrollView holding a comment EditText, its
 * TextInputLayout and a description text. bind finds the three children in that order and stops at
 * the first one that is absent. The root must be a NestedScrollView, or the cast in the
 * constructor call fails. Callers read and write the comment through the invoiceComment field
 * after binding.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPaymentViewInvoiceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText invoiceComment;

  /**
   * Held separately from invoiceComment because each is found by its own id; both must exist for
   * bind to succeed.
   */
  @NonNull
  public final TextInputLayout invoiceCommentLayout;

  @NonNull
  public final TextView textInvoiceDescription;

  private LayoutPaymentViewInvoiceBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText invoiceComment, @NonNull TextInputLayout invoiceCommentLayout,
      @NonNull TextView textInvoiceDescription) {
    this.rootView = rootView;
    this.invoiceComment = invoiceComment;
    this.invoiceCommentLayout = invoiceCommentLayout;
    this.textInvoiceDescription = textInvoiceDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentViewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentViewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params are created for the parent's
    // type while the call still returns the inflated root.
    View root = inflater.inflate(R.layout.layout_payment_view_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentViewInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.invoiceComment;
      EditText invoiceComment = ViewBindings.findChildViewById(rootView, id);
      if (invoiceComment == null) {
        break missingId;
      }

      id = R.id.invoiceCommentLayout;
      // TextInputLayout is a Material Components type; if the view with this id is of another
      // class, the generic lookup throws ClassCastException on assignment instead of the
      // NullPointerException below.
      TextInputLayout invoiceCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCommentLayout == null) {
        break missingId;
      }

      id = R.id.textInvoiceDescription;
      TextView textInvoiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInvoiceDescription == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs last, after every child lookup has succeeded.
      return new LayoutPaymentViewInvoiceBinding((NestedScrollView) rootView, invoiceComment,
          invoiceCommentLayout, textInvoiceDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
