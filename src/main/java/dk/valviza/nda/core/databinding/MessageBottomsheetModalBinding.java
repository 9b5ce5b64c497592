/*
 * Binds the message bottom sheet layout, a LinearLayout root holding a close image and two text
 * views, into one object with typed fields. Both inflate overloads end in bind, which looks up the
 * three children in a fixed order. The private constructor runs only when every child is found.
 * The fields are final and set once, so a binding always refers to the same view tree; callers
 * reach the children through the public fields and the root through getRoot.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageBottomsheetModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageBottomsheetModelCloseBtn;

  @NonNull
  public final TextView messageBottomsheetModelText;

  @NonNull
  public final TextView messageBottomsheetModelTitle;

  private MessageBottomsheetModalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView messageBottomsheetModelCloseBtn,
      @NonNull TextView messageBottomsheetModelText,
      @NonNull TextView messageBottomsheetModelTitle) {
    this.rootView = rootView;
    this.messageBottomsheetModelCloseBtn = messageBottomsheetModelCloseBtn;
    this.messageBottomsheetModelText = messageBottomsheetModelText;
    this.messageBottomsheetModelTitle = messageBottomsheetModelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBottomsheetModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent until
    // some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBottomsheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the returned view as the layout's
    // own root rather than the parent, while the parent still supplies layout params; when
    // attachToParent is true, parent must not be null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_bottomsheet_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBottomsheetModalBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in id.
    int id;
    missingId: {
      id = R.id.message_bottomsheet_model_closeBtn;
      ImageView messageBottomsheetModelCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBottomsheetModelCloseBtn == null) {
        break missingId;
      }

      id = R.id.message_bottomsheet_model_text;
      TextView messageBottomsheetModelText = ViewBindings.findChildViewById(rootView, id);
      if (messageBottomsheetModelText == null) {
        break missingId;
      }

      id = R.id.message_bottomsheet_model_title;
      TextView messageBottomsheetModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageBottomsheetModelTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException, even though all three children were found.
      return new MessageBottomsheetModalBinding((LinearLayout) rootView,
          messageBottomsheetModelCloseBtn, messageBottomsheetModelText,
          messageBottomsheetModelTitle);
    }
    // Turns the id left by the failed lookup into its resource name, of the form package:id/entry,
    // so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
