/*
 * Runs one of twenty-nine behaviors, or a default behavior, behind a single two-argument invoke;
 * classId picks the behavior, and primary and secondary supply the two values that behavior works
 * on. Most cases read the first argument as a ck3 composer and the second as an Integer bit set.
 * They then either emit UI through helper composables or call composer.R when O returns false.
 * Four cases act as plain callbacks instead: case 8 stores a picked time and its validity in an
 * RtgbViewModel, case 10 moves a float in a StateValue, and cases 16 and 17 fill a text context
 * menu. Objects that must last across passes are read with L and stored with i0 only when the slot
 * holds ComposerCache.EMPTY or a change is reported for their keys. Every case returns pl9.a.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentCardActivity;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentMobilePayRecurringActivity;
import dk.valviza.nda.core.rtgb.RtgbActivity;
import dk.valviza.nda.core.tickets.TicketFullscreenActivity2;
import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity;
import dk.valviza.nda.core.trafficinfo.subscribe.TrafficInfoSubscribeActivity;
import dk.valviza.nda.persistency.entity.PassengerRecord;
import dk.valviza.nda.persistency.pojo.TicketWithRelations;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.checkin.Transport;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.PassengerReductionType;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.CreateRecurringSessionResponse;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Passenger;
import dk.valviza.nda.repo.model.order.Ticket;
import dk.valviza.nda.repo.model.payment.BusinessInfo;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Two-argument lambda shared by several screens; {@code classId} selects the body. */
public final class AddonItemBlock implements ph3 {
    /**
     * Picks the branch in invoke. Values 0 through 28 each have their own case, and every other
     * value, negatives included, runs the default branch.
     */
    public final int classId;
    /**
     * First captured value; its runtime type depends on classId, for example a zg3 in case 0 or an
     * Addon in case 1. invoke casts it without checking, so a wrong type throws ClassCastException
     * when invoke runs, not when the object is built.
     */
    public final Object primary;
    /**
     * Second captured value; each case casts it without checking, in the same way as primary.
     */
    public final Object secondary;

