/*
 * Exposes the views of the fragment_receipts layout: a RecyclerView, a ConstraintLayout with id
 * no_receipts, two TextViews and a TrainProgressBar, all under a ConstraintLayout root. inflate
 * builds the tree from the layout and hands it to bind. bind checks all five children in a fixed
 * order and throws for the first one missing, so any binding it returns has every field set.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.widget.TrainProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReceiptsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; set only after bind's cast to ConstraintLayout
   * succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noReceipts;

  @NonNull
  public final TextView noReceiptsDesc;

  @NonNull
  public final TextView noReceiptsTitle;

  @NonNull
  public final RecyclerView receiptsRecyclerview;

  /**
   * A TrainProgressBar from this app's widget package, found by the same generic lookup as the
   * framework views.
   */
  @NonNull
  public final TrainProgressBar trainProgressSpinner;

  private FragmentReceiptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noReceipts, @NonNull TextView noReceiptsDesc,
      @NonNull TextView noReceiptsTitle, @NonNull RecyclerView receiptsRecyclerview,
      @NonNull TrainProgressBar trainProgressSpinner) {
    this.rootView = rootView;
    this.noReceipts = noReceipts;
    this.noReceiptsDesc = noReceiptsDesc;
    this.noReceiptsTitle = noReceiptsTitle;
    this.receiptsRecyclerview = receiptsRecyclerview;
    this.trainProgressSpinner = trainProgressSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException. With
    // false, the caller attaches getRoot() itself.
    View root = inflater.inflate(R.layout.fragment_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name it. For example, if only
    // no_receipts_title is missing, the first two lookups pass and id is R.id.no_receipts_title
    // when the break happens.
    int id;
    missingId: {
      id = R.id.no_receipts;
      ConstraintLayout noReceipts = ViewBindings.findChildViewById(rootView, id);
      if (noReceipts == null) {
        break missingId;
      }

      id = R.id.no_receipts_desc;
      TextView noReceiptsDesc = ViewBindings.findChildViewById(rootView, id);
      if (noReceiptsDesc == null) {
        break missingId;
      }

      id = R.id.no_receipts_title;
      TextView noReceiptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noReceiptsTitle == null) {
        break missingId;
      }

      id = R.id.receipts_recyclerview;
      RecyclerView receiptsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (receiptsRecyclerview == null) {
        break missingId;
      }

      id = R.id.trainProgressSpinner;
      TrainProgressBar trainProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (trainProgressSpinner == null) {
        break missingId;
      }

      return new FragmentReceiptsBinding((ConstraintLayout) rootView, noReceipts, noReceiptsDesc,
          noReceiptsTitle, receiptsRecyclerview, trainProgressSpinner);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
