/*
 * Binds a notification settings layout whose ConstraintLayout root holds section titles,
 * descriptions, two material switches, a link text and two Group helpers that gather views into
 * sections. Both inflate overloads lead into bind, which can also be run on a view that is already
 * inflated. bind looks up the children by ID in one fixed order, stops at the first one absent and
 * throws with its resource name. Otherwise it builds the binding in a single constructor call. The
 * root is stored twice, as rootView and as widgetNotificationLayout, so both fields refer to one
 * object.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code R.layout.widget_notifications}.
 */
public final class WidgetNotificationsBinding implements ViewBinding {

  /**
   * The same object as widgetNotificationLayout, because bind passes the cast root into both
   * constructor parameters.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts a view of any class at this ID.
   */
  public final View appSectionSeparator;

  public final TextView appSectionTitle;

  /**
   * A Group is a ConstraintLayout helper that is found among the children like any other view.
   * Changing its visibility acts on the views it references; the Group draws nothing itself.
   */
  public final Group commuterExpiryNotificationSection;

  public final TextView commutercardExpiryNotificationDescription;

  public final SwitchMaterial commutercardExpiryNotificationSwitch;

  public final TextView commutercardExpiryNotificationTitle;

  public final Group journeyNotificationSection;

  public final SwitchMaterial journeyNotificationSwitch;

  public final ConstraintLayout notifiationSettingsSection;

  public final TextView notificationPrelude;

  public final TextView osSettingWarningTitle;

  public final TextView osSettingsDescription;

  public final TextView osSettingsLink;

  public final ConstraintLayout osSettingsWarningSection;

  public final TextView trafficInfoNotificationDescription;

  public final TextView trafficInfoNotificationTitle;

  /**
   * Not looked up by ID. bind fills it with the root itself, so it always equals getRootView().
   */
  public final ConstraintLayout widgetNotificationLayout;

  /**
   * The parameter order must match the argument list in bind position by position. Several
   * neighbouring parameters share a type, so a swap would still compile but would assign the wrong
   * views to fields.
   */
  private WidgetNotificationsBinding(ConstraintLayout rootView, View appSectionSeparator, TextView appSectionTitle, Group commuterExpiryNotificationSection, TextView commutercardExpiryNotificationDescription, SwitchMaterial commutercardExpiryNotificationSwitch, TextView commutercardExpiryNotificationTitle, Group journeyNotificationSection, SwitchMaterial journeyNotificationSwitch, ConstraintLayout notifiationSettingsSection, TextView notificationPrelude, TextView osSettingWarningTitle, TextView osSettingsDescription, TextView osSettingsLink, ConstraintLayout osSettingsWarningSection, TextView trafficInfoNotificationDescription, TextView trafficInfoNotificationTitle, ConstraintLayout widgetNotificationLayout) {
    this.rootView = rootView;
    this.appSectionSeparator = appSectionSeparator;
    this.appSectionTitle = appSectionTitle;
    this.commuterExpiryNotificationSection = commuterExpiryNotificationSection;
    this.commutercardExpiryNotificationDescription = commutercardExpiryNotificationDescription;
    this.commutercardExpiryNotificationSwitch = commutercardExpiryNotificationSwitch;
    this.commutercardExpiryNotificationTitle = commutercardExpiryNotificationTitle;
    this.journeyNotificationSection = journeyNotificationSection;
    this.journeyNotificationSwitch = journeyNotificationSwitch;
    this.notifiationSettingsSection = notifiationSettingsSection;
    this.notificationPrelude = notificationPrelude;
    this.osSettingWarningTitle = osSettingWarningTitle;
    this.osSettingsDescription = osSettingsDescription;
    this.osSettingsLink = osSettingsLink;
    this.osSettingsWarningSection = osSettingsWarningSection;
    this.trafficInfoNotificationDescription = trafficInfoNotificationDescription;
    this.trafficInfoNotificationTitle = trafficInfoNotificationTitle;
    this.widgetNotificationLayout = widgetNotificationLayout;
  }

  /**
   * The typed accessor; getRoot widens the same object to View for the ViewBinding interface.
   */
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override public View getRoot() {
    return this.getRootView();
  }

