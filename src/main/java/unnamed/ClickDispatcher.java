/*
 * Handles taps for many unrelated views through one listener: the constructor stores an integer
 * selector plus a receiver and a payload, and onClick casts both to the types that selector
 * expects before acting. Selectors 0 to 10 open links, start message, ticket and
 * travel-time-guarantee screens, save or favourite stored locations, forward toggle values and
 * select tabs, while every other value builds a language picker popup. Several branches also
 * report an analytics or tracking event, and the location branches launch background tasks on a
 * scope derived from AppScope.INSTANCE. A listener whose objects do not match its selector fails
 * with a ClassCastException on the first tap.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.usercentrics.sdk.ui.components.UCTextView;
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.feature.journey.AttentionMessageListActivity;
import dk.valviza.nda.core.rtgp.RtgpActivity;
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity;
import dk.valviza.nda.core.tickets.TicketFullscreenActivity2;
import dk.valviza.nda.persistency.DbMapper;
import dk.valviza.nda.persistency.entity.PersistedLocationRecord;
import dk.valviza.nda.repo.model.compensation.TravelTimeGuaranteeSearchResponse;
import dk.valviza.nda.repo.model.journey.Link;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Ticket;
import dk.valviza.nda.repo.model.search.GeoCoordinate;
import dk.valviza.nda.repo.model.search.Location;
import dk.valviza.nda.repo.model.search.LocationType;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Click listener whose behaviour is selected by {@code kind}; the two objects are bound at construction. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selector read by onClick; 0 to 10 pick specific branches, and any other value, negative ones
     * included, falls through to the language popup.
     */
    public final int kind;
    /**
     * Object the branch acts on, such as a fragment, a text view, a location record or a header;
     * its expected type depends on kind.
     */
    public final Object receiver;
    /**
     * Data the branch consumes, such as a link, a message list, a delivery or a button; it is
     * typed per kind and is cast without any check.
     */
    public final Object payload;

    /**
     * Stores the three values as given with no validation, so a mismatched pair only shows up when
     * the view is tapped.
     */
    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Locals shared by several branches: interactionType is the TAP value reported by kinds 2
        // and 7, and str is the empty fallback URL that kinds 9 and 10 use when a link has none.
        int i = this.kind;
        InteractionType interactionType = InteractionType.TAP;
        String str = "";
        Object obj = this.payload;
        Object obj2 = this.receiver;
        switch (i) {
            // Kind 0 hands the link's URL to the holder's dispatch function; the receiver must be
            // a LinkHolder whose dispatcher is a DispatchFunction.
            case 0:
                ((DispatchFunction) ((LinkHolder) obj2).dispatcher).invoke(((Link) obj).getUrl());
                return;
            case 1: {
                JourneyAssistantFragment journeyAssistantFragment = (JourneyAssistantFragment) obj2;
                List messages = (List) obj;
                Context requireContext = journeyAssistantFragment.requireContext();
                // putParcelableArrayListExtra accepts only an ArrayList, so the message list is
                // copied into one before it is sent under the key mL.
                ArrayList messageList = new ArrayList<>(messages);
                Intent intent = new Intent(requireContext, AttentionMessageListActivity.class);
                intent.putParcelableArrayListExtra("mL", messageList);
                journeyAssistantFragment.startActivity(intent);
                return;
            }
            case 2: {
                JourneyAssistantFragment journeyAssistantFragment = (JourneyAssistantFragment) obj2;
                Delivery delivery = (Delivery) obj;
                // Logged before any navigation, so the event is recorded whichever ticket screen
                // opens.
                AnalyticsEvents.logReportEvent(AnalyticsScreen.JOURNEY_ASSIST, AnalyticsElement.TICKET_BUTTON, interactionType, null, new String[0]);
                String orderId = delivery.getOrderId();
                // Non-numeric order ids are shown in the newer ticket screen.
                if (orderId != null && !TextUtils.isDigitsOnly(orderId)) {
                    Context requireContext2 = journeyAssistantFragment.requireContext();
                    Intent intent = new Intent(requireContext2, TicketFullscreenActivity2.class);
                    intent.putExtra("DELIVERY_OBJECT", delivery);
                    journeyAssistantFragment.startActivity(intent);
                } else {
                    // Null or all-digit ids, for example 4711, go through
                    // TicketIntents.createIntent, while an id such as A12 takes the branch above.
                    Context requireContext = journeyAssistantFragment.requireContext();
                    journeyAssistantFragment.startActivity(TicketIntents.createIntent(requireContext, delivery));
                }
                return;
            }
            case 3: {
                JourneyDetailsFragment journeyDetailsFragment = (JourneyDetailsFragment) obj2;
                Button button = (Button) obj;
                NoArgLambda buttonAction = journeyDetailsFragment.buttonAction;
                // Without a button action the tap does nothing and the button stays enabled;
                // otherwise the button is disabled before the action runs, so further taps on it
                // are ignored.
                if (buttonAction != null) {
                    button.setEnabled(false);
                    buttonAction.invoke();
                }
                return;
            }
            case 4: {
                TextView textView = (TextView) obj2;
                Link link = (Link) obj;
                // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
                // fails on Android, so the VIEW intent is only fired when the text view's context
                // is an Activity; otherwise the tap is dropped.
                if (textView.getContext() instanceof Activity) {
                    textView.getContext()
                            .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getUrl())));
                }
                return;
            }
            case 5: {
                // Kind 5: the receiver is a saved location record and the payload the search
                // screen's listener, which must be a SearchLocationActivity. The record's creation
                // date is refreshed before the save task is launched, a second task is launched
                // for the activity, and only then is the record turned into a Location result.
                PersistedLocationRecord persistedLocationRecord = (PersistedLocationRecord) obj2;
                InputFieldListener2 listener = (InputFieldListener2) obj;
                OffsetDateTime now = OffsetDateTime.now();
                persistedLocationRecord.setCreationDate(now);
                AppScope appScope = AppScope.INSTANCE;
                CoroutineLauncher.launch(BundleUtils.toScope(appScope), null, null, new SaveRecordTask(persistedLocationRecord, null, 0), 3);
                SearchLocationActivity activity = (SearchLocationActivity) listener;
                CoroutineLauncher.launch(BundleUtils.toScope(appScope), null, null, new LocationActivityTask(activity, persistedLocationRecord, null, 23), 3);
                Intent intent = new Intent();
                String type = persistedLocationRecord.getType();
                LocationType stopType = LocationType.STOP;
                // Only stops carry a stop id; fall back to the record id when none is stored.
                String stopId;
                // For a record of type Station with no stop id and id 123 the stop id becomes 123,
                // while any type other than STOP's string form, Station or Stoppested, for example
                // an address, yields null.
                if (!Equality.areEqual(type, stopType.toString()) && !Equality.areEqual(persistedLocationRecord.getType(), "Station")
                        && !Equality.areEqual(persistedLocationRecord.getType(), "Stoppested")) {
                    stopId = null;
                } else {
                    String recordStopId = persistedLocationRecord.getStopId();
                    stopId = recordStopId == null ? persistedLocationRecord.getId() : recordStopId;
                }
                Double latitude = persistedLocationRecord.getLatitude();
                Double longitude = persistedLocationRecord.getLongitude();
                GeoCoordinate coordinate;
                // A coordinate is built only when both latitude and longitude are stored; if
                // either one is missing, the whole coordinate is dropped.
                if (latitude != null && longitude != null) {
                    double longitudeValue = longitude.doubleValue();
                    double latitudeValue = latitude.doubleValue();
                    coordinate = new GeoCoordinate(latitudeValue, longitudeValue);
                } else {
                    coordinate = null;
                }
                String name = persistedLocationRecord.getName();
                DbMapper dbMapper = DbMapper.INSTANCE;
                LocationType mappedType = dbMapper.mapToLocationType(persistedLocationRecord.getType());
                // An unmapped or null record type falls back to STOP, so the Location always has a
                // type; a null transport list becomes an empty ArrayList.
                LocationType locationType = mappedType == null ? stopType : mappedType;
                List transports = dbMapper.mapToMeansOfTransportationGroupList(persistedLocationRecord.getTransports());
                ArrayList transportList = transports != null ? new ArrayList<>(transports) : new ArrayList<>();
                ArrayList emptyList = new ArrayList<>();
                // The extra under LOCATION is the data handed back to the activity through
                // returnSelection at the end of this branch.
                intent.putExtra("LOCATION",
                        new Location(name, locationType, transportList, emptyList, stopId, null, null, coordinate, 96, null));
                String id = persistedLocationRecord.getId();
                String recordType = persistedLocationRecord.getType();
                String recordName = persistedLocationRecord.getName();
                Double recordLatitude = persistedLocationRecord.getLatitude();
                Double recordLongitude = persistedLocationRecord.getLongitude();
                // Analytics parameters: each string is passed through StringTruncator.truncate
                // with a limit of 100, and the latitude and longitude keys are left out entirely
                // when null rather than sent empty.
                boolean isLoggedIn = AuthStateManager.authState.isLoggedIn();
                Bundle bundle = new Bundle();
                bundle.putString("location_id", StringTruncator.truncate(100, id));
                bundle.putString("location_type", StringTruncator.truncate(100, recordType));
                bundle.putString("location_name", StringTruncator.truncate(100, recordName));
                if (recordLatitude != null) {
                    bundle.putString("location_latitude", StringTruncator.truncate(100, String.valueOf(recordLatitude.doubleValue())));
                }
                if (recordLongitude != null) {
                    bundle.putString("location_longitude", StringTruncator.truncate(100, String.valueOf(recordLongitude.doubleValue())));
                }
                bundle.putBoolean("is_logged_in", isLoggedIn);
                // The FirebaseAnalytics instance is read from the Reference held by FirebaseHolder
                // at the moment of the tap.
                Reference analyticsRef = FirebaseHolder.analyticsRef;
                Object analytics = analyticsRef.get();
                ((FirebaseAnalytics) analytics).logEvent("location_search", bundle);
                // Called last, after both tasks are launched and the event is logged, with the
                // activity's own selectionTarget and the built intent.
                activity.returnSelection(activity.selectionTarget, intent);
                return;
            }
            case 6: {
                // Kind 6 is the favourite toggle for a saved location: the icon's selected flag is
                // flipped first and then read back, so the new state decides whether the record
                // becomes a favourite.
                ConstraintLayoutHolder holder = (ConstraintLayoutHolder) obj2;
                PersistedLocationRecord persistedLocationRecord = (PersistedLocationRecord) obj;
                LocationItemBinding owner = holder.owner;
                ImageView iconView = (ImageView) owner.iconView;
                iconView.setSelected(!iconView.isSelected());
                if (((ImageView) owner.iconView).isSelected()) {
                    // Marking a favourite refreshes the creation date, sets the favourite flag and
                    // launches the save task with variant 1, then logs favorite_location with the
                    // same parameters as kind 5 plus a trigger of location_search.
                    OffsetDateTime now = OffsetDateTime.now();
                    persistedLocationRecord.setCreationDate(now);
                    persistedLocationRecord.setFavorite(true);
                    CoroutineLauncher.launch(BundleUtils.toScope(AppScope.INSTANCE), null, null, new SaveRecordTask(persistedLocationRecord, null, 1), 3);
                    String id = persistedLocationRecord.getId();
                    String type = persistedLocationRecord.getType();
                    String name = persistedLocationRecord.getName();
                    Double latitude = persistedLocationRecord.getLatitude();
                    Double longitude = persistedLocationRecord.getLongitude();
                    boolean isLoggedIn = AuthStateManager.authState.isLoggedIn();
                    Bundle bundle = new Bundle();
                    bundle.putString("location_id", StringTruncator.truncate(100, id));
                    bundle.putString("location_type", StringTruncator.truncate(100, type));
                    bundle.putString("location_name", StringTruncator.truncate(100, name));
                    if (latitude != null) {
                        bundle.putString("location_latitude", StringTruncator.truncate(100, String.valueOf(latitude.doubleValue())));
                    }
                    if (longitude != null) {
                        bundle.putString("location_longitude", StringTruncator.truncate(100, String.valueOf(longitude.doubleValue())));
                    }
                    bundle.putBoolean("is_logged_in", isLoggedIn);
                    bundle.putString("favorite_location_trigger", StringTruncator.truncate(100, "location_search"));
                    Reference analyticsRef = FirebaseHolder.analyticsRef;
                    Object analytics = analyticsRef.get();
                    ((FirebaseAnalytics) analytics).logEvent("favorite_location", bundle);
                } else {
                    // Unselecting launches the save task with variant 2, logs nothing and leaves
                    // the record's fields unchanged here.
                    CoroutineLauncher.launch(BundleUtils.toScope(AppScope.INSTANCE), null, null, new SaveRecordTask(persistedLocationRecord, null, 2), 3);
                }
                return;
            }
            case 7: {
                // Kind 7: the payload must be a LoadedRtgpState whose result is a
                // TravelTimeGuaranteeSearchResponse; its lines are copied into an ArrayList for
                // the RTGP_LINES extra.
                TicketFullscreenFragment ticketFullscreenFragment = (TicketFullscreenFragment) obj2;
                RtgpState rtgpState = (RtgpState) obj;
                Intent intent = new Intent(ticketFullscreenFragment.getContext(), RtgpActivity.class);
                intent.putParcelableArrayListExtra("RTGP_LINES",
                        new ArrayList<>(((TravelTimeGuaranteeSearchResponse) ((LoadedRtgpState) rtgpState).result).getLines()));
                Delivery delivery = ticketFullscreenFragment.delivery;
                Ticket ticket = delivery.getTicket();
                // A delivery without a ticket still gets the RTGP_REF_NO extra, with a null value.
                intent.putExtra("RTGP_REF_NO", ticket != null ? ticket.getReferenceCardNumber() : null);
                ticketFullscreenFragment.startActivity(intent);
                AnalyticsEvents.logReportEvent(AnalyticsScreen.TICKET, AnalyticsElement.RTGP_LINK, interactionType, null, new String[0]);
                return;
            }
            case 8: {
                // Kind 8 forwards the toggle item's value to the callback; a null callback makes
                // the tap a no-op, though the payload cast still runs first.
                OneArgLambda callback = (OneArgLambda) obj2;
                ToggleItem toggleItem = (ToggleItem) obj;
                if (callback != null) {
                    callback.invoke(toggleItem.value);
                }
                return;
            }
            case 9: {
                // Kind 9 branches on the link type's ordinal: 0 opens the URL and reports the
                // link's tracking event, 1 and 2 both select the type's tab index, and any higher
                // ordinal does nothing.
                UiSettingsHandle uiSettingsHandle = (UiSettingsHandle) obj2;
                LayerLink link = (LayerLink) obj;
                LayerLinkType linkType = link.linkType;
                int ordinal = linkType.ordinal();
                Integer tabIndex = linkType.tabIndex;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            uiSettingsHandle.selectTab(tabIndex);
                        }
                    } else {
                        uiSettingsHandle.selectTab(tabIndex);
                    }
                } else {
                    LinkOpener linkOpener = uiSettingsHandle.linkOpener;
                    String url = link.url;
                    // The context comes from a WeakReference and can already be cleared; in that
                    // case the URL is not opened, but the tracking event below is still reported.
                    Context context = (Context) ((WeakReference) ((ContextProvider) linkOpener.provider).contextRef).get();
                    if (context != null) {
                        Links.open(context, url != null ? url : str);
                    }
                    TrackingEvent event = link.event;
                    // When no global tracker is set, a new FallbackTracker(20) is created just for
                    // this one event.
                    EventTracker tracker = ConsentTracking.eventTracker;
                    (tracker == null ? new FallbackTracker(20) : tracker).track(event);
                }
                return;
            }
            case 10: {
                // Kind 10 handles only ordinal 0, the URL link, in the same way as kind 9, so tab
                // links tapped in this header are ignored; a null URL is replaced by the empty str
                // local.
                UCSecondLayerHeader header = (UCSecondLayerHeader) obj2;
                LayerLink link = (LayerLink) obj;
                SecondLayerModel viewModel = header.viewModel;
                LayerController controller = viewModel.controller;
                if (link.linkType.ordinal() == 0) {
                    LinkOpener linkOpener = controller.linkOpener;
                    String url = link.url;
                    if (url != null) {
                        str = url;
                    }
                    Context context = (Context) ((WeakReference) ((ContextProvider) linkOpener.provider).contextRef).get();
                    if (context != null) {
                        Links.open(context, str);
                    }
                    TrackingEvent event = link.event;
                    EventTracker tracker = ConsentTracking.eventTracker;
                    (tracker == null ? new FallbackTracker(20) : tracker).track(event);
                }
                return;
            }
            default: {
                // Any other kind builds a language picker anchored to the tapped view from the
                // header's language settings and the theme payload; with no settings or no
                // available languages, nothing is shown.
                UCSecondLayerHeader header = (UCSecondLayerHeader) obj2;
                ThemeSettings theme = (ThemeSettings) obj;
                SecondLayerModel viewModel = header.viewModel;
                LanguageSettings languageSettings = (LanguageSettings) viewModel.settings.language;
                if (languageSettings != null) {
                    List available = languageSettings.available;
                    if (!available.isEmpty()) {
                        String selectedCode = languageSettings.selected.code;
                        Context context;
                        LanguagePopup popup = new LanguagePopup(Objects.requireNonNull(context = header.getContext()), theme);
                        // The popup's selection callback is bound to the header's
                        // onLanguageSelected(String) method, so a choice made in the popup is
                        // routed to that method.
                        popup.onLanguageSelected = new MethodReference(1, header, UCSecondLayerHeader.class, "onLanguageSelected",
                                "onLanguageSelected(Ljava/lang/String;)V", 0, 4);
                        ScrollView scrollView = new ScrollView(context);
                        LinearLayout layout = new LinearLayout(scrollView.getContext());
                        layout.setId(2131363081);
                        // Orientation 1 stacks the entries vertically; the list gets 16dp of
                        // padding at top and bottom and the popup's own padding at the sides.
                        layout.setOrientation(1);
                        layout.setPaddingRelative(popup.padding(), (int) Dimensions.dpToPx(16.0F, context), popup.padding(),
                                (int) Dimensions.dpToPx(16.0F, context));
                        // The do-while is safe because the list was checked to be non-empty, and
                        // running at least once guarantees that colors is assigned before it is
                        // used after the loop.
                        Iterator iterator = available.iterator();
                        boolean hasNext;
                        ThemeColors colors;
                        // One entry per language; the selected one is drawn bold.
                        do {
                            LanguageOption option = (LanguageOption) iterator.next();
                            hasNext = iterator.hasNext();
                            // Every entry except the last gets 16dp of bottom padding, and the
                            // last uses popup.padding(); with three languages, only the third
                            // differs.
                            int bottomPadding = hasNext ? (int) Dimensions.dpToPx(16.0F, popup.context) : popup.padding();
                            int style = selectedCode.equals(option.code) ? 1 : 0;
                            UCTextView textView = new UCTextView(context);
                            textView.setTextSize(16.0F);
                            textView.setText(option.label);
                            // The language code is stored as the view's tag, next to its visible
                            // label.
                            textView.setTag(option.code);
                            textView.setPaddingRelative(popup.padding(), popup.padding(), popup.padding(), bottomPadding);
                            colors = theme.colors;
                            Integer textColor = colors.text;
                            // A theme text colour overrides the resource colour; each entry's
                            // click goes to a ClickForwarder built around the popup.
                            textView.setTextColor(textColor != null ? textColor.intValue() : textView.getContext().getColor(2131100857));
                            textView.setOnClickListener(new ClickForwarder(18, popup));
                            textView.setTypeface(theme.fonts.regular, style);
                            layout.addView(textView);
                        } while (hasNext);
                        scrollView.addView(layout);
                        PopupWindow popupWindow = popup.popupWindow;
                        popupWindow.setContentView(scrollView);
                        popupWindow.setWidth((int) Dimensions.dpToPx(200.0F, context));
                        // Height -2 is WRAP_CONTENT and the width is fixed at 200dp; longer lists
                        // scroll inside the ScrollView.
                        popupWindow.setHeight(-2);
                        popupWindow.setInputMethodMode(0);
                        popupWindow.setSoftInputMode(1);
                        // Being focusable and outside-touchable lets a tap outside the popup
                        // dismiss it, and the popup object itself is the dismiss listener.
                        popupWindow.setFocusable(true);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setOnDismissListener(popup);
                        popupWindow.setElevation(Dimensions.dpToPx(12.0F, context));
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(Dimensions.dpToPx(4.0F, context));
                        Integer background = colors.layerBackground;
                        // When the theme has no background, the fill falls back to -1, which is
                        // opaque white in ARGB; the border colour is used as given for a 1dp
                        // stroke around 4dp corners.
                        drawable.setColor(background != null ? background.intValue() : -1);
                        drawable.setStroke((int) Dimensions.dpToPx(1.0F, context), colors.border);
                        popupWindow.setBackgroundDrawable(drawable);
                        // Shown below the tapped view, with an x offset equal to that view's width
                        // and no y offset.
                        popupWindow.showAsDropDown(view, view.getWidth(), 0, 0);
                    }
                }
                return;
            }
        }
    }
}
