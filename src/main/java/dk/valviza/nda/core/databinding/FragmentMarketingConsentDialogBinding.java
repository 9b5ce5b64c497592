/*
 * Wraps the inflated marketing-consent dialog layout and exposes its title, description, and
 * accept and reject buttons as typed fields. Both inflate overloads end in bind, which looks up
 * the four views by id in order. bind returns an instance only when all four are found; otherwise
 * it throws, naming the first missing id.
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

public final class FragmentMarketingConsentDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final TextView titleText;

  private FragmentMarketingConsentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull TextView descriptionText,
      @NonNull Button rejectButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.descriptionText = descriptionText;
    this.rejectButton = rejectButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the inflated root as the return value
    // while still applying the parent's layout params. A non-null parent is needed when
    // attachToParent is true, because addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_marketing_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingConsentDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.acceptButton;
      // A null result breaks straight to the throw and skips the later lookups. Example: a layout
      // lacking rejectButton passes acceptButton and descriptionText, and the message names
      // rejectButton.
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentMarketingConsentDialogBinding((ConstraintLayout) rootView, acceptButton,
          descriptionText, rejectButton, titleText);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
