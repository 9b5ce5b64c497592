/*
 * Binds the widget_switch_button layout to typed fields for two text views, a switch and the root
 * container. inflate builds the view tree and passes the root to bind, which looks up the three
 * children by id and stores them with the root in one object whose fields never change. A missing
 * child ends in a NullPointerException naming its id, and a root that is not a ConstraintLayout
 * ends in a ClassCastException.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSwitchButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView linkText;

  @NonNull
  public final MaterialTextView mainText;

  /**
   * Same object as the root; bind takes it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mapSearchInputFieldContainer;

  @NonNull
  public final SwitchMaterial switchButton;

  /**
   * Private; only bind calls it, once every view is known to be non-null.
   */
  private WidgetSwitchButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView linkText, @NonNull MaterialTextView mainText,
      @NonNull ConstraintLayout mapSearchInputFieldContainer,
      @NonNull SwitchMaterial switchButton) {
    this.rootView = rootView;
    this.linkText = linkText;
    this.mainText = mainText;
    this.mapSearchInputFieldContainer = mapSearchInputFieldContainer;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added with
   * parent.addView after inflating with attachToRoot false.
   */
  @NonNull
  public static WidgetSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order linkText, mainText, switchButton, and the first one that fails is the
   * only one reported.
   */
  @NonNull
  public static WidgetSwitchButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linkText;
      MaterialTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.mainText;
      MaterialTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A wrong root type throws ClassCastException here,
      // before switchButton is searched, so a missing switchButton is reported only when the root
      // is a ConstraintLayout.
      ConstraintLayout mapSearchInputFieldContainer = (ConstraintLayout) rootView;

      id = R.id.switchButton;
      SwitchMaterial switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // rootView and mapSearchInputFieldContainer refer to the same ConstraintLayout instance.
      return new WidgetSwitchButtonBinding((ConstraintLayout) rootView, linkText, mainText,
          mapSearchInputFieldContainer, switchButton);
    }
    // Reached only after a break, with id holding the resource id of the failed lookup, which is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
