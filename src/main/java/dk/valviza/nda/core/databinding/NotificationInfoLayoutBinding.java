/*
 * Binds the notification_info_layout layout. Under a LinearLayout root it finds the TextViews with
 * the generalTermsLink and product_summary_info_text ids, and it treats the root itself as
 * notificationBoxLayout. bind is the only caller of the private constructor, so an instance holds
 * both TextViews. If either is missing, bind throws and names its id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import h1.ViewBinding;
import h1.ViewBindings;

public final class NotificationInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView generalTermsLink;

  /**
   * This is the same object that getRoot returns, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout notificationBoxLayout;

  @NonNull
  public final TextView productSummaryInfoText;

  private NotificationInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView generalTermsLink, @NonNull LinearLayout notificationBoxLayout,
      @NonNull TextView productSummaryInfoText) {
    this.rootView = rootView;
    this.generalTermsLink = generalTermsLink;
    this.notificationBoxLayout = notificationBoxLayout;
    this.productSummaryInfoText = productSummaryInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.generalTermsLink;
      TextView generalTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (generalTermsLink == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused as notificationBoxLayout. This step
      // cannot break out, but a root that is not a LinearLayout throws ClassCastException before
      // the second lookup runs.
      LinearLayout notificationBoxLayout = (LinearLayout) rootView;

      id = R.id.product_summary_info_text;
      TextView productSummaryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (productSummaryInfoText == null) {
        break missingId;
      }

      return new NotificationInfoLayoutBinding((LinearLayout) rootView, generalTermsLink,
          notificationBoxLayout, productSummaryInfoText);
    }
    // id holds the id of whichever lookup failed first, generalTermsLink or
    // product_summary_info_text, and it is resolved to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
