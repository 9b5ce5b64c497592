/*
 * Binds the recyclerview_profile_option layout, a LinearLayout root with a name TextView and a
 * subheader TextView, into a holder. inflate creates the view tree and passes it to bind. bind
 * finds both text views by id and throws naming the first one that is missing.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class RecyclerviewProfileOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final TextView optionSubheader;

  private RecyclerviewProfileOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionName, @NonNull TextView optionSubheader) {
    this.rootView = rootView;
    this.optionName = optionName;
    this.optionSubheader = optionSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewProfileOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attachToParent true adds it with addView afterwards, so
    // the flag needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_profile_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewProfileOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.option_subheader;
      TextView optionSubheader = ViewBindings.findChildViewById(rootView, id);
      if (optionSubheader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and getRoot returns that same
      // object.
      return new RecyclerviewProfileOptionBinding((LinearLayout) rootView, optionName,
          optionSubheader);
    }
    // id still holds option_name or option_subheader, whichever lookup returned null first, and
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
