/*
 * Binds the widget_cpr_input layout to typed fields: its error text, image and input container,
 * plus the Material TextInputLayout with its TextInputEditText. inflate loads the layout,
 * optionally attaches it, and passes the root to bind, which resolves each child id in turn
 * through b_2.a and stops at the first null. widgetCprInput is not looked up, because it is the
 * same ConstraintLayout as the root. The class implements a_2 rather than the ViewBinding
 * interface used by the other bindings here, and getRoot is its override.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.valviza.nda.core.R;

import e4.a_2;
import e4.b_2;

public final class WidgetCprInputBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Holds the same object as rootView. It is exposed publicly because getRoot is the only other
   * way to reach it.
   */
  @NonNull
  public final ConstraintLayout widgetCprInput;

  private WidgetCprInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
      @NonNull ImageView image, @NonNull ConstraintLayout inputContainer,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull ConstraintLayout widgetCprInput) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.image = image;
    this.inputContainer = inputContainer;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.widgetCprInput = widgetCprInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCprInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCprInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // inflater receives parent only for layout params.
    View root = inflater.inflate(R.layout.widget_cpr_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCprInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorText;
      TextView errorText = b_2.a(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = b_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      ConstraintLayout inputContainer = b_2.a(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = b_2.a(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = b_2.a(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root itself is reused for widgetCprInput instead of being looked up, so this cast and
      // the one below both require a ConstraintLayout root.
      ConstraintLayout widgetCprInput = (ConstraintLayout) rootView;

      return new WidgetCprInputBinding((ConstraintLayout) rootView, errorText, image,
          inputContainer, textInputEditText, textInputLayout, widgetCprInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
