/*
 * Gives typed access to a terms section: a LinearLayout root holding a section title and two link
 * texts. The root is exposed both through getRoot and as termsContainer. inflate builds
 * R.layout.fragment_terms and passes the root to bind. bind checks the three text children and
 * throws on the first absent id before the private constructor runs.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView generalTermsLink;

  @NonNull
  public final TextView saleTermsLink;

  /**
   * The same object as rootView. bind fills it by casting the root, without a lookup.
   */
  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final TextView termsSectionTitle;

  private FragmentTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView generalTermsLink,
      @NonNull TextView saleTermsLink, @NonNull LinearLayout termsContainer,
      @NonNull TextView termsSectionTitle) {
    this.rootView = rootView;
    this.generalTermsLink = generalTermsLink;
    this.saleTermsLink = saleTermsLink;
    this.termsContainer = termsContainer;
    this.termsSectionTitle = termsSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params, and bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If saleTermsLink and termsSectionTitle are both absent, the break happens at saleTermsLink,
    // so only that name is reported.
    missingId: {
      id = R.id.generalTermsLink;
      TextView generalTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (generalTermsLink == null) {
        break missingId;
      }

      id = R.id.saleTermsLink;
      TextView saleTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (saleTermsLink == null) {
        break missingId;
      }

      // The cast runs after both links are found. A root of another type therefore throws
      // ClassCastException only when both links exist.
      LinearLayout termsContainer = (LinearLayout) rootView;

      id = R.id.termsSectionTitle;
      TextView termsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsSectionTitle == null) {
        break missingId;
      }

      return new FragmentTermsBinding((LinearLayout) rootView, generalTermsLink, saleTermsLink,
          termsContainer, termsSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
