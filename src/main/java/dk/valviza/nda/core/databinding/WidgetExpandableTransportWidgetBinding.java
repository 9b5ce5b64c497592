/*
 * Binds the widget_expandable_transport_widget layout to fields for two states. Each state has an
 * ImageView control (collapse or expand), a wrapper and a content LinearLayout. inflate loads the
 * layout, optionally attaches it to parent, and passes the root to bind, which resolves the six
 * child ids and wraps them with the RelativeLayout root. Nothing here switches between the states;
 * the fields only give callers direct access to those views.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetExpandableTransportWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collapse;

  @NonNull
  public final LinearLayout collapsedContent;

  /**
   * Unlike the other wrapper and content views, this wrapper is a RelativeLayout. The generic
   * lookup takes its type from the declaration in bind, so a layout where this view has another
   * type fails with ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout collapsedWrapper;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final LinearLayout expandedContent;

  @NonNull
  public final LinearLayout expandedWrapper;

  private WidgetExpandableTransportWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView collapse, @NonNull LinearLayout collapsedContent,
      @NonNull RelativeLayout collapsedWrapper, @NonNull ImageView expand,
      @NonNull LinearLayout expandedContent, @NonNull LinearLayout expandedWrapper) {
    this.rootView = rootView;
    this.collapse = collapse;
    this.collapsedContent = collapsedContent;
    this.collapsedWrapper = collapsedWrapper;
    this.expand = expand;
    this.expandedContent = expandedContent;
    this.expandedWrapper = expandedWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpandableTransportWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExpandableTransportWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null. With true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.widget_expandable_transport_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExpandableTransportWidgetBinding bind(@NonNull View rootView) {
    int id;
    // If expand is the first missing id, id equals R.id.expand at the break and the thrown message
    // ends with that id's resource name. Views found before it are discarded.
    missingId: {
      id = R.id.collapse;
      ImageView collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.collapsed_content;
      LinearLayout collapsedContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsedContent == null) {
        break missingId;
      }

      id = R.id.collapsed_wrapper;
      RelativeLayout collapsedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (collapsedWrapper == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.expanded_content;
      LinearLayout expandedContent = ViewBindings.findChildViewById(rootView, id);
      if (expandedContent == null) {
        break missingId;
      }

      id = R.id.expanded_wrapper;
      LinearLayout expandedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (expandedWrapper == null) {
        break missingId;
      }

      return new WidgetExpandableTransportWidgetBinding((RelativeLayout) rootView, collapse,
          collapsedContent, collapsedWrapper, expand, expandedContent, expandedWrapper);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
