/*
 * Renders one of four screen bodies from a single invoke entry point, picked by the variant field:
 * a delivery-transfer panel (0), a booking receipt (1), check-in settings (2) and, for any other
 * value, a commuter reminder settings list. The five Object fields hold per-variant inputs that
 * each branch casts to its own types, so a caller must put the right object in the right slot for
 * the chosen variant. Each branch first asks the composer whether to run, and skips to the group
 * end if not. When it runs, it emits widgets in a fixed order and caches click callbacks in
 * remembered slots. A cached callback is rebuilt only when an input it captures is reported as
 * changed or its slot is still empty.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.settings.CheckInSettingsKt;
import dk.valviza.nda.persistency.extension.BookingSummaryExtensionsKt;
import dk.valviza.nda.repo.model.offer.BookingDelivery;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.BookingTicket;
import dk.valviza.nda.repo.model.payment.BusinessInfo;
import dk.valviza.nda.repo.model.search.Trip;

import java.time.OffsetDateTime;
import java.util.List;

/* Composable content shared by several screens; variant selects which one is rendered. */
public final class BookingScreenContent implements ComposeFunction3 {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 have their own cases; any other value falls
     * to the default commuter settings branch. The six-argument constructor always stores 3 here.
     */
    public final int variant;
    /**
     * Untyped slot whose meaning depends on variant. It holds the delivery view model in variant
     * 0, the BookingDelivery in variant 1, the check-in state in variant 2 and the reminder flag
     * holder otherwise.
     */
    public final Object first;
    /**
     * Used across branches to format dates, start an activity and build navigation callbacks, so
     * changes to it also rebuild the callbacks that capture it.
     */
    public final Context context;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the commuter settings variant. The arguments are spread over the slots so the default
     * branch's casts line up: reminderEnabled into first, onShowMovie into second, viewModel into
     * third, bannerVisible into fourth and ticketToggleEnabled into fifth.
     */
    public BookingScreenContent(MutableValueHolder bannerVisible, MutableValueHolder reminderEnabled, CommuterViewModel viewModel, MutableValueHolder ticketToggleEnabled, Context context, Callback onShowMovie) {
        this.variant = 3;
        this.fourth = bannerVisible;
        this.first = reminderEnabled;
        this.third = viewModel;
        this.fifth = ticketToggleEnabled;
        this.context = context;
        this.second = onShowMovie;
    }

