/*
 * Binds the menu_bottomsheet_modal layout. It inflates or takes a LinearLayout root and finds the
 * btn_search_ticket view, held as a TextView named btnSearchTicket. All construction goes through
 * bind, so an instance always carries that view. If the lookup fails, bind throws a
 * NullPointerException whose message holds the resource name of the missing id.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import h1.ViewBinding;
import h1.ViewBindings;

public final class MenuBottomsheetModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearchTicket;

  private MenuBottomsheetModalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearchTicket) {
    this.rootView = rootView;
    this.btnSearchTicket = btnSearchTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomsheetModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomsheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the root view itself comes back. If
    // attachToParent is true and parent is null, this throws when addView is reached.
    View root = inflater.inflate(R.layout.menu_bottomsheet_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomsheetModalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_search_ticket;
      TextView btnSearchTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchTicket == null) {
        break missingId;
      }

      // The cast fixes the root type: if the layout's root is not a LinearLayout, this throws
      // ClassCastException.
      return new MenuBottomsheetModalBinding((LinearLayout) rootView, btnSearchTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
