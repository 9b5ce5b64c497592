/*
 * Holds references to the widget_rating layout: a ConstraintLayout root containing a RatingBar, a
 * nested ConstraintLayout and a title text. The inflate overloads build the layout and hand its
 * root to bind. bind looks up the three children by ID in order and throws on the first one
 * absent, so a returned binding has all fields set.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Found by ID among rootView's descendants, so it is a separate ConstraintLayout from the root
   * held in rootView.
   */
  @NonNull
  public final ConstraintLayout ratingParent;

  @NonNull
  public final TextView ratingTitle;

  private WidgetRatingBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull ConstraintLayout ratingParent, @NonNull TextView ratingTitle) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingParent = ratingParent;
    this.ratingTitle = ratingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The view is added to parent below only
    // if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRatingBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block is left with id still holding that view's resource ID, which
    // getResourceName turns into the exception message.
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingParent;
      ConstraintLayout ratingParent = ViewBindings.findChildViewById(rootView, id);
      if (ratingParent == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WidgetRatingBinding((ConstraintLayout) rootView, ratingBar, ratingParent,
          ratingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
