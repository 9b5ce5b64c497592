/*
 * Holds typed references to the views of the fragment_rtgp_cprno layout, so callers use fields
 * instead of repeated ID lookups. A caller either inflates the layout with one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up all thirteen required IDs under the root and wraps the appbar and loadContainer views in
 * their own binding classes. It builds the instance only when every view is found; otherwise it
 * throws with the name of the first missing ID. An instance keeps no state beyond these final
 * references.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.CprInputWidget;

public final class FragmentRtgpCprnoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View: bind hands the found appbar view to
   * ViewAppbarBinding.bind, so the app bar's inner views are reached through this object.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView lineOptionsDesc;

  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  @NonNull
  public final ConstraintLayout rtgpPayoutContainer;

  @NonNull
  public final CprInputWidget textCprNumber;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textRtgBasicLink;

  @NonNull
  public final TextView textRtgpPayoutText1;

  @NonNull
  public final TextView textRtgpPayoutText3;

  @NonNull
  public final TextView textRtgpPayoutText4;

  @NonNull
  public final TextView textRtgpPayoutText5;

  @NonNull
  public final TextView textRtgpPayoutText6;

  private FragmentRtgpCprnoBinding(@NonNull ConstraintLayout rootView, @NonNull ViewAppbarBinding appbar,
      @NonNull Button btnNext, @NonNull TextView lineOptionsDesc,
      @NonNull LayoutLoadingViewBinding loadContainer,
      @NonNull ConstraintLayout rtgpPayoutContainer, @NonNull CprInputWidget textCprNumber,
      @NonNull TextView textPrivacyPolicy, @NonNull TextView textRtgBasicLink,
      @NonNull TextView textRtgpPayoutText1, @NonNull TextView textRtgpPayoutText3,
      @NonNull TextView textRtgpPayoutText4, @NonNull TextView textRtgpPayoutText5,
      @NonNull TextView textRtgpPayoutText6) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.lineOptionsDesc = lineOptionsDesc;
    this.loadContainer = loadContainer;
    this.rtgpPayoutContainer = rtgpPayoutContainer;
    this.textCprNumber = textCprNumber;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textRtgBasicLink = textRtgBasicLink;
    this.textRtgpPayoutText1 = textRtgpPayoutText1;
    this.textRtgpPayoutText3 = textRtgpPayoutText3;
    this.textRtgpPayoutText4 = textRtgpPayoutText4;
    this.textRtgpPayoutText5 = textRtgpPayoutText5;
    this.textRtgpPayoutText6 = textRtgpPayoutText6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRtgpCprnoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // and nothing is attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRtgpCprnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams for the root;
    // attaching is left to the next step so that inflate returns the layout's own root, not the
    // parent, for bind.
    View root = inflater.inflate(R.layout.fragment_rtgp_cprno, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRtgpCprnoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // block, so id still names the first missing view when the exception below is built; later IDs
    // are not checked.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is created at once, before the remaining IDs are looked up.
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

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      id = R.id.rtgpPayoutContainer;
      ConstraintLayout rtgpPayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (rtgpPayoutContainer == null) {
        break missingId;
      }

      id = R.id.textCprNumber;
      // The result is typed as CprInputWidget, so a view with this ID of another class fails the
      // assignment with ClassCastException instead of taking the missing-ID path.
      CprInputWidget textCprNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCprNumber == null) {
        break missingId;
      }

      id = R.id.textPrivacyPolicy;
      TextView textPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textRtgBasicLink;
      TextView textRtgBasicLink = ViewBindings.findChildViewById(rootView, id);
      if (textRtgBasicLink == null) {
        break missingId;
      }

      id = R.id.textRtgpPayoutText1;
      TextView textRtgpPayoutText1 = ViewBindings.findChildViewById(rootView, id);
      if (textRtgpPayoutText1 == null) {
        break missingId;
      }

      id = R.id.textRtgpPayoutText3;
      TextView textRtgpPayoutText3 = ViewBindings.findChildViewById(rootView, id);
      if (textRtgpPayoutText3 == null) {
        break missingId;
      }

      id = R.id.textRtgpPayoutText4;
      TextView textRtgpPayoutText4 = ViewBindings.findChildViewById(rootView, id);
      if (textRtgpPayoutText4 == null) {
        break missingId;
      }

      id = R.id.textRtgpPayoutText5;
      TextView textRtgpPayoutText5 = ViewBindings.findChildViewById(rootView, id);
      if (textRtgpPayoutText5 == null) {
        break missingId;
      }

      id = R.id.textRtgpPayoutText6;
      TextView textRtgpPayoutText6 = ViewBindings.findChildViewById(rootView, id);
      if (textRtgpPayoutText6 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, and it runs only after every
      // lookup has succeeded.
      return new FragmentRtgpCprnoBinding((ConstraintLayout) rootView, binding_appbar, btnNext,
          lineOptionsDesc, binding_loadContainer, rtgpPayoutContainer, textCprNumber,
          textPrivacyPolicy, textRtgBasicLink, textRtgpPayoutText1, textRtgpPayoutText3,
          textRtgpPayoutText4, textRtgpPayoutText5, textRtgpPayoutText6);
    }
    // Example: if only textRtgBasicLink is absent, id still holds R.id.textRtgBasicLink,
    // getResourceName yields a name ending in id/textRtgBasicLink, and the message appends it to
    // "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
