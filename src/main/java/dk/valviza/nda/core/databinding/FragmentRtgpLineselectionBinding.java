/*
 * Binds the fragment_rtgp_lineselection layout to typed fields: an app bar, a next button, a
 * description text, a LinearLayout container, a payout ConstraintLayout and one payout text.
 * Callers inflate through either inflate method or bind an existing root. bind checks the six IDs
 * in declaration order and returns an instance only when all are present, so every field is
 * non-null. Beyond these final references the binding keeps no state.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class FragmentRtgpLineselectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView lineOptionsDesc;

  /**
   * Typed as LinearLayout, so the assignment in bind throws ClassCastException if the view under
   * this ID is another kind.
   */
  @NonNull
  public final LinearLayout lineOptionsElementContainer;

  @NonNull
  public final ConstraintLayout rtgpPayoutContainer;

  @NonNull
  public final TextView textRtgpPayoutText1;

  /**
   * Called only from bind, after every lookup has passed its null check.
   */
  private FragmentRtgpLineselectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull Button btnNext,
      @NonNull TextView lineOptionsDesc, @NonNull LinearLayout lineOptionsElementContainer,
      @NonNull ConstraintLayout rtgpPayoutContainer, @NonNull TextView textRtgpPayoutText1) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.lineOptionsDesc = lineOptionsDesc;
    this.lineOptionsElementContainer = lineOptionsElementContainer;
    this.rtgpPayoutContainer = rtgpPayoutContainer;
    this.textRtgpPayoutText1 = textRtgpPayoutText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRtgpLineselectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent to supply layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRtgpLineselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rtgp_lineselection, parent, false);
    // parent must be non-null here; addView runs after inflation so that the value passed to bind
    // is the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRtgpLineselectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lineOptionsDesc;
      TextView lineOptionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineOptionsDesc == null) {
        break missingId;
      }

      id = R.id.lineOptionsElementContainer;
      LinearLayout lineOptionsElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineOptionsElementContainer == null) {
        break missingId;
      }

      id = R.id.rtgpPayoutContainer;
      ConstraintLayout rtgpPayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (rtgpPayoutContainer == null) {
        break missingId;
      }

      // The last lookup: if it succeeds the block falls through to the return, and the exception
      // below is never reached.
      id = R.id.textRtgpPayoutText1;
      TextView textRtgpPayoutText1 = ViewBindings.findChildViewById(rootView, id);
      if (textRtgpPayoutText1 == null) {
        break missingId;
      }

      return new FragmentRtgpLineselectionBinding((ConstraintLayout) rootView, binding_appbar,
          btnNext, lineOptionsDesc, lineOptionsElementContainer, rtgpPayoutContainer,
          textRtgpPayoutText1);
    }
    // Reached only through a break, where id holds the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
