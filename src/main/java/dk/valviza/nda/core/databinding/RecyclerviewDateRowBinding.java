/*
 * Binds the recyclerview_date_row layout. It inflates or takes a FrameLayout root and finds the
 * TextView with the recyclerview_date_textview id, exposed as recyclerviewDateTextview. bind is
 * the only path to the private constructor, so an instance always holds that TextView. If the
 * lookup fails, bind throws a NullPointerException with the missing id's resource name.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import h1.ViewBinding;
import h1.ViewBindings;

public final class RecyclerviewDateRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView recyclerviewDateTextview;

  private RecyclerviewDateRowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView recyclerviewDateTextview) {
    this.rootView = rootView;
    this.recyclerviewDateTextview = recyclerviewDateTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewDateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewDateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back unattached from inflate, so it is returned rather than parent. With
    // attachToParent true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.recyclerview_date_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewDateRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.recyclerview_date_textview;
      TextView recyclerviewDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDateTextview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new RecyclerviewDateRowBinding((FrameLayout) rootView, recyclerviewDateTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
