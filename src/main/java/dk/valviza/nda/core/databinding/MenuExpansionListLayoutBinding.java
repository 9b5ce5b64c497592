/*
 * Binds the menu_expansion_list_layout layout to four fields under a ConstraintLayout root: an
 * ImageView btnPlus, a TextView btnText, a LinearLayout layoutExpandable and a RelativeLayout
 * layoutPressable. inflate builds the view tree and hands it to bind. bind looks up each view by
 * id with ViewBindings.findChildViewById and only then calls the private constructor, so a binding
 * always holds all four. If any lookup comes back null, bind throws a NullPointerException naming
 * that id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuExpansionListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final LinearLayout layoutExpandable;

  @NonNull
  public final RelativeLayout layoutPressable;

  private MenuExpansionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPlus, @NonNull TextView btnText,
      @NonNull LinearLayout layoutExpandable, @NonNull RelativeLayout layoutPressable) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.btnText = btnText;
    this.layoutExpandable = layoutExpandable;
    this.layoutPressable = layoutPressable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuExpansionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuExpansionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the inflated tree. When attachToParent is true,
    // the tree is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.menu_expansion_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuExpansionListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in the order btn_plus, btn_text, layout_expandable, layout_pressable, and a
    // break leaves id set to the first one missing. For example, if the first two are found and
    // layout_expandable is not, the error names layout_expandable.
    missingId: {
      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.layout_expandable;
      LinearLayout layoutExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandable == null) {
        break missingId;
      }

      id = R.id.layout_pressable;
      RelativeLayout layoutPressable = ViewBindings.findChildViewById(rootView, id);
      if (layoutPressable == null) {
        break missingId;
      }

      // Besides the four children, the root itself must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new MenuExpansionListLayoutBinding((ConstraintLayout) rootView, btnPlus, btnText,
          layoutExpandable, layoutPressable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
