/*
 * Binds the fragment_claim_warning_dialog layout to two buttons, an image and two texts, with the
 * top view also exposed as claimWarningBottomsheet. The inflate methods end in bind. bind finds
 * the five children in order, throwing a NullPointerException with the first missing id's resource
 * name. It then casts the top view, which must be a ConstraintLayout.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class FragmentClaimWarningDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as claimWarningBottomsheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final ImageView claimImg;

  @NonNull
  public final TextView claimTitle;

  @NonNull
  public final TextView claimTitleDescription;

  /**
   * The top view itself, set in bind by casting rather than by looking up an id.
   */
  @NonNull
  public final ConstraintLayout claimWarningBottomsheet;

  /**
   * Private; called only once every lookup in bind has produced a view.
   */
  private FragmentClaimWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnDecline, @NonNull ImageView claimImg,
      @NonNull TextView claimTitle, @NonNull TextView claimTitleDescription,
      @NonNull ConstraintLayout claimWarningBottomsheet) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.claimImg = claimImg;
    this.claimTitle = claimTitle;
    this.claimTitleDescription = claimTitleDescription;
    this.claimWarningBottomsheet = claimWarningBottomsheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own top view is returned for bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_claim_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimWarningDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so that the throw can name it.
    int id;
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.claim_img;
      ImageView claimImg = ViewBindings.findChildViewById(rootView, id);
      if (claimImg == null) {
        break missingId;
      }

      id = R.id.claim_title;
      TextView claimTitle = ViewBindings.findChildViewById(rootView, id);
      if (claimTitle == null) {
        break missingId;
      }

      id = R.id.claim_title_description;
      TextView claimTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (claimTitleDescription == null) {
        break missingId;
      }

      // Done after the lookups because the root is not among its own children; a wrong top-view
      // type fails here with ClassCastException, never with the missing-view exception.
      ConstraintLayout claimWarningBottomsheet = (ConstraintLayout) rootView;

      // Passes the same cast root twice: once as rootView and once as claimWarningBottomsheet.
      return new FragmentClaimWarningDialogBinding((ConstraintLayout) rootView, btnAccept,
          btnDecline, claimImg, claimTitle, claimTitleDescription, claimWarningBottomsheet);
    }
    // If claim_img is absent, id still holds R.id.claim_img, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
