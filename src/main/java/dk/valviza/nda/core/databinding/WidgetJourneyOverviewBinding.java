/*
 * Binds a journey overview layout that is inflated straight into a caller's parent. inflate adds
 * the layout to that parent and then runs bind on the same parent, so every required child is
 * searched for among the parent's children. Three of those children are bound in turn with
 * ViewVerticalShopJourneyRowBinding, so the result holds nested row bindings next to plain image,
 * guideline and container views. bind checks the IDs in a fixed order and stops at the first one
 * absent, throwing with that view's resource name. Nothing is cached, so each call repeats every
 * lookup.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetJourneyOverviewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's parent rather than a
   * view created here, so getRoot returns the container the layout was merged into.
   */
  @NonNull
  private final View rootView;

  /**
   * A nested binding for the child found under R.id.a. The row's own views are reached through
   * this object, not directly from this class; rowB and rowC work the same way.
   */
  @NonNull
  public final ViewVerticalShopJourneyRowBinding rowA;

  @NonNull
  public final ViewVerticalShopJourneyRowBinding rowB;

  @NonNull
  public final ImageView btnToggleDetails;

  @NonNull
  public final ViewVerticalShopJourneyRowBinding rowC;

  @NonNull
  public final Guideline guideContainerLineEnd;

  @NonNull
  public final Guideline guideContainerLineStart;

  @NonNull
  public final Guideline guideLineChevron;

  @NonNull
  public final ConstraintLayout journeyContainer;

  @NonNull
  public final ConstraintLayout validityWarningContainer;

  @NonNull
  public final ImageView validityWarningImage;

  @NonNull
  public final TextView validityWarningText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * left null.
   */
  private WidgetJourneyOverviewBinding(@NonNull View rootView,
      @NonNull ViewVerticalShopJourneyRowBinding rowA,
      @NonNull ViewVerticalShopJourneyRowBinding rowB, @NonNull ImageView btnToggleDetails,
      @NonNull ViewVerticalShopJourneyRowBinding rowC, @NonNull Guideline guideContainerLineEnd,
      @NonNull Guideline guideContainerLineStart, @NonNull Guideline guideLineChevron,
      @NonNull ConstraintLayout journeyContainer,
      @NonNull ConstraintLayout validityWarningContainer, @NonNull ImageView validityWarningImage,
      @NonNull TextView validityWarningText) {
    this.rootView = rootView;
    this.rowA = rowA;
    this.rowB = rowB;
    this.btnToggleDetails = btnToggleDetails;
    this.rowC = rowC;
    this.guideContainerLineEnd = guideContainerLineEnd;
    this.guideContainerLineStart = guideContainerLineStart;
    this.guideLineChevron = guideLineChevron;
    this.journeyContainer = journeyContainer;
    this.validityWarningContainer = validityWarningContainer;
    this.validityWarningImage = validityWarningImage;
    this.validityWarningText = validityWarningText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Walks the IDs in the order written. A row is bound as soon as its container is found, before
   * any later ID here is looked up.
   */
  @NonNull
  public static WidgetJourneyOverviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup that returns null jumps out of this labeled block with id still naming that
    // view. The return inside the block runs only when every lookup has succeeded.
    missingId: {
      id = R.id.a;
      View rowA = ViewBindings.findChildViewById(rootView, id);
      if (rowA == null) {
        break missingId;
      }
      ViewVerticalShopJourneyRowBinding binding_rowA = ViewVerticalShopJourneyRowBinding.bind(rowA);
      id = R.id.b;
      View rowB = ViewBindings.findChildViewById(rootView, id);
      if (rowB == null) {
        break missingId;
      }
      ViewVerticalShopJourneyRowBinding binding_rowB = ViewVerticalShopJourneyRowBinding.bind(rowB);
      id = R.id.btn_toggle_details;
      ImageView btnToggleDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleDetails == null) {
        break missingId;
      }
      id = R.id.c;
      View rowC = ViewBindings.findChildViewById(rootView, id);
      if (rowC == null) {
        break missingId;
      }
      ViewVerticalShopJourneyRowBinding binding_rowC = ViewVerticalShopJourneyRowBinding.bind(rowC);
      id = R.id.guide_container_line_end;
      Guideline guideContainerLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideContainerLineEnd == null) {
        break missingId;
      }
      id = R.id.guide_container_line_start;
      Guideline guideContainerLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideContainerLineStart == null) {
        break missingId;
      }
      id = R.id.guide_line_chevron;
      Guideline guideLineChevron = ViewBindings.findChildViewById(rootView, id);
      if (guideLineChevron == null) {
        break missingId;
      }
      id = R.id.journey_container;
      ConstraintLayout journeyContainer = ViewBindings.findChildViewById(rootView, id);
      if (journeyContainer == null) {
        break missingId;
      }
      id = R.id.validity_warning_container;
      ConstraintLayout validityWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (validityWarningContainer == null) {
        break missingId;
      }
      id = R.id.validity_warning_image;
      ImageView validityWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (validityWarningImage == null) {
        break missingId;
      }
      id = R.id.validity_warning_text;
      TextView validityWarningText = ViewBindings.findChildViewById(rootView, id);
      if (validityWarningText == null) {
        break missingId;
      }

      return new WidgetJourneyOverviewBinding(rootView, binding_rowA, binding_rowB, btnToggleDetails,
          binding_rowC, guideContainerLineEnd, guideContainerLineStart, guideLineChevron,
          journeyContainer, validityWarningContainer, validityWarningImage, validityWarningText);
    }
    // Reached only through a break. getResourceName turns the stored int into a package:type/name
    // string, so the message names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no attach flag. The two-argument inflate attaches the layout to parent, and bind then
   * runs on parent itself, so the returned binding wraps the parent.
   */
  @NonNull
  public static WidgetJourneyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named exception before anything is inflated, even though the parameter is
    // annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_journey_overview, parent);
    return bind(parent);
  }
}
