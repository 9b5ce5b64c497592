/*
 * Inflates the guest-user login nudge dialog layout and gathers its six child views (three
 * buttons, one image and two texts) into one immutable binding. Both inflate overloads end in
 * bind, which is the only caller of the private constructor, so a binding exists only when every
 * id was found. bind checks the ids in a fixed order and stops at the first gap, throwing an
 * exception that names that id.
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

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNudgeGuestUserLoginDialogBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout; getRoot returns it so callers can
   * show or attach the whole dialog content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createProfileBtn;

  @NonNull
  public final ImageView imageTicketsAndCards;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView nudgeLoginDescription;

  @NonNull
  public final TextView nudgeLoginTitle;

  @NonNull
  public final Button stayAsGuestBtn;

  @NonNull
  public static FragmentNudgeGuestUserLoginDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNudgeGuestUserLoginDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the parent, when given, only provides
    // layout params. Attaching is done below on request, and a request with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.fragment_nudge_guest_user_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentNudgeGuestUserLoginDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createProfileBtn, @NonNull ImageView imageTicketsAndCards,
      @NonNull Button loginBtn, @NonNull TextView nudgeLoginDescription,
      @NonNull TextView nudgeLoginTitle, @NonNull Button stayAsGuestBtn) {
    this.rootView = rootView;
    this.createProfileBtn = createProfileBtn;
    this.imageTicketsAndCards = imageTicketsAndCards;
    this.loginBtn = loginBtn;
    this.nudgeLoginDescription = nudgeLoginDescription;
    this.nudgeLoginTitle = nudgeLoginTitle;
    this.stayAsGuestBtn = stayAsGuestBtn;
  }

  @NonNull
  public static FragmentNudgeGuestUserLoginDialogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.create_profile_btn;
      // The lookups run in this fixed order, and the first null ends the search. If both login_btn
      // and stay_as_guest_btn are missing, only login_btn is reported.
      Button createProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (createProfileBtn == null) {
        break missingId;
      }

      id = R.id.imageTicketsAndCards;
      ImageView imageTicketsAndCards = ViewBindings.findChildViewById(rootView, id);
      if (imageTicketsAndCards == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.nudgeLoginDescription;
      TextView nudgeLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (nudgeLoginDescription == null) {
        break missingId;
      }

      id = R.id.nudgeLoginTitle;
      TextView nudgeLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (nudgeLoginTitle == null) {
        break missingId;
      }

      id = R.id.stay_as_guest_btn;
      Button stayAsGuestBtn = ViewBindings.findChildViewById(rootView, id);
      if (stayAsGuestBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, after all children were found.
      return new FragmentNudgeGuestUserLoginDialogBinding((ConstraintLayout) rootView,
          createProfileBtn, imageTicketsAndCards, loginBtn, nudgeLoginDescription, nudgeLoginTitle,
          stayAsGuestBtn);
    }
    // getResourceName turns the int id back into its resource name, so the message reads "Missing
    // required view with ID: " followed by a name ending in id/login_btn, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
