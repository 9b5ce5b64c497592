/*
 * Binds an attention message list item to one object whose CardView root holds a title, a
 * description, a more-information text and a LinearLayout, each as a typed field. Both inflate
 * overloads pass the inflated root to bind. bind resolves the four ids in order and builds the
 * object through the private constructor only when all are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AttentionMessageListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attentionMessageDescription;

  @NonNull
  public final LinearLayout attentionMessageLayout;

  @NonNull
  public final TextView attentionMessageMoreInformation;

  @NonNull
  public final TextView attentionMessageTitle;

  /**
   * Private; bind is its only caller and supplies only views it found, so the four fields are
   * never null.
   */
  private AttentionMessageListItemBinding(@NonNull CardView rootView,
      @NonNull TextView attentionMessageDescription, @NonNull LinearLayout attentionMessageLayout,
      @NonNull TextView attentionMessageMoreInformation,
      @NonNull TextView attentionMessageTitle) {
    this.rootView = rootView;
    this.attentionMessageDescription = attentionMessageDescription;
    this.attentionMessageLayout = attentionMessageLayout;
    this.attentionMessageMoreInformation = attentionMessageMoreInformation;
    this.attentionMessageTitle = attentionMessageTitle;
  }

  /**
   * Narrows the return type to CardView so callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the card itself is returned, not the parent. An item placed in a list
    // container gets that container's layout params without being attached early.
    View root = inflater.inflate(R.layout.attention_message_list_item, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionMessageListItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The first null lookup breaks out with id still set to that view's id, and the rest are
    // skipped. For example, a missing attention_message_title yields a message ending in a name of
    // the form package:id/attention_message_title.
    missingId: {
      id = R.id.attention_message_description;
      TextView attentionMessageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attentionMessageDescription == null) {
        break missingId;
      }

      // This id is camelCase while the other three use underscores. The R.id constant must match
      // the layout's spelling exactly.
      id = R.id.attentionMessageLayout;
      LinearLayout attentionMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attentionMessageLayout == null) {
        break missingId;
      }

      id = R.id.attention_message_more_information;
      TextView attentionMessageMoreInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attentionMessageMoreInformation == null) {
        break missingId;
      }

      id = R.id.attention_message_title;
      TextView attentionMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attentionMessageTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child was found. A root of another
      // class therefore passes all four lookups and then throws ClassCastException.
      return new AttentionMessageListItemBinding((CardView) rootView, attentionMessageDescription,
          attentionMessageLayout, attentionMessageMoreInformation, attentionMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
