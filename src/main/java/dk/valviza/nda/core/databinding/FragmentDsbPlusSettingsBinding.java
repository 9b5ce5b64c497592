/*
 * Wraps an inflated settings layout whose root is a FrameLayout, and exposes its two consent
 * sections, their switches and texts, a link and a spinner container as typed fields. Callers
 * either use inflate, which builds the tree from R.layout.fragment_dsb_plus_settings and then
 * binds it, or call bind on a tree they already have. bind resolves all twelve child ids in a
 * fixed order. It constructs the object only when every one is found, so no field is ever null.
 * The first missing id aborts with an exception that names it.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dk.valviza.nda.core.R;

import e4.ViewBinding;
import e4.ViewBindings;

/**
 * Every field is final and assigned once in the constructor, so an instance stays tied to the one
 * view tree given to bind; a new tree needs a new binding.
 */
public final class FragmentDsbPlusSettingsBinding implements ViewBinding {
  /**
   * The view passed to bind, reachable from outside only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bonusConsentContainer;

  @NonNull
  public final TextView bonusConsentDescription;

  @NonNull
  public final TextView bonusConsentLink;

  @NonNull
  public final SwitchMaterial bonusConsentSwitch;

  @NonNull
  public final TextView bonusConsentTitle;

  @NonNull
  public final LinearLayout bonusConsentTop;

  @NonNull
  public final LinearLayout marketingConsentContainer;

  @NonNull
  public final TextView marketingConsentDescription;

  @NonNull
  public final SwitchMaterial marketingConsentSwitch;

  @NonNull
  public final TextView marketingConsentTitle;

  @NonNull
  public final LinearLayout marketingConsentTop;

  @NonNull
  public final FrameLayout trainProgressSpinner;

  /**
   * Private, so the only way to get an instance is bind, which has null-checked every view
   * argument first.
   */
  private FragmentDsbPlusSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bonusConsentContainer, @NonNull TextView bonusConsentDescription,
      @NonNull TextView bonusConsentLink, @NonNull SwitchMaterial bonusConsentSwitch,
      @NonNull TextView bonusConsentTitle, @NonNull LinearLayout bonusConsentTop,
      @NonNull LinearLayout marketingConsentContainer,
      @NonNull TextView marketingConsentDescription, @NonNull SwitchMaterial marketingConsentSwitch,
      @NonNull TextView marketingConsentTitle, @NonNull LinearLayout marketingConsentTop,
      @NonNull FrameLayout trainProgressSpinner) {
    this.rootView = rootView;
    this.bonusConsentContainer = bonusConsentContainer;
    this.bonusConsentDescription = bonusConsentDescription;
    this.bonusConsentLink = bonusConsentLink;
    this.bonusConsentSwitch = bonusConsentSwitch;
    this.bonusConsentTitle = bonusConsentTitle;
    this.bonusConsentTop = bonusConsentTop;
    this.marketingConsentContainer = marketingConsentContainer;
    this.marketingConsentDescription = marketingConsentDescription;
    this.marketingConsentSwitch = marketingConsentSwitch;
    this.marketingConsentTitle = marketingConsentTitle;
    this.marketingConsentTop = marketingConsentTop;
    this.trainProgressSpinner = trainProgressSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater generates no layout params for the root, and the root stays
   * detached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentDsbPlusSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsbPlusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params for the
    // root, and inflate then returns the layout's own root instead of the parent, which is what
    // bind needs. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_dsb_plus_settings, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDsbPlusSettingsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it. A successful run
    // never reaches that throw, because the block ends in a return.
    missingId: {
      // The lookups run in this order, so when several views are absent the message names the
      // earliest. With both bonusConsentLink and trainProgressSpinner missing, it reports
      // bonusConsentLink.
      id = R.id.bonusConsentContainer;
      // If a view has this id but another class, the cast throws ClassCastException before the
      // null check is reached.
      LinearLayout bonusConsentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bonusConsentContainer == null) {
        break missingId;
      }

      id = R.id.bonusConsentDescription;
      TextView bonusConsentDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusConsentDescription == null) {
        break missingId;
      }

      id = R.id.bonusConsentLink;
      TextView bonusConsentLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusConsentLink == null) {
        break missingId;
      }

      id = R.id.bonusConsentSwitch;
      SwitchMaterial bonusConsentSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (bonusConsentSwitch == null) {
        break missingId;
      }

      id = R.id.bonusConsentTitle;
      TextView bonusConsentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusConsentTitle == null) {
        break missingId;
      }

      id = R.id.bonusConsentTop;
      LinearLayout bonusConsentTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bonusConsentTop == null) {
        break missingId;
      }

      id = R.id.marketingConsentContainer;
      LinearLayout marketingConsentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (marketingConsentContainer == null) {
        break missingId;
      }

      id = R.id.marketingConsentDescription;
      TextView marketingConsentDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketingConsentDescription == null) {
        break missingId;
      }

      id = R.id.marketingConsentSwitch;
      SwitchMaterial marketingConsentSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (marketingConsentSwitch == null) {
        break missingId;
      }

      id = R.id.marketingConsentTitle;
      TextView marketingConsentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketingConsentTitle == null) {
        break missingId;
      }

      id = R.id.marketingConsentTop;
      LinearLayout marketingConsentTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (marketingConsentTop == null) {
        break missingId;
      }

      id = R.id.trainProgressSpinner;
      FrameLayout trainProgressSpinner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (trainProgressSpinner == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so a root of another type fails here even after
      // every child was found.
      return new FragmentDsbPlusSettingsBinding((FrameLayout) rootView, bonusConsentContainer,
          bonusConsentDescription, bonusConsentLink, bonusConsentSwitch, bonusConsentTitle,
          bonusConsentTop, marketingConsentContainer, marketingConsentDescription,
          marketingConsentSwitch, marketingConsentTitle, marketingConsentTop, trainProgressSpinner);
    }
    // id still holds the lookup that failed, and getResourceName expands it to the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
