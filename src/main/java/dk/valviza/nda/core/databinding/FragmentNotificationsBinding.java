/*
 * Inflates the notifications fragment layout and keeps typed references to its views. Both inflate
 * overloads end in bind, which looks up each required child by id and calls the private
 * constructor only when all of them are present. The scroll view is held directly, while the
 * notificationContainer child is wrapped in its own WidgetNotificationsBinding.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetNotificationsBinding notificationContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params; attaching
    // happens below when asked. Asking for attachment with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetNotificationsBinding notificationContainer, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
    this.scroll = scroll;
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.notificationContainer;
      View notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as the container is found, before scroll is checked.
      WidgetNotificationsBinding binding_notificationContainer = WidgetNotificationsBinding.bind(notificationContainer);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((ConstraintLayout) rootView, binding_notificationContainer,
          scroll);
    }
    // Reached only through a break, so id holds the first child found missing in lookup order; if
    // scroll is absent, the message ends in a name of the form package:id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
