/*
 * Renders one journey as a compact row: the first trip's departure time, the last trip's arrival
 * time, and a row of transport badges, one per trip, separated by chevrons. Every constructor
 * inflates the layout into the widget itself and binds the child views into ui, throwing if any
 * required child is absent. setData stores the journey and then fills every view from it. The text
 * helpers read that stored journey, so they work only after setData. A departure delay is shown as
 * a signed minute count, and an arrival delay as a struck-through scheduled time with the new time
 * beside it.
 */
package dk.valviza.nda.core.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.databinding.WidgetHorizontalTransportBinding;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.Transport;
import dk.valviza.nda.repo.model.journey.Trip;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.TransportIconMapper;
import dk.valviza.nda.core.extension.OffsetDateExtensionsKt;
import dk.valviza.nda.core.extension.TextViewExtensionsKt;
import dk.valviza.nda.core.utils.DateUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * Widget which displays a departure time, arrival time and a list of
 * transports involved in a journey. The different transport is listed horizontal
 * </p>
 * Note that in order to use the widget the only method of interest to call remotely is
 * {@link #setData(Journey)} which can show different states based on the input provided
 * </p>
 */
public final class HorizontalTransportWidget extends FrameLayout {

  /**
   * Set by bindViews during construction and not null afterwards, because a failed binding throws
   * instead of leaving it unset.
   */
  public WidgetHorizontalTransportBinding ui;

  /**
   * Null until setData runs; arrivalText and departureText dereference it without a check, so they
   * need setData first.
   */
  public Journey journey;

  public HorizontalTransportWidget(Context context) {
    super(context);
    this.bindViews();
  }

  public HorizontalTransportWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.bindViews();
  }

  public HorizontalTransportWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.bindViews();
  }

  /**
   * Returns the last trip's scheduled arrival time, or for accessibility the arrival label plus ",
   * " plus that time. Returns null when the schedule or its arrival is missing. The trip list must
   * not be empty, since Kotlin's last throws on an empty list.
   */
  public final String arrivalText(boolean isAccessibilityString) {
    if (CollectionsKt.last(this.journey.getTrips()).getDestination().getSchedule() != null
      && CollectionsKt.last(this.journey.getTrips()).getDestination().getSchedule().getArrival() != null){
      String arrivalDateStr = OffsetDateExtensionsKt.formatTimeInHoursAndMinutes(CollectionsKt.last(this.journey.getTrips()).getDestination().getSchedule().getArrival());
      String str = ", " + arrivalDateStr;
      if (isAccessibilityString) {
        return getResources().getString(R.string.generic_arrival_label)+str;
      } else return arrivalDateStr;
    } else return null;
  }

  /**
   * Does for the first trip's scheduled departure what arrivalText does for the arrival: it
   * returns null when the schedule or departure is absent, and the trip list must not be empty.
   */
  public final String departureText(boolean isAccessibilityString) {
    if (CollectionsKt.first(this.journey.getTrips()).getOrigin().getSchedule() != null
      && CollectionsKt.first(this.journey.getTrips()).getOrigin().getSchedule().getDeparture() != null){
      String departureDateStr = OffsetDateExtensionsKt.formatTimeInHoursAndMinutes(CollectionsKt.first(this.journey.getTrips()).getOrigin().getSchedule().getDeparture());
      String str = ", " + departureDateStr;
      if (isAccessibilityString) {
        return getResources().getString(R.string.generic_departure_label)+str;
      } else return departureDateStr;
    } else return null;
  }

  public final void bindViews() {
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    // With this widget given as root, the layout is attached to it and the widget itself is
    // returned, which is why the cast to FrameLayout below holds.
    View view = layoutInflater.inflate(R.layout.widget_horizontal_transport, this);
    // Look up the required child views; the id of the first missing one is reported
    int missingId = R.id.arrival_layout;
    // Each level records the id it is about to check before looking it up, so when a lookup
    // returns null the throw at the end names exactly that view. Only the innermost success
    // assigns ui and returns.
    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.arrival_layout) != null) {
      missingId = R.id.arrival_new_time_textview;
      TextView arrivalDelayText = (TextView) ViewBindings.findChildViewById(view, R.id.arrival_new_time_textview);
      if (arrivalDelayText != null) {
        missingId = R.id.arrival_textview;
        TextView arrivalTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.arrival_textview);
        if (arrivalTimeText != null) {
          missingId = R.id.departure_layout;
          if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.departure_layout) != null) {
            missingId = R.id.departure_new_time_textview;
            TextView departureDelayText = (TextView) ViewBindings.findChildViewById(view, R.id.departure_new_time_textview);
            if (departureDelayText != null) {
              missingId = R.id.departure_textview;
              TextView departureTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.departure_textview);
              if (departureTimeText != null) {
                missingId = R.id.transport_image_layout;
                FlexboxLayout transportsLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.transport_image_layout);
                if (transportsLayout != null) {
                  FrameLayout rootView = (FrameLayout) view;
                  this.ui = WidgetHorizontalTransportBinding.bind(view);
                  return;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the lookups failed; the message carries the full resource name of
    // missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  /**
   * Shows or hides the departure time with its delay, as a departure list that gives the time in
   * its own column does.
   */
  public final void showDeparture(boolean show) {
    findViewById(R.id.departure_layout).setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * Works like showDeparture: GONE removes the arrival block from the layout rather than just
   * hiding it, so neighbouring views reclaim its space.
   */
  public final void showArrival(boolean show) {
    findViewById(R.id.arrival_layout).setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * Guards access to the binding and throws NullPointerException if ui is null, which the
   * constructors prevent by binding or throwing first.
   */
  private WidgetHorizontalTransportBinding getUi() {
    WidgetHorizontalTransportBinding w = this.ui;
    if (w != null) return w;
    throw new NullPointerException();
  }

  /**
   * Stores the journey, then rewrites every view from it, so a repeated call fully replaces the
   * previous state: the texts, the delay badges, the strike-through and the badge row, which is
   * cleared before it is rebuilt. The journey must have at least one trip, since first and last
   * throw on an empty list.
   */
  public final void setData(Journey journey) {
    this.journey = journey;

    // Set the UI
    this.getUi().departureTextview.setText(this.departureText(false));
    // Content descriptions use the labelled form, so screen readers announce departure or arrival
    // before the time.
    this.getUi().departureTextview.setContentDescription(this.departureText(true));
    this.getUi().arrivalTextview.setText(arrivalText(false));
    this.getUi().arrivalTextview.setContentDescription(arrivalText(true));
    Trip firstTrip = CollectionsKt.first(this.journey.getTrips());
    Trip lastTrip = CollectionsKt.last(this.journey.getTrips());


    // Stays null unless the first trip has both a scheduled departure and a departure delay time.
    // The delay field is itself a time, and the difference is taken on local date-times, so
    // offsets are ignored. Example: a departure of 10:00 and a delay of 10:07 give 7.
    Integer departureDelayMinutes = null;
    if (firstTrip.getOrigin().getSchedule() != null && firstTrip.getOrigin().getSchedule().getDeparture() != null && firstTrip.getOrigin().getSchedule().getDepartureDelay() != null){
      OffsetDateTime delay = firstTrip.getOrigin().getSchedule().getDepartureDelay();
      OffsetDateTime time = firstTrip.getOrigin().getSchedule().getDeparture();
      departureDelayMinutes =(int) ChronoUnit.MINUTES.between(time.toLocalDateTime(), delay.toLocalDateTime());
    }

    // Departure delay, afgang
    if (departureDelayMinutes != null){
      // The schedule was already checked non-null when the minutes were computed; these reads
      // repeat that lookup for the sign test below.
      OffsetDateTime dateTime = firstTrip.getOrigin().getSchedule() != null ? firstTrip.getOrigin().getSchedule().getDeparture() : null;
      OffsetDateTime delay = firstTrip.getOrigin().getSchedule() != null ? firstTrip.getOrigin().getSchedule().getDepartureDelay() : null;
      this.getUi().departureNewTimeTextview.setVisibility(View.VISIBLE);
      String departureDelayString = String.valueOf(departureDelayMinutes);
      if (delay != null && dateTime != null){
        // Only a later new time gets a plus sign: 7 shows as "+7", an earlier time shows the
        // negative count such as "-3", and equal times show "0".
        if (delay.compareTo(dateTime) > 0){
          departureDelayString = "+" + departureDelayMinutes;
        }
      }
      this.getUi().departureNewTimeTextview.setText(departureDelayString);
    } else {
      // Hidden entirely when no delay is known, so the layout reserves no space for it.
      this.getUi().departureNewTimeTextview.setVisibility(View.GONE);
    }


    // Arrival delay, ankomst
    if (lastTrip.getDestination().getSchedule() != null && lastTrip.getDestination().getSchedule().getArrivalDelay() != null) {
      // A known arrival delay strikes through the scheduled time and shows the new time beside it,
      // formatted the same way as the scheduled one.
      this.getUi().arrivalTextview.setPaintFlags(this.getUi().arrivalTextview.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      this.getUi().arrivalNewTimeTextview.setVisibility(View.VISIBLE);
      this.getUi().arrivalNewTimeTextview.setText(OffsetDateExtensionsKt.formatTimeInHoursAndMinutes(lastTrip.getDestination().getSchedule() != null ? lastTrip.getDestination().getSchedule().getArrivalDelay() : null));
    } else {
      // Without an arrival delay, the text appearance is reset and the strike-through cleared.
      // This undoes what an earlier setData call with a delay may have applied, since the same
      // view is reused across calls.
      this.getUi().arrivalTextview.setTextAppearance(R.style.TextAppearance_Dsb_Title3Book);
      TextViewExtensionsKt.setStrikeThrough(this.getUi().arrivalTextview, false);
      this.getUi().arrivalNewTimeTextview.setVisibility(View.GONE);
    }

    // Transport indication row
    // Clear old transport icons
    this.getUi().transportImageLayout.removeAllViews();
    List<Trip> trips = this.journey.getTrips();
    ViewGroup container = this.getUi().transportImageLayout;
    if (trips != null) {
      Iterator<Trip> it = trips.iterator();
      while (it.hasNext()) {
        Trip trip = it.next();

        // Skip trips with SKIFT transport
        Transport tr = trip.getTransport();
        // The transport may be null; then its id is null, the trip is kept, and it later gets a
        // "?" badge.
        String trId = tr != null ? tr.getId() : null;
        // This is an exact, case-sensitive match: trips whose transport id is "SKIFT" produce no
        // icon, badge or chevron.
        if (Intrinsics.areEqual(trId, "SKIFT")) {
          continue;
        }

        // Each kept trip becomes one horizontal group of icon, badge and optional chevron, added
        // to the flexbox as a single child so the three stay together.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        ImageView icon = new ImageView(getContext());
        Context context = getContext();
        Transport trInner = trip.getTransport();
        // The icon lookup uses both the transport's icon and its id; both are null when the
        // transport is null.
        icon.setImageDrawable(TransportIconMapper.INSTANCE.getTransportDrawable(context,
            trInner != null ? trInner.getIcon() : null,
            trInner != null ? trInner.getId() : null));

        // Set content description for icon
        Context context2 = getContext();
        Transport trInner2 = trip.getTransport();
        icon.setContentDescription(TransportIconMapper.INSTANCE.getTransportIconText(context2,
            trInner2 != null ? trInner2.getIcon() : null, false));
        // These sizes and the margin are raw pixels, not dp, so they do not scale with screen
        // density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(72, 72);
        layoutParams.setMarginEnd(4);
        icon.setLayoutParams(layoutParams);
        linearLayout.addView(icon);
        Long duration = trip.getDuration();
        // A null duration falls back to the whole-minute span between this trip's own scheduled
        // departure and arrival; for example, 10:00 to 10:25 gives 25. If either time is missing,
        // it becomes 0.
        if (duration == null) {
          // Best effort duration calculation
          OffsetDateTime dep = trip.getOrigin().getSchedule() != null ? trip.getOrigin().getSchedule().getDeparture() : null;
          OffsetDateTime arr = trip.getDestination().getSchedule() != null ? trip.getDestination().getSchedule().getArrival() : null;
          if (dep != null && arr != null) {
            duration = ChronoUnit.MINUTES.between(dep, arr);
          } else {
            duration = 0L;
          }
        }
        // Narrowed to int for the badge text and the spoken duration.
        int durationMinutes = (int) duration.longValue();
        Context viewContext = linearLayout.getContext();
        Transport transport = trip.getTransport();
        Resources resources = linearLayout.getResources();

        // Badge with the walking minutes, a transfer label or the transport's own badge
        TextView textView = new TextView(viewContext);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(viewContext.getColor(R.color.transport_badge_text));
        textView.setSingleLine(false);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // A null transport shows "?" and keeps the default badge text colour, with no background.
        if (transport == null) {
          textView.setText("?");
        } else {
          String shortBadgeText = null;
          String transportId = transport.getId();
          if (transportId != null) {
            // Upper-casing with the root locale makes the matches below ignore case, whatever the
            // device language.
            shortBadgeText = transportId.toUpperCase(Locale.ROOT);
          }
          // For this id, the badge text is the duration in minutes, for example "25", and a spoken
          // duration is set as the content description.
          if (Intrinsics.areEqual(shortBadgeText, "GAA")) {
            textView.setText(String.valueOf(durationMinutes));
            textView.setContentDescription(DateUtils.INSTANCE.getDurationFromMinutes(durationMinutes, viewContext, true));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(R.dimen.transport_badge_text_size));
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.via_office_regular));
          } else if (Intrinsics.areEqual(shortBadgeText, "SKIFT")) {
            textView.setText(textView.getContext().getString(R.string.tc_output_transfer_badge_title));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(R.dimen.transport_badge_text_size_small));
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.via_office_demi_r));
          } else {
            // Any other transport uses its own badge text and the colours given in its data.
            textView.setText(transport.getShortBadgeText());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(R.dimen.transport_badge_text_size));
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.via_office_regular));
            String badgeTextColor = transport.getBadgeTextColor();
            Integer textColor = null;
            // Color.parseColor throws IllegalArgumentException on a string it cannot read.
            // Catching it turns bad data into the fallback instead of a crash; black is the text
            // fallback.
            if (badgeTextColor != null) {
              try {
                textColor = Color.parseColor(badgeTextColor);
              } catch (Throwable e) {
                textColor = null;
              }
            }
            textView.setTextColor(textColor != null ? textColor : Color.BLACK);
            String colorCode = transport.getColorCode();
            Integer backgroundColor = null;
            if (colorCode != null) {
              try {
                backgroundColor = Color.parseColor(colorCode);
              } catch (Throwable e) {
                backgroundColor = null;
              }
            }
            // The square and rectangle shapes keep this plain colour background, while circle and
            // squircle replace it with a shaped drawable.
            textView.setBackgroundColor(backgroundColor != null ? backgroundColor : viewContext.getColor(R.color.transport_badge_background));
            String badgeType = transport.getBadgeType();
            // The layout params changed below are the same object set on the badge earlier, so the
            // new size takes effect when the badge is added. Unknown or null types keep the
            // wrap-content size.
            if (badgeType != null) {
              switch (badgeType) {
                case "circle": {
                  int size = resources.getDimensionPixelSize(R.dimen.transport_badge_circle_size);
                  ViewGroup.LayoutParams badgeParams = textView.getLayoutParams();
                  badgeParams.width = size;
                  badgeParams.height = size;
                  // The shaped drawable is tinted with the transport colour only if it is a
                  // GradientDrawable and the colour parses; otherwise it keeps its own colour.
                  textView.setBackground(viewContext.getDrawable(R.drawable.bg_transport_badge_circle));
                  String badgeColorCode = transport.getColorCode();
                  Integer badgeColor = null;
                  if (badgeColorCode != null) {
                    try {
                      badgeColor = Color.parseColor(badgeColorCode);
                    } catch (Throwable e) {
                      badgeColor = null;
                    }
                  }
                  if (badgeColor != null) {
                    Drawable background = textView.getBackground();
                    if (background instanceof GradientDrawable) {
                      ((GradientDrawable) background).setColor(badgeColor);
                    }
                  }
                  break;
                }
                case "square": {
                  int size = resources.getDimensionPixelSize(R.dimen.transport_badge_size);
                  ViewGroup.LayoutParams badgeParams = textView.getLayoutParams();
                  badgeParams.width = size;
                  badgeParams.height = size;
                  break;
                }
                case "squircle": {
                  int size = resources.getDimensionPixelSize(R.dimen.transport_badge_size);
                  ViewGroup.LayoutParams badgeParams = textView.getLayoutParams();
                  badgeParams.width = size;
                  badgeParams.height = size;
                  // Same as the circle case, but with a fixed-size squircle drawable tinted by the
                  // same colour rule.
                  textView.setBackground(viewContext.getDrawable(R.drawable.bg_transport_badge_squircle));
                  String badgeColorCode = transport.getColorCode();
                  Integer badgeColor = null;
                  if (badgeColorCode != null) {
                    try {
                      badgeColor = Color.parseColor(badgeColorCode);
                    } catch (Throwable e) {
                      badgeColor = null;
                    }
                  }
                  if (badgeColor != null) {
                    Drawable background = textView.getBackground();
                    if (background instanceof GradientDrawable) {
                      ((GradientDrawable) background).setColor(badgeColor);
                    }
                  }
                  break;
                }
                case "icon": {
                  // Icon badges drop the text and show a tinted start drawable. The start slot is
                  // set just below, so index 0 holds a drawable when the tint is applied.
                  textView.setText("");
                  textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_transport_badge_icon, 0, 0, 0);
                  Drawable[] compoundDrawables = textView.getCompoundDrawables();
                  compoundDrawables[0].setColorFilter(textView.getContext().getColor(R.color.transport_badge_icon_tint),
                      PorterDuff.Mode.SRC_IN);
                  break;
                }
                case "rectangle": {
                  int size = resources.getDimensionPixelSize(R.dimen.transport_badge_size);
                  ViewGroup.LayoutParams badgeParams = textView.getLayoutParams();
                  // -2 is WRAP_CONTENT, so the width follows the text while the height stays
                  // fixed, with 16 pixels of padding on each side.
                  badgeParams.width = -2;
                  badgeParams.height = size;
                  textView.setPadding(16, 0, 16, 0);
                  break;
                }
                default:
                  break;
              }
            }
          }
        }
        linearLayout.addView(textView);

        // The chevron is added whenever the iterator has more trips, including trips that will be
        // skipped as "SKIFT", so it depends on the raw list rather than on what is shown next.
        if (it.hasNext()) {
          ImageView imageView = new ImageView(getContext());
          imageView.setColorFilter(getContext().getColor(R.color.color_border));
          imageView.setImageDrawable(getContext().getDrawable(R.drawable.ic_dsb_chevron_right));
          imageView.setContentDescription(getContext().getString(R.string.search_result_detail_trip_separator_a11y));
          // These are 32 by 32 raw pixels; the content description lets screen readers announce
          // the separator between legs.
          imageView.setLayoutParams(new ViewGroup.LayoutParams(32, 32));
          linearLayout.addView(imageView);
        }
        container.addView(linearLayout);
      }
    }
  }

}
