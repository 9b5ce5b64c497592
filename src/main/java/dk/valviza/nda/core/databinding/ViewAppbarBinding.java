/*
 * Binds an app-bar layout whose root is an AppBarLayout, holding a symbol text, back and close
 * image views, a title and a Toolbar. The inflate overloads create the tree and call bind. bind
 * looks up each child by ID and throws a NullPointerException naming the first one not found.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * appbar and getRoot refer to the same AppBarLayout object, so either can be used to reach the
 * root.
 */
public final class ViewAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView activitySymbol;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ViewAppbarBinding(@NonNull AppBarLayout rootView, @NonNull TextView activitySymbol,
      @NonNull AppBarLayout appbar, @NonNull ImageView btnBack, @NonNull ImageView btnClose,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activitySymbol = activitySymbol;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the AppBarLayout itself; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activitySymbol;
      TextView activitySymbol = ViewBindings.findChildViewById(rootView, id);
      if (activitySymbol == null) {
        break missingId;
      }

      // The appbar field is the root view itself, so no lookup is done and id is not updated. A
      // root that is not an AppBarLayout throws ClassCastException here, before btn_back is
      // checked.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar is the androidx.appcompat class, so the view with this ID must be that class or a
      // subclass of it, or the cast fails.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewAppbarBinding((AppBarLayout) rootView, activitySymbol, appbar, btnBack,
          btnClose, title, toolbar);
    }
    // Only a failed lookup reaches this line, and id names that lookup's view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
