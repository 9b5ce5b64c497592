/*
 * Gives typed access to the widget_product_choose_one_option layout, whose root LinearLayout is
 * exposed both through getRoot and through the field outer. inflate builds the tree and passes its
 * root to bind. bind finds the three required children by id and casts the root for outer.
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

public final class WidgetProductChooseOneOptionBinding implements ViewBinding {
  /**
   * Holds the same object as outer, since bind passes the cast root to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout outer;

  @NonNull
  public final TextView secondaryDescription;

  private WidgetProductChooseOneOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView description, @NonNull LinearLayout outer,
      @NonNull TextView secondaryDescription) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.outer = outer;
    this.secondaryDescription = secondaryDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProductChooseOneOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and gets no container layout parameters; the caller adds getRoot to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProductChooseOneOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.widget_product_choose_one_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProductChooseOneOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Children are checked in order, and the first one not found is the id reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // outer is the root itself, which a child search cannot find, so it is cast instead of
      // looked up. A root that is not a LinearLayout throws ClassCastException here, before
      // secondary_description is checked.
      LinearLayout outer = (LinearLayout) rootView;

      id = R.id.secondary_description;
      TextView secondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and outer return the same view.
      return new WidgetProductChooseOneOptionBinding((LinearLayout) rootView, content, description,
          outer, secondaryDescription);
    }
    // Reached only after a break, when id holds the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