  /**
   * No parent is given, so the root has no container layout params until the caller attaches it.
   */
  public static WidgetNotificationsBinding inflate(final LayoutInflater inflater) {
    return WidgetNotificationsBinding.inflate(inflater, null, false);
  }

  public static WidgetNotificationsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // parent supplies layout params even though attachToRoot is false. The explicit addView below
    // requires parent to be non-null whenever attachToParent is true, and bind is passed the new
    // root rather than the parent.
    View view = inflater.inflate(R.layout.widget_notifications, parent, false);
    if (attachToParent) parent.addView(view);
    return WidgetNotificationsBinding.bind(view);
  }

  /**
   * The order below decides which ID the error names. For example, if both appSectionTitle and
   * osSettingsLink are missing, the message names appSectionTitle, because its lookup comes first.
   */
  public static WidgetNotificationsBinding bind(final View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.appSectionSeparator;
      View appSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (appSectionSeparator == null) {
        break missingId;
      }
      id = R.id.appSectionTitle;
      TextView appSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (appSectionTitle == null) {
        break missingId;
      }
      id = R.id.commuter_expiry_notification_section;
      Group commuterExpiryNotificationSection = ViewBindings.findChildViewById(rootView, id);
      if (commuterExpiryNotificationSection == null) {
        break missingId;
      }
      id = R.id.commutercardExpiryNotificationDescription;
      TextView commutercardExpiryNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (commutercardExpiryNotificationDescription == null) {
        break missingId;
      }
      id = R.id.commutercardExpiryNotificationSwitch;
      SwitchMaterial commutercardExpiryNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (commutercardExpiryNotificationSwitch == null) {
        break missingId;
      }
      id = R.id.commutercardExpiryNotificationTitle;
      TextView commutercardExpiryNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (commutercardExpiryNotificationTitle == null) {
        break missingId;
      }
      id = R.id.journey_notification_section;
      Group journeyNotificationSection = ViewBindings.findChildViewById(rootView, id);
      if (journeyNotificationSection == null) {
        break missingId;
      }
      id = R.id.journeyNotificationSwitch;
      SwitchMaterial journeyNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (journeyNotificationSwitch == null) {
        break missingId;
      }
      id = R.id.notifiationSettingsSection;
      ConstraintLayout notifiationSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (notifiationSettingsSection == null) {
        break missingId;
      }
      id = R.id.notificationPrelude;
      TextView notificationPrelude = ViewBindings.findChildViewById(rootView, id);
      if (notificationPrelude == null) {
        break missingId;
      }
      id = R.id.osSettingWarningTitle;
      TextView osSettingWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (osSettingWarningTitle == null) {
        break missingId;
      }
      id = R.id.osSettingsDescription;
      TextView osSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (osSettingsDescription == null) {
        break missingId;
      }
      id = R.id.osSettingsLink;
      TextView osSettingsLink = ViewBindings.findChildViewById(rootView, id);
      if (osSettingsLink == null) {
        break missingId;
      }
      id = R.id.osSettingsWarningSection;
      ConstraintLayout osSettingsWarningSection = ViewBindings.findChildViewById(rootView, id);
      if (osSettingsWarningSection == null) {
        break missingId;
      }
      id = R.id.trafficInfoNotificationDescription;
      TextView trafficInfoNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (trafficInfoNotificationDescription == null) {
        break missingId;
      }
      id = R.id.trafficInfoNotificationTitle;
      TextView trafficInfoNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (trafficInfoNotificationTitle == null) {
        break missingId;
      }
      // The cast happens only after every child lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-view
      // exception.
      final ConstraintLayout widgetNotificationLayout = (ConstraintLayout) rootView;
      return new WidgetNotificationsBinding(widgetNotificationLayout, appSectionSeparator, appSectionTitle, commuterExpiryNotificationSection, commutercardExpiryNotificationDescription, commutercardExpiryNotificationSwitch, commutercardExpiryNotificationTitle, journeyNotificationSection, journeyNotificationSwitch, notifiationSettingsSection, notificationPrelude, osSettingWarningTitle, osSettingsDescription, osSettingsLink, osSettingsWarningSection, trafficInfoNotificationDescription, trafficInfoNotificationTitle, widgetNotificationLayout);
    }
    // getResourceName yields a package:type/name string, such as one ending in id/osSettingsLink,
    // so the message points at the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
