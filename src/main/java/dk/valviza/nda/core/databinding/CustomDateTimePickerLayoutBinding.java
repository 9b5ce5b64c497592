/*
 * Wraps the ScrollView-rooted custom_date_time_picker_layout tree in an object with typed fields
 * for its tabs, date buttons, containers, dividers and TimePicker. inflate creates the tree, can
 * add it to a parent, and always goes through bind. bind checks the child IDs in a fixed order and
 * throws on the first one it cannot find, so a binding only exists once every required view is
 * present. The root view is also exposed as customDateTimePickerLayout, and every field refers
 * into that single inflated tree.
 */
package dk.valviza.nda.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.valviza.nda.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomDateTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView, so only TextView methods are available here without a cast, even though the
   * layout uses it as a tab.
   */
  @NonNull
  public final TextView btnArrivalTab;

  @NonNull
  public final Button btnDatePicker;

  @NonNull
  public final TextView btnDepartureTab;

  @NonNull
  public final ImageButton btnNextDate;

  @NonNull
  public final Button btnNow;

  @NonNull
  public final ImageButton btnPreviousDate;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Held as a plain View. Only View-level calls such as visibility or layout changes are possible
   * without a cast.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final View buttonDividerTop;

  /**
   * Holds the same ScrollView instance as rootView, so changing one of them changes what getRoot()
   * returns.
   */
  @NonNull
  public final ScrollView customDateTimePickerLayout;

  @NonNull
  public final LinearLayout nowContainer;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Private, so bind alone creates instances, and all fourteen references have passed its checks
   * before they reach this constructor.
   */
  private CustomDateTimePickerLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnArrivalTab, @NonNull Button btnDatePicker,
      @NonNull TextView btnDepartureTab, @NonNull ImageButton btnNextDate, @NonNull Button btnNow,
      @NonNull ImageButton btnPreviousDate, @NonNull LinearLayout buttonContainer,
      @NonNull View buttonDivider, @NonNull View buttonDividerTop,
      @NonNull ScrollView customDateTimePickerLayout, @NonNull LinearLayout nowContainer,
      @NonNull LinearLayout tabsContainer, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.btnArrivalTab = btnArrivalTab;
    this.btnDatePicker = btnDatePicker;
    this.btnDepartureTab = btnDepartureTab;
    this.btnNextDate = btnNextDate;
    this.btnNow = btnNow;
    this.btnPreviousDate = btnPreviousDate;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.buttonDividerTop = buttonDividerTop;
    this.customDateTimePickerLayout = customDateTimePickerLayout;
    this.nowContainer = nowContainer;
    this.tabsContainer = tabsContainer;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDateTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the inflated ScrollView rather than parent,
   * which bind's cast needs. Attaching is then done by hand through addView, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static CustomDateTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_date_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDateTimePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves id holding the first missing
    // view. For example, if the first five views are found but btn_previous_date is absent, the
    // exception reads "Missing required view with ID: " followed by the resource name ending in
    // id/btn_previous_date. The views after it are not looked up.
    missingId: {
      id = R.id.btn_arrival_tab;
      TextView btnArrivalTab = ViewBindings.findChildViewById(rootView, id);
      if (btnArrivalTab == null) {
        break missingId;
      }

      id = R.id.btn_date_picker;
      Button btnDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnDatePicker == null) {
        break missingId;
      }

      id = R.id.btn_departure_tab;
      TextView btnDepartureTab = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartureTab == null) {
        break missingId;
      }

      id = R.id.btn_next_date;
      ImageButton btnNextDate = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDate == null) {
        break missingId;
      }

      id = R.id.btn_now;
      Button btnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      id = R.id.btn_previous_date;
      ImageButton btnPreviousDate = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousDate == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.buttonDividerTop;
      View buttonDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonDividerTop == null) {
        break missingId;
      }

      // This takes the root itself and does not change id. If now_container is missing right after
      // this step, the message still names now_container correctly.
      ScrollView customDateTimePickerLayout = (ScrollView) rootView;

      id = R.id.now_container;
      LinearLayout nowContainer = ViewBindings.findChildViewById(rootView, id);
      if (nowContainer == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // bind requires a ScrollView root. Any other root type fails here with ClassCastException,
      // after all the child checks have passed.
      return new CustomDateTimePickerLayoutBinding((ScrollView) rootView, btnArrivalTab,
          btnDatePicker, btnDepartureTab, btnNextDate, btnNow, btnPreviousDate, buttonContainer,
          buttonDivider, buttonDividerTop, customDateTimePickerLayout, nowContainer, tabsContainer,
          timePicker);
    }
    // getResourceName turns the int ID into the package:type/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
