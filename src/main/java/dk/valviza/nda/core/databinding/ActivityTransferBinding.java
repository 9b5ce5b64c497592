/*
 * Wraps the transfer screen's view tree in one object that holds a typed reference to each
 * required child, so callers reach those views through fields instead of repeated id lookups. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. bind
 * resolves every id in a fixed order and either returns a complete object or throws for the first
 * id it cannot find. The app bar is not kept as a plain view but is wrapped again through
 * ViewAppbarBinding.bind, giving a nested binding.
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
import androidx.constraintlayout.widget.Group;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransferBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it stays private, so the root is reached only through the
   * ViewBinding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnAcceptTransfer;

  @NonNull
  public final Button btnCancelTransfer;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView ticketsAvailableTv;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TrainProgressBar transferLoading;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that whole set.
   */
  @NonNull
  public final Group transferViewGroup;

  @NonNull
  public final TextView wantToTransfer;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * succeeded; that is what keeps each view field non-null.
   */
  private ActivityTransferBinding(@NonNull ConstraintLayout rootView, @NonNull ViewAppbarBinding appbar,
      @NonNull View bottomDivider, @NonNull Button btnAcceptTransfer,
      @NonNull Button btnCancelTransfer, @NonNull TextView customerName,
      @NonNull TextView textView8, @NonNull TextView ticketsAvailableTv,
      @NonNull View topDivider, @NonNull TrainProgressBar transferLoading,
      @NonNull Group transferViewGroup, @NonNull TextView wantToTransfer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomDivider = bottomDivider;
    this.btnAcceptTransfer = btnAcceptTransfer;
    this.btnCancelTransfer = btnCancelTransfer;
    this.customerName = customerName;
    this.textView8 = textView8;
    this.ticketsAvailableTv = ticketsAvailableTv;
    this.topDivider = topDivider;
    this.transferLoading = transferLoading;
    this.transferViewGroup = transferViewGroup;
    this.wantToTransfer = wantToTransfer;
  }

  /**
   * Returns the narrower ConstraintLayout type instead of View, which Java allows for an
   * overriding method, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and
   * nothing is attached; the caller must place getRoot() into the hierarchy itself.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach. The parent is used only to build layout
    // params for the root. LayoutInflater would return the parent rather than the layout root when
    // attaching, so attaching separately below lets bind receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed. A view of the wrong class makes its cast throw ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each failed lookup jumps past the constructor call with id still holding the id that failed.
    // Lookups after the first failure never run, so only one missing id is reported per call.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Only the resulting binding is kept, so callers reach the app bar's parts through the
      // appbar field rather than through a raw View.
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_accept_transfer;
      Button btnAcceptTransfer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptTransfer == null) {
        break missingId;
      }

      id = R.id.btn_cancel_transfer;
      Button btnCancelTransfer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTransfer == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tickets_available_tv;
      TextView ticketsAvailableTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsAvailableTv == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.transfer_loading;
      TrainProgressBar transferLoading = (TrainProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (transferLoading == null) {
        break missingId;
      }

      id = R.id.transfer_view_group;
      Group transferViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (transferViewGroup == null) {
        break missingId;
      }

      id = R.id.want_to_transfer;
      TextView wantToTransfer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wantToTransfer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found, so a root
      // of another class passes every lookup and then throws ClassCastException.
      return new ActivityTransferBinding((ConstraintLayout) rootView, binding_appbar, bottomDivider,
          btnAcceptTransfer, btnCancelTransfer, customerName, textView8, ticketsAvailableTv,
          topDivider, transferLoading, transferViewGroup, wantToTransfer);
    }
    // Reached only through a break. Example: if btn_accept_transfer is absent, id still equals
    // R.id.btn_accept_transfer, getResourceName gives a name of the form
    // package:id/btn_accept_transfer, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
