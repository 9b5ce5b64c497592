/*
 * Gives typed access to the views of the fragment_rtgp_done layout: an app bar, a button, a
 * checkmark image, three text lines and a loading container. The inflate methods produce the root
 * View and pass it to bind. bind looks up all seven IDs in a fixed order and wraps the appbar and
 * loadContainer views in their own binding classes. It either returns a fully populated instance
 * or throws, naming the first ID it did not find.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class FragmentRtgpDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imageViewCheckmark;

  @NonNull
  public final TextView lineOptionsDesc;

  @NonNull
  public final TextView lineOptionsDesc2;

  @NonNull
  public final TextView lineOptionsDesc3;

  /**
   * Like appbar, held as the binding returned by LayoutLoadingViewBinding.bind, which runs as the
   * last step of bind.
   */
  @NonNull
  public final LayoutLoadingViewBinding loadContainer;

  private FragmentRtgpDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppbarBinding appbar, @NonNull Button btnNext,
      @NonNull ImageView imageViewCheckmark, @NonNull TextView lineOptionsDesc,
      @NonNull TextView lineOptionsDesc2, @NonNull TextView lineOptionsDesc3,
      @NonNull LayoutLoadingViewBinding loadContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.imageViewCheckmark = imageViewCheckmark;
    this.lineOptionsDesc = lineOptionsDesc;
    this.lineOptionsDesc2 = lineOptionsDesc2;
    this.lineOptionsDesc3 = lineOptionsDesc3;
    this.loadContainer = loadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRtgpDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRtgpDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the inflated root
    // rather than the parent is returned and handed to bind; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_rtgp_done, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRtgpDoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the end of this block means every lookup returned a view; any miss jumps past the
    // return to the exception with id set to the failing ID, e.g. R.id.lineOptionsDesc2 when only
    // that text is missing.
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

      id = R.id.imageViewCheckmark;
      ImageView imageViewCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckmark == null) {
        break missingId;
      }

      id = R.id.lineOptionsDesc;
      TextView lineOptionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineOptionsDesc == null) {
        break missingId;
      }

      id = R.id.lineOptionsDesc2;
      TextView lineOptionsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (lineOptionsDesc2 == null) {
        break missingId;
      }

      id = R.id.lineOptionsDesc3;
      TextView lineOptionsDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (lineOptionsDesc3 == null) {
        break missingId;
      }

      id = R.id.loadContainer;
      View loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_loadContainer = LayoutLoadingViewBinding.bind(loadContainer);

      return new FragmentRtgpDoneBinding((ConstraintLayout) rootView, binding_appbar, btnNext,
          imageViewCheckmark, lineOptionsDesc, lineOptionsDesc2, lineOptionsDesc3,
          binding_loadContainer);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
