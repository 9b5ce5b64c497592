/*
 * Binds dialog_ciam_migration, a LinearLayout containing a title, a description, a
 * TrainProgressBar and a row of cancel and confirm buttons, to typed fields. inflate builds the
 * tree and passes the root to bind. bind looks up six children in a fixed order and throws on the
 * first one missing. The loader and the buttons are separate fields, so callers can switch between
 * them, for example by changing visibility, without looking views up again.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCiamMigrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container for the two buttons. Hiding it affects migrationCancel and migrationConfirm
   * together, since they are looked up as views under it in the same tree.
   */
  @NonNull
  public final LinearLayout migrationButtons;

  @NonNull
  public final Button migrationCancel;

  @NonNull
  public final Button migrationConfirm;

  @NonNull
  public final TextView migrationDescription;

  /**
   * A TrainProgressBar from the project's widget package. findChildViewById returns it with this
   * static type, so a view with this ID of another class would throw ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final TrainProgressBar migrationLoader;

  @NonNull
  public final TextView migrationTitle;

  /**
   * Private, so only bind can create a binding, and only after all six children have been found.
   */
  private DialogCiamMigrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout migrationButtons, @NonNull Button migrationCancel,
      @NonNull Button migrationConfirm, @NonNull TextView migrationDescription,
      @NonNull TrainProgressBar migrationLoader, @NonNull TextView migrationTitle) {
    this.rootView = rootView;
    this.migrationButtons = migrationButtons;
    this.migrationCancel = migrationCancel;
    this.migrationConfirm = migrationConfirm;
    this.migrationDescription = migrationDescription;
    this.migrationLoader = migrationLoader;
    this.migrationTitle = migrationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCiamMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the returned view the LinearLayout root that bind casts.
   * attachToParent true then adds it by hand and needs a non-null parent.
   */
  @NonNull
  public static DialogCiamMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ciam_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCiamMigrationBinding bind(@NonNull View rootView) {
    int id;
    // The order is buttons, cancel, confirm, description, loader, title. For example, a layout
    // without migrationLoader throws naming id/migrationLoader, and migrationTitle is never
    // searched for.
    missingId: {
      id = R.id.migrationButtons;
      LinearLayout migrationButtons = ViewBindings.findChildViewById(rootView, id);
      if (migrationButtons == null) {
        break missingId;
      }

      id = R.id.migrationCancel;
      Button migrationCancel = ViewBindings.findChildViewById(rootView, id);
      if (migrationCancel == null) {
        break missingId;
      }

      id = R.id.migrationConfirm;
      Button migrationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (migrationConfirm == null) {
        break missingId;
      }

      id = R.id.migrationDescription;
      TextView migrationDescription = ViewBindings.findChildViewById(rootView, id);
      if (migrationDescription == null) {
        break missingId;
      }

      id = R.id.migrationLoader;
      TrainProgressBar migrationLoader = ViewBindings.findChildViewById(rootView, id);
      if (migrationLoader == null) {
        break missingId;
      }

      id = R.id.migrationTitle;
      TextView migrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (migrationTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogCiamMigrationBinding((LinearLayout) rootView, migrationButtons,
          migrationCancel, migrationConfirm, migrationDescription, migrationLoader, migrationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
