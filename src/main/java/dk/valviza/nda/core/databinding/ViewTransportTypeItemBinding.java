/*
 * Binds the view_transport_type_item layout, whose root is a RelativeLayout holding a
 * FlexboxLayout, an icon ImageView and a TextView. inflate creates the tree and passes it to bind;
 * bind looks up the three child ids in order and returns an instance only when all are present,
 * otherwise throwing with the name of the first id not found. getRoot returns the RelativeLayout
 * type rather than a plain View, so callers need no cast.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTransportTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The FlexboxLayout type comes from the flexbox library, so the layout must declare that view
   * class under this id for the typed lookup to match.
   */
  @NonNull
  public final FlexboxLayout transportFlexboxLayout;

  @NonNull
  public final ImageView transportIcon;

  @NonNull
  public final TextView transportText;

  private ViewTransportTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout transportFlexboxLayout, @NonNull ImageView transportIcon,
      @NonNull TextView transportText) {
    this.rootView = rootView;
    this.transportFlexboxLayout = transportFlexboxLayout;
    this.transportIcon = transportIcon;
    this.transportText = transportText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransportTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransportTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still provides layout parameters,
    // and the addView below attaches only on request, failing if parent is null.
    View root = inflater.inflate(R.layout.view_transport_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransportTypeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order is flexbox, icon, text; when several are missing, only the earliest one is named.
      id = R.id.transport_flexbox_layout;
      FlexboxLayout transportFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (transportFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.transport_icon;
      ImageView transportIcon = ViewBindings.findChildViewById(rootView, id);
      if (transportIcon == null) {
        break missingId;
      }

      // Reached only after the flexbox and icon views were found.
      id = R.id.transport_text;
      TextView transportText = ViewBindings.findChildViewById(rootView, id);
      if (transportText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, after all
      // three lookups succeeded.
      return new ViewTransportTypeItemBinding((RelativeLayout) rootView, transportFlexboxLayout,
          transportIcon, transportText);
    }
    // For example, if only the icon is missing, id holds R.id.transport_icon and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
