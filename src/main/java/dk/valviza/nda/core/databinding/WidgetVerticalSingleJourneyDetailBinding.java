/*
 * Binds a single-journey detail layout whose views are inflated into a caller-supplied parent. The
 * parent becomes the root, and the one required child is a LinearLayout row container. inflate
 * rejects a null parent before inflating; bind throws if row_container is absent.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetVerticalSingleJourneyDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout rowContainer;

  private WidgetVerticalSingleJourneyDetailBinding(@NonNull View rootView,
      @NonNull LinearLayout rowContainer) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerticalSingleJourneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message parent, since the views are always inflated into a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the views to parent and returns parent, so parent is passed
    // to bind as the root.
    inflater.inflate(R.layout.widget_vertical_single_journey_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetVerticalSingleJourneyDetailBinding bind(@NonNull View rootView) {
    int id = R.id.row_container;
    LinearLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
    if (rowContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No cast is applied, so any View containing row_container is accepted as the root.
    return new WidgetVerticalSingleJourneyDetailBinding(rootView, rowContainer);
  }
}
