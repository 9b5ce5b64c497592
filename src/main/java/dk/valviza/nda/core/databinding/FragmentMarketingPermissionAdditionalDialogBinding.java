/*
 * Wraps the inflated follow-up marketing-permission dialog layout and exposes its bonus title,
 * bonus description, and accept and reject buttons as typed fields. Both inflate overloads route
 * the inflated root through bind. bind looks up the four views by id in a fixed order and builds
 * the instance only if each lookup succeeds; the first miss throws with that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class FragmentMarketingPermissionAdditionalDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView bonusDescription;

  @NonNull
  public final TextView bonusTitle;

  @NonNull
  public final Button rejectButton;

  private FragmentMarketingPermissionAdditionalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull TextView bonusDescription,
      @NonNull TextView bonusTitle, @NonNull Button rejectButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bonusDescription = bonusDescription;
    this.bonusTitle = bonusTitle;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingPermissionAdditionalDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingPermissionAdditionalDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root.
    // Attaching is done below by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_marketing_permission_additional_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingPermissionAdditionalDialogBinding bind(@NonNull View rootView) {
    // Records the id of each lookup, so after a break it points at the missing view.
    int id;
    missingId: {
      id = R.id.acceptButton;
      // The first null result leaves the block and the later ids are not tried. Example: if
      // bonusTitle is missing, acceptButton and bonusDescription are found, the break fires, and
      // the error names bonusTitle.
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.bonusDescription;
      TextView bonusDescription = ViewBindings.findChildViewById(rootView, id);
      if (bonusDescription == null) {
        break missingId;
      }

      id = R.id.bonusTitle;
      TextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new FragmentMarketingPermissionAdditionalDialogBinding((ConstraintLayout) rootView,
          acceptButton, bonusDescription, bonusTitle, rejectButton);
    }
    // getResourceName expands the numeric id into its package, type and entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
