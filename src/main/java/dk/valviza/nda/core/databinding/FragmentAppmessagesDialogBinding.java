/*
 * Binds the fragment_appmessages_dialog layout, whose top view must be a ConstraintLayout, to two
 * text views and two buttons. Callers inflate through either inflate method, which ends in bind,
 * or call bind on a view they already hold. bind looks up the four children in order and throws a
 * NullPointerException with the resource name of the first id it cannot find.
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

public final class FragmentAppmessagesDialogBinding implements ViewBinding {
  /**
   * Reached through getRoot; the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appmessageMsg;

  @NonNull
  public final TextView appmessageTitle;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnMessageaction;

  /**
   * Private; bind is the only caller and has checked every argument for null.
   */
  private FragmentAppmessagesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appmessageMsg, @NonNull TextView appmessageTitle,
      @NonNull Button btnDismiss, @NonNull Button btnMessageaction) {
    this.rootView = rootView;
    this.appmessageMsg = appmessageMsg;
    this.appmessageTitle = appmessageTitle;
    this.btnDismiss = btnDismiss;
    this.btnMessageaction = btnMessageaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppmessagesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppmessagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's top view; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appmessages_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppmessagesDialogBinding bind(@NonNull View rootView) {
    // Remembers the id under lookup; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.appmessage_msg;
      TextView appmessageMsg = ViewBindings.findChildViewById(rootView, id);
      if (appmessageMsg == null) {
        break missingId;
      }

      id = R.id.appmessage_title;
      TextView appmessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (appmessageTitle == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_messageaction;
      Button btnMessageaction = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageaction == null) {
        break missingId;
      }

      // Reached only when all four buttons and texts were found; the cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new FragmentAppmessagesDialogBinding((ConstraintLayout) rootView, appmessageMsg,
          appmessageTitle, btnDismiss, btnMessageaction);
    }
    // If btn_messageaction is the only child absent, the first three lookups pass, id is left at
    // R.id.btn_messageaction, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