    /**
     * Stores the two values in the order given. The other constructors take secondary first, or
     * take extra arguments that only tell the overloads apart.
     */
    public AddonItemBlock(int classId, Object primary, Object secondary) {
        this.classId = classId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary before primary; changed only tells this overload apart from the others, and
     * only classId, secondary and primary are kept.
     */
    public AddonItemBlock(Object secondary, Object primary, int changed, int classId) {
        this.classId = classId;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Same argument order as the int overload above; flag only tells the signatures apart and is
     * not kept.
     */
    public AddonItemBlock(Object secondary, Object primary, boolean flag, int classId) {
        this.classId = classId;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Keeps the primary-then-secondary order of the first constructor; flag and changed only tell
     * the signatures apart and are not kept.
     */
    public AddonItemBlock(Object primary, Object secondary, boolean flag, int changed, int classId) {
        this.classId = classId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int classId = this.classId;
        FillSize fillSize = FillSize.DEFAULT;
        // Stays null unless case 16 finds a selection; ek6.a then receives the mapped range
        // instead of null.
        SessionResult selectionRange = null;
        // Cases 3 and 4 fill this with an email or a session id; it stays null when the profile or
        // the response data is missing.
        String text = null;
        Object result = null;
        ns3 empty = ComposerCache.EMPTY;
        // Always false, so the ternaries in cases 3, 6, 22 and 27 reduce to (changed & 3) != 2.
        boolean unchanged = false;
        pl9 unit = pl9.a;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (classId) {
            case 0:
                {
                    zg3 onClick = (zg3) primary;
                    Context context = (Context) secondary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    // O receives bit 0 of changed and whether the low two bits differ from 2. For
                    // example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When
                    // O returns false, only R runs.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        TextCard.body(SpeedFormatter.fullWidth(fillSize), StringResources.getString(R.string.settings_title, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        ComposableLambdaHelper.verticalSpace(R.dimen.padding_medium, 0, composer);
                        String buttonText = StringResources.getString(R.string.settings_privacy_policy, composer);
                        // The ContextClickAction is rebuilt when f reports onClick or h reports
                        // context, or when the slot still holds EMPTY. Otherwise the object read
                        // by L is reused, so the button keeps the same click action between
                        // passes.
                        boolean invalid = composer.f(onClick) | composer.h(context);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new ContextClickAction(onClick, context, 1);
                            composer.i0(remembered);
                        }
                        ParcelWriter.button(null, buttonText, false, null, 0L, 0, 0L, (zg3) remembered, composer, 0, 125);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    Context context = (Context) secondary;
                    Addon addon = (Addon) primary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Forwards to addonItem with updateFlags(1). The getClass call above throws if
                    // second is null, and second is not read in any other way.
                    TicketDetailsComposablesKt.addonItem(context, addon, composer, ComposeBits.updateFlags(1));
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) secondary;
                    OffsetDateTime offsetDateTime = (OffsetDateTime) primary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Same forwarding pattern as case 1, but shows a date row for the captured
                    // OffsetDateTime.
                    TicketDetailsComposablesKt.dateItem(context, offsetDateTime, composer, ComposeBits.updateFlags(1));
                    return unit;
                }
            case 3:
                {
                    List list = (List) primary;
                    DeliveryOptionsSheet sheet = (DeliveryOptionsSheet) secondary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    DeliveryOptionsCompanion companion = DeliveryOptionsSheet.Companion;
                    if (composer.O(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                        // When userProfile returns null, text stays null and summaryFor receives
                        // null in place of an email.
                        UserProfile profile = AuthSessionKt.userProfile(AuthStateManager.INSTANCE);
                        if (profile != null) {
                            text = profile.getEmail();
                            result = text;
                        }
                        TripSummary summary = Closeables.summaryFor(text, list);
                        // The screen is offered a one-element list holding only SEND_EMAIL.
                        List kinds = ArrayHelper.listOf(DeliveryKind.SEND_EMAIL);
                        // The SwitchTask is keyed on sheet alone, so a new list given to this case
                        // does not rebuild it.
                        boolean invalid = composer.h(sheet);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new SwitchTask(2, sheet);
                            composer.i0(remembered);
                        }
                        ComposeHelpersKt.SearchResultsScreen(list, null, summary, kinds, (zg3) remembered, composer, 3072, 2);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    ValueHolder valueHolder = (ValueHolder) primary;
                    Activity activity = (Activity) secondary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    int flag = RegisterPaymentCardActivity.DEFAULT_FLAG;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // There are three outcomes: a null result shows nothing, a result with an
                        // error shows ErrorDialogs, and a result without an error shows the
                        // checkout screen. Each branch passes its own integer to Y and closes with
                        // p(false).
                        MiddlewareResult middlewareResult = (MiddlewareResult) valueHolder.getValue();
                        if (middlewareResult == null) {
                            composer.Y(-909468573);
                            composer.p(false);
                        } else {
                            composer.Y(-909468572);
                            MiddlewareError middlewareError = middlewareResult.getMiddlewareError();
                            pl9 errorShown;
                            if (middlewareError == null) {
                                composer.Y(-2128809988);
                                composer.p(false);
                                // errorShown doubles as a flag. It is null only when no error
                                // dialog was emitted, and that is the case in which the checkout
                                // branch below runs.
                                errorShown = null;
                            } else {
                                composer.Y(-2128809987);
                                boolean invalid = composer.h(activity);
                                Object remembered = composer.L();
                                if (invalid || remembered == empty) {
                                    // ActivityAction 12 is the dismiss action for the error
                                    // dialog. It is rebuilt when h reports that the activity
                                    // changed.
                                    remembered = new ActivityAction(activity, 12);
                                    composer.i0(remembered);
                                }
                                ErrorDialogs.show(middlewareError, (zg3) remembered, composer, 0);
                                composer.p(false);
                                errorShown = unit;
                            }
                            if (errorShown == null) {
                                composer.Y(-1177041833);
                                // The session id comes from the response data; text stays null if
                                // getData returns null.
                                CreateRecurringSessionResponse createRecurringSessionResponse = (CreateRecurringSessionResponse) middlewareResult.getData();
                                if (createRecurringSessionResponse != null) {
                                    text = createRecurringSessionResponse.getId();
                                    result = text;
                                }
                                result.getClass();
                                boolean invalid = composer.h(activity);
                                Object remembered = composer.L();
                                if (invalid || remembered == empty) {
                                    // ActivityAction 13 goes to the checkout screen; it is a
                                    // separate cached object from action 12 above.
                                    remembered = new ActivityAction(activity, 13);
                                    composer.i0(remembered);
                                }
                                ComposeHelpers2.checkoutScreen(text, (zg3) remembered, composer, 6);
                                composer.p(false);
                            } else {
                                composer.Y(-1177050358);
                                composer.p(false);
                            }
                            // Closes the Y(-909468572) branch opened above, after whichever inner
                            // branch ran.
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    RegisterPaymentMobilePayRecurringActivity registerPaymentMobilePayRecurringActivity = (RegisterPaymentMobilePayRecurringActivity) primary;
                    String sessionId = (String) secondary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    int flag = RegisterPaymentMobilePayRecurringActivity.DEFAULT_FLAG;
                    // Forwards sessionId to the activity's own CheckoutContent with
                    // updateFlags(1); second is only null-checked.
                    registerPaymentMobilePayRecurringActivity.CheckoutContent(sessionId, composer, ComposeBits.updateFlags(1));
                    return unit;
                }
            case 6:
                {
                    TripSummary tripSummary = (TripSummary) primary;
                    RtgbActivity rtgbActivity = (RtgbActivity) secondary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    int flag = RtgbActivity.DEFAULT_FLAG;
                    if (composer.O(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                        // The initializer captures tripSummary so that the view model built from
                        // it gets this trip.
                        ViewModelInitializer initializer = new ViewModelInitializer(1, tripSummary);
                        yx9 owner = t25.a(composer);
                        if (owner == null) {
                            Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            // With no ViewModelStoreOwner no view model can be built, so composition
                            // fails here.
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        // Owners that implement HasCreationExtras supply their own creation
                        // extras; any other owner falls back to hv1.b.
                        ViewModelCreationExtras defaultViewModelCreationExtras = owner instanceof HasCreationExtras ? ((HasCreationExtras) owner).getDefaultViewModelCreationExtras() : hv1.b;
                        // Passes the RtgbViewModel class key, the owner, the initializer and the
                        // extras to sx9.a, then casts the result to RtgbViewModel.
                        RtgbViewModel viewModel = (RtgbViewModel) sx9.a(b77.a.b(RtgbViewModel.class), owner, initializer, defaultViewModelCreationExtras, composer);
                        // Five cached objects follow: a NavigationState, a text state starting at
                        // the empty string, and three Boolean states starting at false. Each is
                        // created only when its slot holds EMPTY and is never rebuilt after that.
                        // They are read in the same order on every pass, and each cast below
                        // depends on that order.
                        Object navigation = composer.L();
                        if (navigation == empty) {
                            navigation = new NavigationState();
                            composer.i0(navigation);
                        }
                        NavigationState navigationState = (NavigationState) navigation;
                        Object textValue = composer.L();
                        if (textValue == empty) {
                            textValue = ComposeUiUtils.mutableStateOf("");
                            composer.i0(textValue);
                        }
                        MutableState2 textState = (MutableState2) textValue;
                        Object firstValue = composer.L();
                        if (firstValue == empty) {
                            firstValue = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                            composer.i0(firstValue);
                        }
                        MutableState2 firstToggle = (MutableState2) firstValue;
                        Object secondValue = composer.L();
                        if (secondValue == empty) {
                            secondValue = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                            composer.i0(secondValue);
                        }
                        MutableState2 secondToggle = (MutableState2) secondValue;
                        Object thirdValue = composer.L();
                        if (thirdValue == empty) {
                            thirdValue = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                            composer.i0(thirdValue);
                        }
                        MutableState2 thirdToggle = (MutableState2) thirdValue;
                        // RtgbContent captures the activity, all five cached objects and the view
                        // model, and is passed to AppThemeWrapper under key 1957037752.
                        ComposeHelpersKt.AppThemeWrapper(ComposableLambdaHelper.rememberLambda(1957037752, new RtgbContent(rtgbActivity, textState, navigationState, firstToggle, secondToggle, thirdToggle, viewModel), composer), composer, 6);
                    } else {
                        composer.R();
                    }
                    result = unit;
                    return result;
                }
            case 7:
                {
                    ValueHolder visible = (MutableState2) primary;
                    MutableState2 dialogState = (MutableState2) secondary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    int flag = RtgbActivity.DEFAULT_FLAG;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The close button is emitted only while visible holds true; otherwise
                        // only the empty Y branch runs.
                        if ((Boolean) visible.getValue()) {
                            composer.Y(902421980);
                            Object remembered = composer.L();
                            // No key is checked here. The StateResetAction is made once, on the
                            // first pass, and keeps the dialogState it captured then.
                            if (remembered == empty) {
                                remembered = new StateResetAction(dialogState, 29);
                                composer.i0(remembered);
                            }
                            CloseButtonKt.CloseButton((zg3) remembered, composer, 6);
                        } else {
                            composer.Y(-2089646445);
                        }
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 8:
                {
                    RtgbViewModel viewModel = (RtgbViewModel) primary;
                    MutableState2 pickerVisible = (MutableState2) secondary;
                    // Time-picker callback: first is the chosen time and second is a Boolean that
                    // is only null-checked. The picker state is set to false before the view model
                    // is updated.
                    OffsetDateTime time = (OffsetDateTime) first;
                    ((Boolean) second).getClass();
                    time.getClass();
                    pickerVisible.setValue(Boolean.FALSE);
                    viewModel.getClass();
                    ec8 selectedTime = viewModel.selectedTime;
                    selectedTime.getClass();
                    // Stores the chosen time in selectedTime through m; the validity computed next
                    // is stored separately in timeValidity.
                    selectedTime.m(null, time);
                    ec8 timeValidity = viewModel.timeValidity;
                    ec8 referenceTime = viewModel.referenceTime;
                    // The chosen time must lie between 30 minutes and 7 hours after the reference time.
                    TimeValidity validity = time.compareTo(((OffsetDateTime) referenceTime.getValue()).plusMinutes(30L)) < 0 ? TimeValidity.INVALID_MIN
                            : time.compareTo(((OffsetDateTime) referenceTime.getValue()).plusHours(7L)) > 0 ? TimeValidity.INVALID_MAX
                            : TimeValidity.VALID;
                    // Example with a reference time of 10:00: 10:20 gives INVALID_MIN and 17:30
                    // gives INVALID_MAX, while 10:30, 12:00 and 17:00 give VALID, because the
                    // comparisons are strict and both bounds count as valid.
                    timeValidity.getClass();
                    timeValidity.m(null, validity);
                    return unit;
                }
            case 9:
                {
                    Context context = (Context) secondary;
                    TripSummary tripSummary = (TripSummary) primary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Pads the full-width modifier by dimension 2131166255 and builds a
                        // top-aligned column measure policy for the card content below.
                        Modifier2 padded = zya.i0(fillSize, uf3.m(2131166255, composer));
                        ColumnMeasure measurePolicy = gb1.a(Alignment2.top, g04.G, composer, 0);
                        // The composer's T value is hashed to an int and written to the node
                        // together with the measure policy, the locals and the materialized
                        // modifier.
                        int hashCode = Long.hashCode(composer.T);
                        mi6 locals = composer.l();
                        Modifier2 materialized = ComposeRememberer.materialize(composer, padded);
                        ColorsHolder.companion.getClass();
                        Color2 color2 = ThemeDefaults2.primaryShape;
                        composer.c0();
                        // Depending on S, either k is called with color2 or l0 is called; both
                        // paths lead to the same set calls below.
                        if (composer.S) {
                            composer.k(color2);
                        } else {
                            composer.l0();
                        }
                        ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, measurePolicy);
                        ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, locals);
                        Integer fontLight = hashCode;
                        ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, fontLight);
                        ComposeNodeUpdater.apply(composer, ThemeDefaults2.iconSet);
                        ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, materialized);
                        // The card stacks a title, a body text and a button, separated by medium
                        // spacers.
                        TextCard.title(null, StringResources.getString(R.string.xsell_addon_meals_title, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.verticalSpace(R.dimen.padding_medium, 0, composer);
                        TextCard.body(null, StringResources.getString(R.string.xsell_addon_meals_content, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.verticalSpace(R.dimen.padding_medium, 0, composer);
                        String buttonText = StringResources.getString(R.string.xsell_addon_meals_button, composer);
                        // The TripClickAction is rebuilt when h reports that either context or
                        // tripSummary changed, so the button always uses the current trip.
                        boolean invalid = composer.h(context) | composer.h(tripSummary);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new TripClickAction(7, context, tripSummary);
                            composer.i0(remembered);
                        }
                        ParcelWriter.button(null, buttonText, false, null, 0L, 0, 0L, (zg3) remembered, composer, 0, 125);
                        // Closes with p(true), unlike every other case, after the c0 call above.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 10:
                {
                    StateValue stateValue = (StateValue) primary;
                    jn7 scrollScope = (jn7) secondary;
                    float floatValue = (Float) first;
                    ((Float) second).getClass();
                    float current = stateValue.value;
                    // Moves the stored value by whatever scrollScope.a returns for the gap. For
                    // example, with current 100 and target 130, a receives 30; a return of 30
                    // leaves the value at 130, and a return of 10 leaves it at 110.
                    stateValue.value = scrollScope.a(floatValue - current) + current;
                    return unit;
                }
            case 11:
                {
                    String title = (String) primary;
                    LinkedHashMap linkedHashMap = (LinkedHashMap) secondary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Forwards the title and the key-value map to keyValueList with
                    // updateFlags(1).
                    BundleUtils.keyValueList(title, linkedHashMap, composer, ComposeBits.updateFlags(1));
                    return unit;
                }
            case 12:
                {
                    RouteState routeState = (RouteState) primary;
                    jb1 scope = (jb1) secondary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        IELComparable slot = routeState.slot;
                        // The slot must be a ContentSlot; its content is rendered with the scope
                        // and routeState passed in, under the same O check as the other composable
                        // cases.
                        slot.getClass();
                        ((ContentSlot) slot).content.render(scope, routeState, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 13:
                {
                    CheckInPaymentViewModel checkInPaymentViewModel = (CheckInPaymentViewModel) secondary;
                    zg3 onBack = (zg3) primary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Forwards the view model and the back action to checkInPayment; second is
                    // only null-checked.
                    ComposeHelpers.checkInPayment(checkInPaymentViewModel, onBack, composer, ComposeBits.updateFlags(1));
                    return unit;
                }
            case 14:
                {
                    ph3 leading = (ph3) primary;
                    ph3 trailing = (ph3) secondary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Lays out the two captured ph3 lambdas through TwoSlotLayout.
                    TwoSlotLayout.render(leading, trailing, composer, ComposeBits.updateFlags(1));
                    return unit;
                }
            case 15:
                {
                    DrawableImage image = (DrawableImage) primary;
                    Drawable drawable = (Drawable) secondary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Uses updateFlags(49) instead of 1, like case 18 and the default branch.
                    image.render(drawable, composer, ComposeBits.updateFlags(49));
                    return unit;
                }
            case 16:
                {
                    SessionHolder sessionHolder = (SessionHolder) primary;
                    us1 scope = (us1) secondary;
                    mn8 menu = (mn8) first;
                    Context context = (Context) second;
                    // Menu callback: first is the menu and second the Context. The selected text
                    // is null when selectedText returns null.
                    boolean enabled = sessionHolder.isEnabled();
                    oq selected = sessionHolder.selectedText();
                    String selectedText = selected != null ? selected.t : null;
                    SessionResult selection = sessionHolder.selection;
                    if (selection != null) {
                        // The packed selection holds two ints, one in the upper 32 bits and one in
                        // the lower 32 bits. Each is mapped through offsetMapping.q and the two
                        // results are packed again. For packed = (3L << 32) | 7, q receives 3 and
                        // then 7.
                        long packed = selection.packedValue;
                        z46 mapping = sessionHolder.offsetMapping;
                        long range = ComposeRouteBuilder.pack(mapping.q((int) (packed >> 32)), mapping.q((int) (packed & 0xffffffffL)));
                        selectionRange = new SessionResult(range);
                        result = selectionRange;
                    }
                    // With no selection, selectionRange stays null and ek6.a gets a null range.
                    // The w38 action uses variant 4 here, where case 17 uses 7.
                    ek6.a(menu, context, enabled, selectedText, selectionRange, sessionHolder.menuState, new w38(sessionHolder, scope, context, 4));
                    return unit;
                }
            case 17:
                {
                    CheckInSession checkInSession = (CheckInSession) primary;
                    us1 scope = (us1) secondary;
                    mn8 menu = (mn8) first;
                    Context context = (Context) second;
                    boolean enabled = checkInSession.isEnabled();
                    JourneyRequest journeyRequest = checkInSession.request;
                    // Unlike case 16, the text and selection come straight from the current
                    // request value, with no offset mapping.
                    CharSequence currentText = journeyRequest.current().text;
                    long selection = journeyRequest.current().selection;
                    ek6.a(menu, context, enabled, currentText, new SessionResult(selection), checkInSession.menuState, new w38(checkInSession, scope, context, 7));
                    return unit;
                }
            case 18:
                {
                    TransportSelectorState selectorState = (TransportSelectorState) primary;
                    ComposableLambda2 content = (ComposableLambda2) secondary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Forwards the selector state and content to TransportSelector with
                    // updateFlags(49).
                    TransportSelector.selector(selectorState, content, composer, ComposeBits.updateFlags(49));
                    return unit;
                }
            case 19:
                {
                    Delivery delivery = (Delivery) primary;
                    ArrowPosition arrowPosition = (ArrowPosition) secondary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Forwards the delivery and arrow position to deliveryInfo with
                    // updateFlags(1).
                    TicketComposables3.deliveryInfo(delivery, arrowPosition, composer, ComposeBits.updateFlags(1));
                    return unit;
                }
            case 20:
                {
                    ValueHolder ticketState = (ValueHolder) primary;
                    TicketFullscreenActivity2 ticketFullscreenActivity2 = (TicketFullscreenActivity2) secondary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    int flag = TicketFullscreenActivity2.ZERO;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        TicketWithRelations ticketWithRelations = (TicketWithRelations) ticketState.getValue();
                        // Nothing is shown until the ticket state holds a TicketWithRelations.
                        if (ticketWithRelations == null) {
                            composer.Y(1168967345);
                            composer.p(false);
                        } else {
                            composer.Y(1168967346);
                            TicketScreenState screenState = (TicketScreenState) ticketFullscreenActivity2.viewModel.getValue();
                            Delivery delivery = TicketMapper.toDelivery(ticketWithRelations);
                            String bookingCode = ticketWithRelations.getTicketRecord().getBookingCode();
                            ArrayList entries = new ArrayList<>();
                            // Each passenger record gives one entry for its passengers without a
                            // reduction, plus one entry for each distinct reduction type. For
                            // example, count 5 with reductions x, x, blank and y gives three
                            // non-blank reductions. That yields an entry of 2 with no reduction,
                            // then an entry for x with 2 and one for y with 1, provided both names
                            // match PassengerReductionType constants.
                            for (PassengerRecord passengerRecord : ticketWithRelations.getTicketPassengerRecord()) {
                                Passenger.PassengerType passengerType = passengerRecord.getPassengerType();
                                if (passengerType == null) {
                                    // A passenger record with no type counts as ADULT.
                                    passengerType = Passenger.PassengerType.ADULT;
                                }
                                Iterable reductionTypes = passengerRecord.getReductionTypes();
                                ArrayList reductions;
                                if (reductionTypes != null) {
                                    reductions = new ArrayList<>();
                                    for (Object reduction : reductionTypes) {
                                        // Blank reduction strings are dropped before counting, so
                                        // they neither reduce the plain count nor form a group.
                                        if (!StringUtils.isBlank((String) reduction)) {
                                            reductions.add(reduction);
                                        }
                                    }
                                } else {
                                    reductions = null;
                                }
                                int reducedCount = reductions != null ? reductions.size() : 0;
                                Integer count = passengerRecord.getCount();
                                // A null count counts as 0. If there are more reductions than the
                                // count, the difference is negative or zero and no entry without a
                                // reduction is added.
                                int plainCount = (count != null ? count.intValue() : 0) - reducedCount;
                                if (plainCount > 0) {
                                    entries.add(new PassengerEntry(passengerType, null, plainCount));
                                }
                                if (reductions != null) {
                                    // The LinkedHashMap keeps groups in first-seen order, so the
                                    // entries follow the order in which reductions first appear in
                                    // the record.
                                    LinkedHashMap grouped = new LinkedHashMap<>();
                                    Iterator iterator = reductions.iterator();
                                    while (iterator.hasNext()) {
                                        Object reduction = iterator.next();
                                        String key = (String) reduction;
                                        Object group = grouped.get(key);
                                        if (group == null) {
                                            group = new ArrayList<>();
                                            grouped.put(key, group);
                                        }
                                        ((List) group).add(reduction);
                                    }
                                    Set groups = grouped.entrySet();
                                    if (groups != null) {
                                        for (Map.Entry entry : (Set<Map.Entry>) groups) {
                                            try {
                                                // valueOf throws for a name that matches no
                                                // constant. The catch below drops that group, so
                                                // those passengers appear in no entry.
                                                PassengerReductionType passengerReductionType = PassengerReductionType.valueOf((String) entry.getKey());
                                                entries.add(new PassengerEntry(passengerType, passengerReductionType, ((List) entry.getValue()).size()));
                                            } catch (Exception e) {
                                                // unknown reduction types are skipped
                                            }
                                        }
                                    }
                                }
                            }
                            TicketUiModel ticketUiModel = new TicketUiModel(bookingCode, entries);
                            EmptyDialogFragment dialogFragment = ticketFullscreenActivity2.dialogFragment();
                            dialogFragment.getClass();
                            // The reference to the activity's finish method is rebuilt only when h
                            // reports that the activity changed or the slot is EMPTY;
                            // ticketFullscreen receives it as its zg3 action.
                            boolean invalid = composer.h(ticketFullscreenActivity2);
                            Object remembered = composer.L();
                            if (invalid || remembered == empty) {
                                FunctionReferenceLambda finishReference = new FunctionReferenceLambda(0, ticketFullscreenActivity2, TicketFullscreenActivity2.class, "finish", "finish()V", 0,
                                        14);
                                composer.i0(finishReference);
                                remembered = finishReference;
                            }
                            // Combines the current screen state, the mapped delivery, the built
                            // ticket model and the dialog fragment into the fullscreen ticket
                            // screen.
                            ComposeHelpers.ticketFullscreen(screenState, delivery, ticketUiModel, dialogFragment, (zg3) (yi4) remembered, composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 21:
                {
                    Context context = (Context) secondary;
                    Ticket ticket = (Ticket) primary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Forwards the context and ticket to ticketDelivery with updateFlags(1).
                    DeliveryScreens.ticketDelivery(context, ticket, composer, ComposeBits.updateFlags(1));
                    return unit;
                }
            case 22:
                {
                    String messageId = (String) primary;
                    TrafficInfoDetailActivity trafficInfoDetailActivity = (TrafficInfoDetailActivity) secondary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    int flag = TrafficInfoDetailActivity.NONE;
                    if (composer.O(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                        // Uses the same view-model setup as case 6, but builds a
                        // TrafficInfoDetailViewModel from messageId and caches four objects
                        // instead of five.
                        ViewModelInitializer initializer = new ViewModelInitializer(2, messageId);
                        yx9 owner = t25.a(composer);
                        if (owner == null) {
                            Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        ViewModelCreationExtras defaultViewModelCreationExtras = owner instanceof HasCreationExtras ? ((HasCreationExtras) owner).getDefaultViewModelCreationExtras() : hv1.b;
                        TrafficInfoDetailViewModel ticketStatusState = (TrafficInfoDetailViewModel) sx9.a(b77.a.b(TrafficInfoDetailViewModel.class), owner, initializer, defaultViewModelCreationExtras, composer);
                        Object navigation = composer.L();
                        if (navigation == empty) {
                            navigation = new NavigationState();
                            composer.i0(navigation);
                        }
                        NavigationState navigationState = (NavigationState) navigation;
                        Object textValue = composer.L();
                        if (textValue == empty) {
                            textValue = ComposeUiUtils.mutableStateOf("");
                            composer.i0(textValue);
                        }
                        MutableState2 textState = (MutableState2) textValue;
                        Object firstValue = composer.L();
                        if (firstValue == empty) {
                            firstValue = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                            composer.i0(firstValue);
                        }
                        MutableState2 firstToggle = (MutableState2) firstValue;
                        Object secondValue = composer.L();
                        if (secondValue == empty) {
                            secondValue = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                            composer.i0(secondValue);
                        }
                        MutableState2 secondToggle = (MutableState2) secondValue;
                        // TrafficInfoDetailContent captures the activity, the four cached objects
                        // and the view model, and is rendered under key -693941365.
                        ComposeHelpersKt.AppThemeWrapper(ComposableLambdaHelper.rememberLambda(-693941365, new TrafficInfoDetailContent(trafficInfoDetailActivity, textState, navigationState, firstToggle, secondToggle, ticketStatusState), composer), composer, 6);
                    } else {
                        composer.R();
                    }
                    result = unit;
                    return result;
                }
            case 23:
                {
                    TrafficInfoDetailActivity trafficInfoDetailActivity = (TrafficInfoDetailActivity) primary;
                    ValueHolder visible = (MutableState2) secondary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    int flag = TrafficInfoDetailActivity.NONE;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The close button appears only while visible is true. Its
                        // TrafficInfoCloseAction is rebuilt when h reports that the activity
                        // changed.
                        if ((Boolean) visible.getValue()) {
                            composer.Y(1162393345);
                            boolean invalid = composer.h(trafficInfoDetailActivity);
                            Object remembered = composer.L();
                            if (invalid || remembered == empty) {
                                remembered = new TrafficInfoCloseAction(trafficInfoDetailActivity, 2);
                                composer.i0(remembered);
                            }
                            CloseButtonKt.CloseButton((zg3) remembered, composer, 0);
                        } else {
                            composer.Y(1674515872);
                        }
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 24:
                {
                    TrafficInfoSubscribeActivity trafficInfoSubscribeActivity = (TrafficInfoSubscribeActivity) primary;
                    ValueHolder visible = (MutableState2) secondary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    int flag = TrafficInfoSubscribeActivity.NONE;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Same visibility rule as case 23, but for the subscribe activity, using
                        // ActivityActions variant 3.
                        if ((Boolean) visible.getValue()) {
                            composer.Y(1716024413);
                            boolean invalid = composer.h(trafficInfoSubscribeActivity);
                            Object remembered = composer.L();
                            if (invalid || remembered == empty) {
                                remembered = new ActivityActions(trafficInfoSubscribeActivity, 3);
                                composer.i0(remembered);
                            }
                            CloseButtonKt.CloseButton((zg3) remembered, composer, 0);
                        } else {
                            composer.Y(1657212679);
                        }
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 25:
                {
                    List records = (List) secondary;
                    zg3 onClick = (zg3) primary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The notice reads: the disruptions text, a space, each record's
                        // description in bold with separators, a space, then the details text.
                        records.getClass();
                        composer.Y(-21659775);
                        mq builder = new mq();
                        builder.b(StringResources.getString(R.string.stations_or_trains_have_disruptions, composer));
                        builder.b(" ");
                        composer.Y(-21655641);
                        int size = records.size();
                        // Separators for three records read A, B and C: index 0 gets a comma,
                        // index size minus 2 gets the localized and-word, and the last index gets
                        // nothing. Two records give A and B.
                        for (int i = 0; i < size; i++) {
                            composer.Y(-21654608);
                            // Each description is wrapped in a bold style pushed with e. d is
                            // called with e's result in a finally block, so it runs even when
                            // describeSeatCount throws.
                            int style = builder.e(new i98(0L, 0L, FontWeightValue.bold, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65531));
                            try {
                                builder.b(ComposeBits.describeSeatCount((StatusRecord) records.get(i), composer));
                            } finally {
                                builder.d(style);
                            }
                            composer.p(false);
                            // With a single record, the loop stops after its description and no
                            // separator is added.
                            if (records.size() == 1) {
                                composer.Y(-188281726);
                                composer.p(false);
                                break;
                            }
                            if (i < records.size() - 2) {
                                composer.Y(-188203141);
                                composer.p(false);
                                builder.b(", ");
                            } else if (i == records.size() - 2) {
                                composer.Y(-188112745);
                                String andText = StringResources.getString(R.string.component_and_text, composer);
                                Locale locale = Locale.getDefault();
                                locale.getClass();
                                // The and-word is lowercased with the default locale and padded
                                // with a space on each side.
                                String lowerCase = andText.toLowerCase(locale);
                                lowerCase.getClass();
                                builder.b(" " + lowerCase + " ");
                                composer.p(false);
                            } else {
                                composer.Y(-187943609);
                                composer.p(false);
                            }
                        }
                        // With an empty list the loop never runs, and the notice is the
                        // disruptions text, two spaces and the details text.
                        composer.p(false);
                        builder.b(" ");
                        builder.b(StringResources.getString(R.string.details_text, composer));
                        oq notice = builder.f();
                        composer.p(false);
                        // The assembled text and the click action go to disruptionNotice; the
                        // early return skips the R call below.
                        ComposeBits.disruptionNotice(notice, onClick, composer, 0);
                        return unit;
                    }
                    composer.R();
                    return unit;
                }
            case 26:
                {
                    oq notice = (oq) secondary;
                    zg3 onClick = (zg3) primary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Shows an already-built notice with updateFlags(1), without rebuilding its
                    // text as case 25 does.
                    ComposeBits.disruptionNotice(notice, onClick, composer, ComposeBits.updateFlags(1));
                    return unit;
                }
            case 27:
                {
                    Transport transport = (Transport) primary;
                    String label = (String) secondary;
                    ck3 composer = (ck3) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                        // Shows the transport with the given label, using dimension 2131166255,
                        // the same value case 9 pads by.
                        SpeedFormatter.transportLabel(transport, 2131166255, label, 0, false, composer, 0, 24);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 28:
                {
                    BookingSummary bookingSummary = (BookingSummary) primary;
                    BusinessInfo businessInfo = (BusinessInfo) secondary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Forwards the booking summary and business info to summaryCard with
                    // updateFlags(1).
                    ArrayUtils.summaryCard(bookingSummary, businessInfo, composer, ComposeBits.updateFlags(1));
                    return unit;
                }
            default:
                {
                    zg3 onClick = (zg3) primary;
                    ComposableLambda2 content = (ComposableLambda2) secondary;
                    ck3 composer = (ck3) first;
                    ((Integer) second).getClass();
                    // Runs for any classId outside 0 to 28 and forwards the click action and
                    // content to show with updateFlags(49).
                    ParcelAndSerialHelpers.show(onClick, content, composer, ComposeBits.updateFlags(49));
                    return unit;
                }
        }
    }
}
