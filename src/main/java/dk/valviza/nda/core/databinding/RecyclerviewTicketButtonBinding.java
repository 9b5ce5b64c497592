/*
 * Binds the recyclerview_ticket_button layout, whose root is a single Button exposed both through
 * getRoot and as btn. bind looks up no child views, so it fails only on a null root or one that is
 * not a Button.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import h1.ViewBinding;

public final class RecyclerviewTicketButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Holds the same Button as rootView.
   */
  @NonNull
  public final Button btn;

  private RecyclerviewTicketButtonBinding(@NonNull Button rootView, @NonNull Button btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTicketButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTicketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The Button is inflated unattached so it is returned itself; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recyclerview_ticket_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTicketButtonBinding bind(@NonNull View rootView) {
    // A null root is rejected here because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button btn = (Button) rootView;

    return new RecyclerviewTicketButtonBinding((Button) rootView, btn);
  }
}
