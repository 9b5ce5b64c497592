package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of fragment_legacy_dsb_plus_settings (the marketing permissions' settings).
 */
public final class FragmentLegacyDsbPlusSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final LinearLayout marketingSection;

  @NonNull
  public final SwitchCompat marketingSwitch;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final LinearLayout smsSection;

  @NonNull
  public final SwitchCompat smsSwitch;

  private FragmentLegacyDsbPlusSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull Button infoButton, @NonNull LinearLayout marketingSection,
      @NonNull SwitchCompat marketingSwitch, @NonNull ProgressBar progressView,
      @NonNull LinearLayout smsSection, @NonNull SwitchCompat smsSwitch) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.marketingSection = marketingSection;
    this.marketingSwitch = marketingSwitch;
    this.progressView = progressView;
    this.smsSection = smsSection;
    this.smsSwitch = smsSwitch;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegacyDsbPlusSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegacyDsbPlusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_legacy_dsb_plus_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegacyDsbPlusSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_button;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }
      id = R.id.marketing_section;
      LinearLayout marketingSection = ViewBindings.findChildViewById(rootView, id);
      if (marketingSection == null) {
        break missingId;
      }
      id = R.id.marketing_switch;
      SwitchCompat marketingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitch == null) {
        break missingId;
      }
      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = R.id.sms_section;
      LinearLayout smsSection = ViewBindings.findChildViewById(rootView, id);
      if (smsSection == null) {
        break missingId;
      }
      id = R.id.sms_switch;
      SwitchCompat smsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }
      return new FragmentLegacyDsbPlusSettingsBinding((FrameLayout) rootView, infoButton,
          marketingSection, marketingSwitch, progressView, smsSection, smsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
