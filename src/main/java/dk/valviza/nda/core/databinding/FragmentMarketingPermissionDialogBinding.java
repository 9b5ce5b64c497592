/*
 * Wraps the inflated marketing-permission dialog layout and exposes its title, description, a web
 * view, a divider, and the accept and decline buttons as typed fields. Both inflate overloads
 * route the inflated root into bind. bind resolves six views by id in a fixed order and returns an
 * instance only if every one is present. A missing view makes it throw, naming the first id that
 * failed.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class FragmentMarketingPermissionDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ConstraintLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptPermissionButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button noThanksBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webview;

  private FragmentMarketingPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptPermissionButton, @NonNull TextView descriptionText,
      @NonNull View divider, @NonNull Button noThanksBtn, @NonNull TextView titleText,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.acceptPermissionButton = acceptPermissionButton;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.noThanksBtn = noThanksBtn;
    this.titleText = titleText;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, while the
    // parent still supplies layout params. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_marketing_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingPermissionDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.accept_permission_button;
      // Lookups run in order and the first null result breaks out. Example: if the webview id is
      // absent, the first five views resolve, the break fires on the last lookup, and the message
      // names webview.
      Button acceptPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptPermissionButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_thanks_btn;
      Button noThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new FragmentMarketingPermissionDialogBinding((ConstraintLayout) rootView,
          acceptPermissionButton, descriptionText, divider, noThanksBtn, titleText, webview);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
