/*
 * Gives typed access to the onboarding welcome screen's views: an app bar and nine onboarding
 * items held as nested bindings, an ok button, a general-terms text and the items' LinearLayout.
 * The root is also exposed under a second field. inflate builds
 * R.layout.fragment_swipe_onboarding_welcome and hands the root to bind. bind resolves the
 * children in a fixed order and binds each nested layout as soon as its container is found. It
 * throws a NullPointerException on the first absent id, so the private constructor only runs with
 * a complete set.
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

public final class FragmentSwipeOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the child with id appbar, giving access to that included layout's
   * own views.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  /**
   * The same object as the private rootView. bind sets it by casting the root, with no search by
   * id.
   */
  @NonNull
  public final ConstraintLayout fragmentSwipeOnboardingWelcome;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView onboardingGeneralTerms;

  /**
   * Only item 1 uses the Top binding. Even-numbered items use Left and odd-numbered items from 3
   * up use Right, so each field's type must match the layout included at its id.
   */
  @NonNull
  public final ViewSwipeOnboardingItemTopBinding onboardingItem1;

  @NonNull
  public final ViewSwipeOnboardingItemLeftBinding onboardingItem2;

  @NonNull
  public final ViewSwipeOnboardingItemRightBinding onboardingItem3;

  @NonNull
  public final ViewSwipeOnboardingItemLeftBinding onboardingItem4;

  @NonNull
  public final ViewSwipeOnboardingItemRightBinding onboardingItem5;

  @NonNull
  public final ViewSwipeOnboardingItemLeftBinding onboardingItem6;

  @NonNull
  public final ViewSwipeOnboardingItemRightBinding onboardingItem7;

  @NonNull
  public final ViewSwipeOnboardingItemLeftBinding onboardingItem8;

  @NonNull
  public final ViewSwipeOnboardingItemRightBinding onboardingItem9;

  @NonNull
  public final LinearLayout onboardingItems;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private FragmentSwipeOnboardingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull ConstraintLayout fragmentSwipeOnboardingWelcome,
      @NonNull Button okButton, @NonNull TextView onboardingGeneralTerms,
      @NonNull ViewSwipeOnboardingItemTopBinding onboardingItem1,
      @NonNull ViewSwipeOnboardingItemLeftBinding onboardingItem2,
      @NonNull ViewSwipeOnboardingItemRightBinding onboardingItem3,
      @NonNull ViewSwipeOnboardingItemLeftBinding onboardingItem4,
      @NonNull ViewSwipeOnboardingItemRightBinding onboardingItem5,
      @NonNull ViewSwipeOnboardingItemLeftBinding onboardingItem6,
      @NonNull ViewSwipeOnboardingItemRightBinding onboardingItem7,
      @NonNull ViewSwipeOnboardingItemLeftBinding onboardingItem8,
      @NonNull ViewSwipeOnboardingItemRightBinding onboardingItem9,
      @NonNull LinearLayout onboardingItems) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fragmentSwipeOnboardingWelcome = fragmentSwipeOnboardingWelcome;
    this.okButton = okButton;
    this.onboardingGeneralTerms = onboardingGeneralTerms;
    this.onboardingItem1 = onboardingItem1;
    this.onboardingItem2 = onboardingItem2;
    this.onboardingItem3 = onboardingItem3;
    this.onboardingItem4 = onboardingItem4;
    this.onboardingItem5 = onboardingItem5;
    this.onboardingItem6 = onboardingItem6;
    this.onboardingItem7 = onboardingItem7;
    this.onboardingItem8 = onboardingItem8;
    this.onboardingItem9 = onboardingItem9;
    this.onboardingItems = onboardingItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved, so whoever adds the view later
    // must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params. Attaching separately
    // means bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_swipe_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeOnboardingWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id set to the lookup that failed, and control falls to the
    // error path. For example, if onboarding_item_4 and onboarding_items are both absent, the
    // lookups stop at item 4 and only its name is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Binding runs right after the null check, so the nested bind always gets a non-null view.
      // The following lookups resume only after it returns.
      ViewAppbarBinding binding_appbar = ViewAppbarBinding.bind(appbar);

      // This step searches for nothing and sets no id. A root that is not a ConstraintLayout
      // throws ClassCastException here, before okButton is checked.
      ConstraintLayout fragmentSwipeOnboardingWelcome = (ConstraintLayout) rootView;

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.onboarding_general_terms;
      TextView onboardingGeneralTerms = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGeneralTerms == null) {
        break missingId;
      }

      id = R.id.onboarding_item_1;
      View onboardingItem1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingItem1 == null) {
        break missingId;
      }
      // Item 1 is the only one bound with the Top layout binding; every later item uses Left or
      // Right.
      ViewSwipeOnboardingItemTopBinding binding_onboardingItem1 = ViewSwipeOnboardingItemTopBinding.bind(onboardingItem1);

      id = R.id.onboarding_item_2;
      View onboardingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingItem2 == null) {
        break missingId;
      }
      // From here on the binding type alternates: Left for even-numbered items and Right for
      // odd-numbered ones, ending with Right for item 9.
      ViewSwipeOnboardingItemLeftBinding binding_onboardingItem2 = ViewSwipeOnboardingItemLeftBinding.bind(onboardingItem2);

      id = R.id.onboarding_item_3;
      View onboardingItem3 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingItem3 == null) {
        break missingId;
      }
      ViewSwipeOnboardingItemRightBinding binding_onboardingItem3 = ViewSwipeOnboardingItemRightBinding.bind(onboardingItem3);

      id = R.id.onboarding_item_4;
      View onboardingItem4 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingItem4 == null) {
        break missingId;
      }
      ViewSwipeOnboardingItemLeftBinding binding_onboardingItem4 = ViewSwipeOnboardingItemLeftBinding.bind(onboardingItem4);

      id = R.id.onboarding_item_5;
      View onboardingItem5 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingItem5 == null) {
        break missingId;
      }
      ViewSwipeOnboardingItemRightBinding binding_onboardingItem5 = ViewSwipeOnboardingItemRightBinding.bind(onboardingItem5);

      id = R.id.onboarding_item_6;
      View onboardingItem6 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingItem6 == null) {
        break missingId;
      }
      ViewSwipeOnboardingItemLeftBinding binding_onboardingItem6 = ViewSwipeOnboardingItemLeftBinding.bind(onboardingItem6);

      id = R.id.onboarding_item_7;
      View onboardingItem7 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingItem7 == null) {
        break missingId;
      }
      ViewSwipeOnboardingItemRightBinding binding_onboardingItem7 = ViewSwipeOnboardingItemRightBinding.bind(onboardingItem7);

      id = R.id.onboarding_item_8;
      View onboardingItem8 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingItem8 == null) {
        break missingId;
      }
      ViewSwipeOnboardingItemLeftBinding binding_onboardingItem8 = ViewSwipeOnboardingItemLeftBinding.bind(onboardingItem8);

      id = R.id.onboarding_item_9;
      View onboardingItem9 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingItem9 == null) {
        break missingId;
      }
      ViewSwipeOnboardingItemRightBinding binding_onboardingItem9 = ViewSwipeOnboardingItemRightBinding.bind(onboardingItem9);

      // The items' container is found after all nine items, so an absent container is reported
      // only when every item was present.
      id = R.id.onboarding_items;
      LinearLayout onboardingItems = ViewBindings.findChildViewById(rootView, id);
      if (onboardingItems == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as fragmentSwipeOnboardingWelcome, so
      // both fields refer to one view.
      return new FragmentSwipeOnboardingWelcomeBinding((ConstraintLayout) rootView, binding_appbar,
          fragmentSwipeOnboardingWelcome, okButton, onboardingGeneralTerms,
          binding_onboardingItem1, binding_onboardingItem2, binding_onboardingItem3,
          binding_onboardingItem4, binding_onboardingItem5, binding_onboardingItem6,
          binding_onboardingItem7, binding_onboardingItem8, binding_onboardingItem9, onboardingItems);
    }
    // Resolves the failed numeric id to its package:type/entry name so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
