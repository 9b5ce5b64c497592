/*
 * Provides typed references to the fullscreen ticket view under a ConstraintLayout root: a back
 * icon, a content container, date and type texts, and a nested loading-view binding. The inflate
 * overloads build R.layout.fragment_ticket_fullscreen and pass the root to bind. bind finds the
 * five children in a fixed order and throws a NullPointerException naming the first absent id.
 * Only a complete set reaches the private constructor, and the fields are never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class FragmentTicketFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fullscreenBackIcon;

  @NonNull
  public final LinearLayout fullscreenTicketContent;

  @NonNull
  public final TextView fullscreenTicketDate;

  @NonNull
  public final TextView fullscreenTicketType;

  /**
   * A nested binding rather than a raw view, so the loading layout's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  private FragmentTicketFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fullscreenBackIcon, @NonNull LinearLayout fullscreenTicketContent,
      @NonNull TextView fullscreenTicketDate, @NonNull TextView fullscreenTicketType,
      @NonNull LayoutLoadingViewBinding loadContainer) {
    this.rootView = rootView;
    this.fullscreenBackIcon = fullscreenBackIcon;
    this.fullscreenTicketContent = fullscreenTicketContent;
    this.fullscreenTicketDate = fullscreenTicketDate;
    this.fullscreenTicketType = fullscreenTicketType;
    this.loadContainer = loadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout attributes are not applied; the caller must set
    // layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching afterwards
    // keeps the inflated root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_ticket_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketFullscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return with id still set to the failed lookup. For example, with both
    // fullscreen_ticket_date and loadContainer absent, the lookups stop at the date, and only its
    // name appears in the exception.
    missingId: {
      id = R.id.fullscreen_back_icon;
      ImageView fullscreenBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBackIcon == null) {
        break missingId;
      }

      id = R.id.fullscreen_ticket_content;
      LinearLayout fullscreenTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenTicketContent == null) {
        break missingId;
      }

      id = R.id.fullscreen_ticket_date;
      TextView fullscreenTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenTicketDate == null) {
        break missingId;
      }

      id = R.id.fullscreen_ticket_type;
      TextView fullscreenTicketType = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenTicketType == null) {
        break missingId;
      }

      id = R.id.loadContainer;
      // Looked up as a plain View and checked for null before the nested bind, so that bind never
      // gets null.
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException, and
      // only after all five children were found.
      return new FragmentTicketFullscreenBinding((ConstraintLayout) rootView, fullscreenBackIcon,
          fullscreenTicketContent, fullscreenTicketDate, fullscreenTicketType,
          binding_loadContainer);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