    /**
     * Called with the content scope, the composer and an Integer flags value. It copies the fields
     * into locals, dispatches on variant and returns the unit value from every branch that
     * completes.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // Passed to TripDetails as the leg summaries in variant 1 when there is no booking
        // summary.
        List noLegSummaries = null;
        // Shared base modifier for the spinner alignment, the padded column and the full-width
        // text rows.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Value a remembered slot holds before anything was stored. Every cache check below
        // compares against it by identity to decide whether to build a callback.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Context context = this.context;
        Object fifth = this.fifth;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        switch (variant) {
            case 0:
                {
                    // Variant 0 slots hold the view model, the dismiss and proceed callbacks, a
                    // loading flag and the current transfer state. A wrong type in any slot fails
                    // here with a ClassCastException.
                    DeliveryViewModel viewModel = (DeliveryViewModel) first;
                    Callback onDismiss = (Callback) second;
                    Callback onProceed = (Callback) third;
                    ValueHolder loading = (ValueHolder) fourth;
                    ValueHolder transferState = (MutableValueHolder) fifth;
                    ContentScope scope = (ContentScope) scopeArg;
                    ComposerHost composer = (ComposerHost) composerArg;
                    int flags = (Integer) flagsArg;
                    // Calling getClass on a null scope throws NullPointerException, so a null
                    // scope fails before anything is emitted.
                    scope.getClass();
                    // The second argument is false only when bit 0x10 is set and bit 0x01 is
                    // clear. Flags 16 gives 16 & 0x11 = 16, hence false, while 17 and 0 both give
                    // true. When shouldExecute returns false, nothing is emitted and the composer
                    // skips to the group end.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        DefaultModifier boxModifier = LayoutModifiers.DEFAULT;
                        // Content is wrapped in a single box node whose measure policy uses the
                        // BOX alignment.
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.BOX, false);
                        // The key hash, the composition locals and the materialized modifier are
                        // read before the node is started, so they are ready to write into it
                        // right after.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.getCurrentCompositionLocalScope();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        UiNode.SETTERS.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        // A new node is created only while the composer is inserting. Otherwise
                        // the existing node at this position is reused, and the setters below
                        // update it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Setters run on the created or reused node in this order: measure policy,
                        // locals, key hash followed by APPLY_KEY_HASH, then the modifier.
                        NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                        NodeUpdater.set(UiNodeSetters.SET_LOCALS, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                        NodeUpdater.update(composer, UiNodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                        // While loading holds true, only the aligned spinner is shown. The
                        // transfer-state content appears once loading turns false.
                        if ((Boolean) loading.getValue()) {
                            composer.startGroup(1249885975);
                            AlignmentValue spinnerAlignment = Alignments.SPINNER;
                            CommonWidgets.spinner(0, 0, composer, BoxScopeImpl.INSTANCE.align(modifier, spinnerAlignment));
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1250089273);
                            // Dispatches on the ordinal of the transfer state, with each case in
                            // its own group. Ordinals 0 to 6 are handled; any other ordinal
                            // throws.
                            switch (((DeliveryTransferState) transferState.getValue()).ordinal()) {
                                case 0:
                                    {
                                        composer.startGroup(1250072161);
                                        // A DeliveryAction with code 0 is built only when the view
                                        // model is reported as changed or the slot is still empty.
                                        // Otherwise the stored instance is reused across passes.
                                        boolean changed = composer.changed(viewModel);
                                        Object remembered = composer.rememberedValue();
                                        if (changed || remembered == empty) {
                                            remembered = new DeliveryAction(viewModel, 0);
                                            composer.updateRememberedValue(remembered);
                                        }
                                        Callback primaryAction = (Callback) remembered;
                                        // The second callback of the pair, a DeliveryAction with
                                        // code 1, is read from the next remembered slot with the
                                        // same rule.
                                        boolean changed1 = composer.changed(viewModel);
                                        Object remembered1 = composer.rememberedValue();
                                        if (changed1 || remembered1 == empty) {
                                            remembered1 = new DeliveryAction(viewModel, 1);
                                            composer.updateRememberedValue(remembered1);
                                        }
                                        StringResources.ActionPair(primaryAction, (Callback) remembered1, composer, 0);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 1:
                                    {
                                        // Ordinal 1 emits an empty group, then starts MainActivity
                                        // with the dashboard-tab action directly in this pass
                                        // rather than from a click callback.
                                        composer.startGroup(1250363344);
                                        composer.endGroup(false);
                                        Intent intent = new Intent(context, MainActivity.class);
                                        intent.setAction("INTENT_ACTION_SELECT_DASHBOARD_TAB");
                                        context.startActivity(intent);
                                        break;
                                    }
                                case 2:
                                    // Ordinals 2 and 3 both show a text with the context and the
                                    // dismiss callback. They differ only in the string resource
                                    // shown.
                                    composer.startGroup(1251297498);
                                    StringResources.TextActionWithContext(context, StringResources.getString(2131952724, composer), onDismiss, composer, 0);
                                    composer.endGroup(false);
                                    break;
                                case 3:
                                    composer.startGroup(1250650714);
                                    StringResources.TextActionWithContext(context, StringResources.getString(2131954205, composer), onDismiss, composer, 0);
                                    composer.endGroup(false);
                                    break;
                                case 4:
                                    {
                                        // Ordinals 4 and 5 both pair a label with a cached
                                        // DeliveryAction, using codes 3 and 2 respectively.
                                        composer.startGroup(1251670366);
                                        String label = StringResources.getString(2131952722, composer);
                                        boolean changed = composer.changed(viewModel);
                                        Object remembered = composer.rememberedValue();
                                        if (changed || remembered == empty) {
                                            remembered = new DeliveryAction(viewModel, 3);
                                            composer.updateRememberedValue(remembered);
                                        }
                                        StringResources.TextAction(label, (Callback) remembered, composer, 0);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 5:
                                    {
                                        composer.startGroup(1250988862);
                                        String label = StringResources.getString(2131954203, composer);
                                        boolean changed = composer.changed(viewModel);
                                        Object remembered = composer.rememberedValue();
                                        if (changed || remembered == empty) {
                                            remembered = new DeliveryAction(viewModel, 2);
                                            composer.updateRememberedValue(remembered);
                                        }
                                        StringResources.TextAction(label, (Callback) remembered, composer, 0);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 6:
                                    {
                                        composer.startGroup(1252022247);
                                        String label = StringResources.getString(2131952720, composer);
                                        // The callback captures the view model, onProceed and
                                        // context, so it is rebuilt if any of the three is
                                        // reported changed. The non-short-circuit | calls every
                                        // check on each pass, unlike ||.
                                        boolean changed = composer.changed(viewModel) | composer.changedInstance(onProceed) | composer.changed(context);
                                        Object remembered = composer.rememberedValue();
                                        if (changed || remembered == empty) {
                                            remembered = new StateMachineTask(viewModel, onProceed, context, 15);
                                            composer.updateRememberedValue(remembered);
                                        }
                                        StringResources.Label(label, (Callback) remembered, composer, 0);
                                        composer.endGroup(false);
                                        break;
                                    }
                                default:
                                    // Reached only for an ordinal above 6; the exception built by
                                    // noWhenBranch is thrown.
                                    throw ComposeErrors.noWhenBranch(733062121, composer, false);
                            }
                            // Closes the group opened for the non-loading content, after whichever
                            // ordinal case ran.
                            composer.endGroup(false);
                        }
                        // Closes the box node begun at startReusableNode, after either the spinner
                        // or the state content.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Variant 1 reads the delivery's date of sale and ticket unconditionally, so
                    // delivery must be present. Summary, trip and info may each be null, which
                    // only changes what is shown.
                    BookingDelivery delivery = (BookingDelivery) first;
                    BookingSummary summary = (BookingSummary) second;
                    Trip trip = (Trip) third;
                    String deliveredText = (String) fourth;
                    BusinessInfo info = (BusinessInfo) fifth;
                    ContentScope scope = (ContentScope) scopeArg;
                    ComposerHost composer = (ComposerHost) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Column padded with two dimension resources, then chained with the
                        // default layout modifier.
                        UiModifier paddedModifier = Paddings.padding(modifier, Dimensions.dimension(2131166281, composer), Dimensions.dimension(2131166286, composer)).then(LayoutModifiers.DEFAULT);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.COLUMN, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.getCurrentCompositionLocalScope();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                        UiNode.SETTERS.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(UiNodeSetters.SET_LOCALS, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                        NodeUpdater.update(composer, UiNodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                        // The date and the time of sale are formatted separately from the same
                        // value.
                        String formatDate = DateFormatter.formatDate(delivery.getDateOfSale(), context);
                        String formatTime = DateFormatter.formatTime(delivery.getDateOfSale(), context);
                        OffsetDateTime refundDate;
                        String formatRefund;
                        // The refund line is formatted only when a summary exists and yields a
                        // refund date. In every other case DateInfo receives null.
                        if (summary != null && (refundDate = BookingSummaryExtensionsKt.getRefundDate(summary)) != null) {
                            formatRefund = DateFormatter.formatDateTime(refundDate, context);
                        } else {
                            formatRefund = null;
                        }
                        ComposableLambdaHelper.DateInfo(formatDate, formatTime, formatRefund, composer, 0);
                        ComposableLambdaHelper.Gap(0, composer);
                        // Without a summary only an empty group is emitted, so neither the summary
                        // section nor its footer appears.
                        if (summary == null) {
                            composer.startGroup(552060434);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(552060435);
                            SummaryViews.SummarySection(summary, info, composer, 0);
                            ComposableLambdaHelper.Gap(0, composer);
                            boolean showFooterAction;
                            // The footer action is shown only when there is no business info and
                            // the user is authenticated. For example, info null with an
                            // authenticated state gives true, while any non-null info gives false
                            // whatever the login state.
                            if (info == null) {
                                AuthStateManager.INSTANCE.getClass();
                                if (AuthStateManager.state.isAuthenticated()) {
                                    showFooterAction = true;
                                } else {
                                    showFooterAction = false;
                                }
                            } else {
                                showFooterAction = false;
                            }
                            SummaryViews.SummaryFooter(summary, showFooterAction, composer, 0);
                            composer.endGroup(false);
                        }
                        ComposableLambdaHelper.Gap(0, composer);
                        if (trip == null) {
                            composer.startGroup(552444648);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(552444649);
                            // Trip details receive the summary's leg summaries, or null when there
                            // is no summary.
                            BundleUtils.TripDetails(trip, summary != null ? summary.getTripLegSummaries() : noLegSummaries, false, true, composer, 3072,
                                    4);
                            ComposableLambdaHelper.Gap(0, composer);
                            composer.endGroup(false);
                        }
                        // Three receipt rows follow: the delivered text as given, then the
                        // ticket's valid-from and valid-to dates.
                        String deliveredLabel = StringResources.getString(2131953989, composer);
                        ReceiptTextItem deliveredItem = new ReceiptTextItem(deliveredLabel, deliveredText);
                        String validFromLabel = StringResources.getString(2131954103, composer);
                        BookingTicket ticket = delivery.getTicket();
                        // Placeholder for any date that cannot be shown. For example, a ticket
                        // with validFrom set but validTo null gives a formatted start and "-" for
                        // the end.
                        String validToText = "-";
                        OffsetDateTime validFrom;
                        String validFromText;
                        // A missing ticket or a missing validFrom leaves the start row as "-".
                        if (ticket != null && (validFrom = ticket.getValidFrom()) != null) {
                            validFromText = DateFormatter.formatShortDate(validFrom, context);
                        } else {
                            validFromText = "-";
                        }
                        ReceiptTextItem validFromItem = new ReceiptTextItem(validFromLabel, validFromText);
                        String validToLabel = StringResources.getString(2131954104, composer);
                        // The ticket is fetched again for the end date. A missing ticket or a
                        // missing validTo keeps the "-" default set above.
                        BookingTicket ticket1 = delivery.getTicket();
                        if (ticket1 != null) {
                            OffsetDateTime validTo = ticket1.getValidTo();
                            if (validTo != null) {
                                validToText = DateFormatter.formatShortDate(validTo, context);
                            }
                        }
                        // Rows appear in the fixed order delivered, valid from, valid to.
                        ComposableLambdaHelper.ReceiptList(ImaxUtils.listOf(new ReceiptTextItem[]{deliveredItem, validFromItem, new ReceiptTextItem(validToLabel, validToText)}), composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Variant 2 slots hold the check-in state, a URL, the passenger type state,
                    // the confirmation dialog flag and the check-in switch flag.
                    CheckInState checkInState = (CheckInState) first;
                    String url = (String) second;
                    PassengerTypeState passengerTypes = (PassengerTypeState) third;
                    ValueHolder confirmationVisible = (ValueHolder) fourth;
                    ValueHolder checkInEnabled = (ValueHolder) fifth;
                    ContentScope scope = (ContentScope) scopeArg;
                    ComposerHost composer = (ComposerHost) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The confirmation dialog's visibility comes from the holder. Its callback
                        // is a cached reference to toggleCheckIn on the check-in state, taking a
                        // boolean, rebuilt only when the state changes.
                        boolean booleanValue = (Boolean) confirmationVisible.getValue();
                        boolean changed = composer.changed(checkInState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ActionLambda(1, checkInState, CheckInState.class, "toggleCheckIn", "toggleCheckIn(Z)V", 0, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        CheckInSettingsKt.ConfirmationDialog(booleanValue, (Callback1) (CallbackAdapter) remembered, composer, 0);
                        ComposableLambdaHelper.Spacer(2131166264, 0, composer);
                        NdaApplication application = NdaApplication.instance;
                        // The tutorial option is offered only when the config string for the
                        // onboarding video key is not blank.
                        boolean hasTutorial = !TextChecks.isBlank(PriceFormatter.getInstance().getConfig().getString("SWIPE_ONBOARDING_VIDEO_TUTORIAL_URL_V2"));
                        // The tutorial callback captures both context and check-in state, so a
                        // change in either rebuilds it.
                        boolean changed1 = composer.changed(context) | composer.changed(checkInState);
                        Object remembered1 = composer.rememberedValue();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new SettingsNavigator(context, checkInState);
                            composer.updateRememberedValue(remembered1);
                        }
                        Callback onTutorial = (Callback) remembered1;
                        // The link callback captures context and the URL; changedInstance is used
                        // for the URL.
                        boolean changed2 = composer.changed(context) | composer.changedInstance(url);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ClickLambda(context, url, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        CheckInSettingsKt.ChoiceDialog(hasTutorial, onTutorial, (Callback) remembered2, composer, 0);
                        ComposableLambdaHelper.Spacer(2131166264, 0, composer);
                        CheckInSettingsKt.PassengerTypeList(passengerTypes, composer, 0);
                        // The switch row reflects checkInEnabled. Its change callback is an
                        // ActionDispatcher3 with code 9 over the check-in state.
                        boolean booleanValue1 = (Boolean) checkInEnabled.getValue();
                        String title = StringResources.getString(2131953513, composer);
                        String description = StringResources.getString(2131953512, composer);
                        boolean changed3 = composer.changed(checkInState);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ActionDispatcher3(9, checkInState);
                            composer.updateRememberedValue(remembered3);
                        }
                        SwitchRow.show(booleanValue1, title, description, null, null, (Callback) remembered3, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default slots, matching the six-argument constructor: banner flag, reminder
                    // flag, view model, ticket toggle flag and the movie callback.
                    ValueHolder bannerVisible = (ValueHolder) fourth;
                    ValueHolder reminderEnabled = (ValueHolder) first;
                    CommuterViewModel viewModel = (CommuterViewModel) third;
                    ValueHolder ticketToggleEnabled = (ValueHolder) fifth;
                    Callback onShowMovie = (Callback) second;
                    ContentScope scope = (ContentScope) scopeArg;
                    ComposerHost composer = (ComposerHost) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Static heading and body texts come first, separated by spacers whose
                        // heights come from dimension resources.
                        TextCard.heading(SpeedFormatter.fillMaxWidth(modifier), StringResources.getString(2131953581, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        ComposableLambdaHelper.Spacer(2131166253, 0, composer);
                        TextCard.body(null, StringResources.getString(2131953571, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.Spacer(2131166261, 0, composer);
                        // The info card and its trailing spacer appear only while bannerVisible
                        // holds true. Otherwise an empty group takes their place.
                        if ((Boolean) bannerVisible.getValue()) {
                            composer.startGroup(-1598228635);
                            InfoCards.card(null, null, ComposableLambdaHelper.rememberLambda(1051711933, new ContextComposable(context, 2), composer), composer, 24576);
                            ComposableLambdaHelper.Spacer(2131166261, 0, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1597685670);
                            composer.endGroup(false);
                        }
                        // Reminder toggle: both callbacks are CommuterCardReminderAction instances
                        // over the view model, with codes 0 and 1. They are cached in separate
                        // slots and rebuilt when the view model changes.
                        String reminderTitle = StringResources.getString(2131953577, composer);
                        boolean booleanValue = (Boolean) reminderEnabled.getValue();
                        boolean changed = composer.changed(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new CommuterCardReminderAction(viewModel, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback onReminderOff = (Callback) remembered;
                        boolean changed1 = composer.changed(viewModel);
                        Object remembered1 = composer.rememberedValue();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new CommuterCardReminderAction(viewModel, 1);
                            composer.updateRememberedValue(remembered1);
                        }
                        ParcelWriter.toggleRow(null, reminderTitle, booleanValue, false, onReminderOff, (Callback) remembered1, composer, 0, 9);
                        ComposableLambdaHelper.Spacer(2131166272, 0, composer);
                        TextCard.caption(null, StringResources.getString(2131953576, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.Spacer(2131166261, 0, composer);
                        // Ticket toggle: the first callback is a SettingsNavigator with code 22
                        // built from context alone. The second is a ReminderAction capturing
                        // context and view model, rebuilt if either changes.
                        String ticketTitle = StringResources.getString(2131953584, composer);
                        boolean booleanValue1 = (Boolean) ticketToggleEnabled.getValue();
                        boolean changed2 = composer.changed(context);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new SettingsNavigator(context, 22);
                            composer.updateRememberedValue(remembered2);
                        }
                        Callback onTicketToggleOff = (Callback) remembered2;
                        boolean changed3 = composer.changed(context) | composer.changed(viewModel);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ReminderAction(10, context, viewModel);
                            composer.updateRememberedValue(remembered3);
                        }
                        ParcelWriter.toggleRow(null, ticketTitle, booleanValue1, false, onTicketToggleOff, (Callback) remembered3, composer, 0, 9);
                        ComposableLambdaHelper.Spacer(2131166253, 0, composer);
                        TextCard.caption(null, StringResources.getString(2131953583, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.Spacer(2131166261, 0, composer);
                        // Movie section: subheading, body text, divider and a labeled row whose
                        // click runs onShowMovie, passed straight through without caching.
                        TextCard.subheading(SpeedFormatter.fillMaxWidth(modifier), StringResources.getString(2131951682, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        ComposableLambdaHelper.Spacer(2131166272, 0, composer);
                        TextCard.body(null, StringResources.getString(2131951681, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.Spacer(2131166253, 0, composer);
                        CommonWidgets.divider(null, 0, composer, 0, 3);
                        ComposeUiUtils.LabeledRow(null, StringResources.getString(2131951680, composer), null, 0, 0, 0, 0, null, 2131230932, 2131099735, null, false,
                                null, onShowMovie, composer, 0, 0, 7421);
                        ComposableLambdaHelper.Spacer(2131166261, 0, composer);
                        // Closing section: title, caption and a learn-more action row backed by a
                        // SettingsNavigator with code 23, rebuilt only when context changes.
                        TextCard.sectionTitle(SpeedFormatter.fillMaxWidth(modifier), StringResources.getString(2131953579, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        ComposableLambdaHelper.Spacer(2131166272, 0, composer);
                        TextCard.caption(null, StringResources.getString(2131953578, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.Spacer(2131166272, 0, composer);
                        String learnMoreText = StringResources.getString(2131953570, composer);
                        boolean changed4 = composer.changed(context);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new SettingsNavigator(context, 23);
                            composer.updateRememberedValue(remembered4);
                        }
                        ParcelWriter.actionRow(null, learnMoreText, (Callback) remembered4, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores every argument as given, including the variant, so the caller must place objects
     * where the matching branch casts them. For example, variant 1 expects BookingDelivery in
     * first, BookingSummary in second, Trip in third, a String in fourth and BusinessInfo in
     * fifth. The parameter order here differs from that of the commuter constructor.
     */
    public BookingScreenContent(Object first, Context context, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.context = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
