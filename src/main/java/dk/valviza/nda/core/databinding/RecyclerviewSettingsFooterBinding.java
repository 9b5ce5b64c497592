/*
 * Binds the recyclerview_settings_footer layout into a holder: a LinearLayout root with a call
 * button and four TextViews for app version, installation id, OS version and UI gallery. inflate
 * creates the view tree and hands it to bind. bind looks each child up by id in field order and
 * throws naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.R;

/**
 * Each field is final and assigned once by the private constructor, which only bind reaches after
 * all five lookups succeed.
 */
public final class RecyclerviewSettingsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsItemAppVersion;

  @NonNull
  public final Button settingsItemCallUs;

  @NonNull
  public final TextView settingsItemInstallationId;

  @NonNull
  public final TextView settingsItemOsVersion;

  @NonNull
  public final TextView settingsItemUiGallery;

  private RecyclerviewSettingsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsItemAppVersion, @NonNull Button settingsItemCallUs,
      @NonNull TextView settingsItemInstallationId, @NonNull TextView settingsItemOsVersion,
      @NonNull TextView settingsItemUiGallery) {
    this.rootView = rootView;
    this.settingsItemAppVersion = settingsItemAppVersion;
    this.settingsItemCallUs = settingsItemCallUs;
    this.settingsItemInstallationId = settingsItemInstallationId;
    this.settingsItemOsVersion = settingsItemOsVersion;
    this.settingsItemUiGallery = settingsItemUiGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false at inflation keeps the parent's layout parameters without attaching the root;
    // the later addView needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.recyclerview_settings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSettingsFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.settingsItemAppVersion;
      TextView settingsItemAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemAppVersion == null) {
        break missingId;
      }

      id = R.id.settingsItemCallUs;
      // settingsItemCallUs is typed as Button, so a view with this id of another type fails with
      // ClassCastException at this assignment rather than with the missing-view exception.
      Button settingsItemCallUs = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemCallUs == null) {
        break missingId;
      }

      id = R.id.settingsItemInstallationId;
      TextView settingsItemInstallationId = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemInstallationId == null) {
        break missingId;
      }

      id = R.id.settingsItemOsVersion;
      TextView settingsItemOsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemOsVersion == null) {
        break missingId;
      }

      id = R.id.settingsItemUiGallery;
      TextView settingsItemUiGallery = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemUiGallery == null) {
        break missingId;
      }

      return new RecyclerviewSettingsFooterBinding((LinearLayout) rootView,
          settingsItemAppVersion, settingsItemCallUs, settingsItemInstallationId,
          settingsItemOsVersion, settingsItemUiGallery);
    }
    // Example: if settingsItemOsVersion is absent, the first three lookups pass, id holds
    // R.id.settingsItemOsVersion at the break, and settingsItemUiGallery is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
