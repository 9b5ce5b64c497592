/*
 * Binds the journey_map_widget_message layout. It inflates the layout or takes an existing root,
 * finds the TextView with the journey_message_text id under a LinearLayout root, and exposes it as
 * journeyMessageText. bind is the only route to the private constructor, so a binding exists only
 * if that lookup succeeded.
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

public final class JourneyMapWidgetMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView journeyMessageText;

  private JourneyMapWidgetMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView journeyMessageText) {
    this.rootView = rootView;
    this.journeyMessageText = journeyMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyMapWidgetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyMapWidgetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the call returns it rather than parent. Attaching, when
    // asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.journey_map_widget_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyMapWidgetMessageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.journey_message_text;
      TextView journeyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (journeyMessageText == null) {
        break missingId;
      }

      return new JourneyMapWidgetMessageBinding((LinearLayout) rootView, journeyMessageText);
    }
    // getResourceName turns the failed id into its full resource name for the message, for example
    // one ending in id/journey_message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
