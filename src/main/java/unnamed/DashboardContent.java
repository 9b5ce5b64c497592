package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.persistency.entity.TicketRecord;
import dk.valviza.nda.persistency.pojo.TicketWithRelations;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;
import dk.valviza.nda.repo.model.search.Trip;
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composable body for the dashboard screen. It receives all of its data through the constructor
 * and draws the booking entry, the wearable prompt, tickets grouped by date and the traffic
 * notifications section.
 */
public final class DashboardContent implements ComposeFunction3 {
    public final TripInfo dashboardState;
    public final WearableService wearableService;
    public final Context context;
    public final boolean showTickets;
    public final List tickets;
    public final PriceInfo ticketsHeader;
    public final ProductInfo employeeCardSource;
    public final boolean showNotifications;
    public final List ticketRecords;
    public final List ctxReconKeys;
    public final TicketActionHandler ticketActions;
    public final boolean showLoading;
    public final MiddlewareError error;
    public final ClickAction onRetry;
    public final List activeSubscriptions;
    public final List inactiveSubscriptions;
    public final boolean notificationsEnabled;
    public final ClickAction onNotificationsClick;
    public final ToggleAction onSubscriptionToggle;
    public final MutableState2 debugEnabledState;
    public final PreferencesStore debugController;

    public DashboardContent(
            TripInfo dashboardState,
            WearableService wearableService,
            Context context,
            boolean showTickets,
            List tickets,
            PriceInfo ticketsHeader,
            ProductInfo employeeCardSource,
            boolean showNotifications,
            List ticketRecords,
            List ctxReconKeys,
            TicketActionHandler ticketActions,
            boolean showLoading,
            MiddlewareError error,
            ClickAction onRetry,
            List activeSubscriptions,
            List inactiveSubscriptions,
            boolean notificationsEnabled,
            ClickAction onNotificationsClick,
            ToggleAction onSubscriptionToggle,
            MutableState2 debugEnabledState,
            PreferencesStore debugController) {
        this.dashboardState = dashboardState;
        this.wearableService = wearableService;
        this.context = context;
        this.showTickets = showTickets;
        this.tickets = tickets;
        this.ticketsHeader = ticketsHeader;
        this.employeeCardSource = employeeCardSource;
        this.showNotifications = showNotifications;
        this.ticketRecords = ticketRecords;
        this.ctxReconKeys = ctxReconKeys;
        this.ticketActions = ticketActions;
        this.showLoading = showLoading;
        this.error = error;
        this.onRetry = onRetry;
        this.activeSubscriptions = activeSubscriptions;
        this.inactiveSubscriptions = inactiveSubscriptions;
        this.notificationsEnabled = notificationsEnabled;
        this.onNotificationsClick = onNotificationsClick;
        this.onSubscriptionToggle = onSubscriptionToggle;
        this.debugEnabledState = debugEnabledState;
        this.debugController = debugController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        HorizontalAlignment columnAlignment = Alignments.columnAlignment;
        // The body runs unless the flags say nothing changed and the composer allows skipping. In
        // that case it jumps to the end of its group instead.
        boolean shouldCompose = composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16);
        UnitResult result = UnitResult.INSTANCE;
        if (shouldCompose) {
            UiModifier columnModifier = Paddings.padding(SizeModifiers.fullWidth, ComposeUtils.dimension(2131166255, composer), 0.0F,
                    ComposeUtils.dimension(2131166255, composer), 0.0F, 10);
            float spacing = ComposeUtils.dimension(2131166255, composer);
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(spacing, true, new ArrangementAlignment(5)),
                    columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = Materializer.materialize(composer, columnModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused, so the setters below update it in place.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are set before the attach callback runs, and
            // the modifier is set last.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeCallback onAttach = NodeSetters.onAttach;
            NodeUpdater.run(composer, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            AppHelpers.showBookingEntry(null, composer, 0);
            NdaApplication application = NdaApplication.instance;
            boolean wearableEnabled = ExtensionsKt.isFeatureEnabled("FEATURE_WEARABLE_ENABLED");
            Context context = this.context;
            SlotMarker emptySlot = SlotMarkers.EMPTY;
            if (wearableEnabled) {
                composer.startGroup(1653321168);
                WearableService wearableService = this.wearableService;
                boolean wearableChanged = composer.changed(wearableService) | composer.changed(context);
                Object onWearableClick = composer.rememberedValue();
                // The click lambda is rebuilt only when the captured service or context changes,
                // or when the slot is still empty. Otherwise the remembered instance is reused.
                if (wearableChanged || onWearableClick == emptySlot) {
                    onWearableClick = new WearableLambda(1, wearableService, context);
                    composer.updateRememberedValue(onWearableClick);
                }
                ClickAction wearableAction = (ClickAction) onWearableClick;
                boolean contextChanged = composer.changed(context);
                Object onSettingsClick = composer.rememberedValue();
                if (contextChanged || onSettingsClick == emptySlot) {
                    onSettingsClick = new SettingsNavigator(context, 15);
                    composer.updateRememberedValue(onSettingsClick);
                }
                ClickAction settingsAction = (ClickAction) onSettingsClick;
                TicketComposables2.showWearablePrompt(this.dashboardState, wearableAction, settingsAction, AnalyticsScreen.DASHBOARD,
                        composer, 221184);
                composer.endGroup(false);
            } else {
                composer.startGroup(1654221346);
                composer.endGroup(false);
            }
            boolean showTickets = this.showTickets;
            List tickets = this.tickets;
            EmptyItems noItems = EmptyItems.INSTANCE;
            if (showTickets) {
                composer.startGroup(1654315896);
                // A null ticket list is drawn as an empty list.
                JourneyWidgets.showTickets(tickets == null ? noItems : tickets, composer, 0);
                ComposeUiUtils.showHeader(ticketsHeader, composer, 8);
                composer.endGroup(false);
            } else {
                composer.startGroup(1654479266);
                composer.endGroup(false);
            }
            FillModifier fullSize = SizeModifiers.fullSize;
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.boxContent, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocals = composer.currentLocals();
            UiModifier boxModifier = Materializer.materialize(composer, fullSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            // Sets the key hash and runs the attach callback for the box node, as the explicit
            // calls do for the column above.
            CommonUtils.setKeyHash(boxKeyHash, composer, setKeyHash, composer, onAttach);
            NodeUpdater.set(setModifier, composer, boxModifier);
            String ticketsTitle = StringResources.getString(2131952539, composer);
            BoxAlignment headerAlignment = Alignments.headerAlignment;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            MaterialText.text(boxScope.align(baseModifier, headerAlignment), ticketsTitle, 0L, 0, 0, 0, null, composer, 0, 124);
            String historyLabel = StringResources.getString(2131953382, composer);
            long iconColor = ColorResources.colorResource(2131099735, composer);
            List icons = ArrayHelper.singletonList(2131230932);
            List iconTints = ArrayHelper.singletonList(2131099735);
            UiModifier historyModifier = boxScope.align(baseModifier, Alignments.historyAlignment);
            boolean historyChanged = composer.changed(context);
            Object onHistoryClick = composer.rememberedValue();
            if (historyChanged || onHistoryClick == emptySlot) {
                onHistoryClick = new SettingsNavigator(context, 16);
                composer.updateRememberedValue(onHistoryClick);
            }
            ImageComposables.iconLabel(
                    MaterialText.withTag(ImageComposables.clickable(historyModifier, false, null, 0L, (ClickAction) onHistoryClick, 15),
                            "TICKET_HISTORY"),
                    historyLabel, icons, iconColor, iconTints, 0, 0, 0, null, composer, 0, 480);
            // Closes the header box node opened before the tickets title. The value true marks the
            // end of a node, not of a plain group.
            composer.endGroup(true);
            ArrayList deliveryItems;
            // The delivery items stay null when there are no tickets, which hides the block below.
            if (tickets != null) {
                deliveryItems = new ListMapper().map(tickets);
            } else {
                deliveryItems = null;
            }
            if (showTickets && deliveryItems != null && !deliveryItems.isEmpty()) {
                composer.startGroup(1655776740);
                boolean itemsChanged = composer.changed(context) | composer.changed(deliveryItems);
                Object onItemClick = composer.rememberedValue();
                if (itemsChanged || onItemClick == emptySlot) {
                    onItemClick = new WearableLambda(2, context, deliveryItems);
                    composer.updateRememberedValue(onItemClick);
                }
                TicketComposables2.showDeliveryItems(deliveryItems, (ClickAction) onItemClick, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(1656236098);
                composer.endGroup(false);
            }
            ProductInfo employeeCardSource = this.employeeCardSource;
            Delivery employeeCard;
            // The employee card is built again on every composition. It is valid from now until
            // the same time tomorrow, so it always counts as current.
            if (employeeCardSource != null) {
                // Builds a local delivery that shows the employee card among the tickets
                Delivery.Status status = Delivery.Status.READY;
                String holderName = CommonUtils.concat(employeeCardSource.firstName, " ", employeeCardSource.lastName);
                ArrayList passengers = new ArrayList<>();
                OffsetDateTime validFrom = OffsetDateTime.now();
                OffsetDateTime validTo = OffsetDateTime.now().plusDays(1L);
                // A periodic validity chooses one subtitle string, and any other validity chooses
                // the other.
                String subtitle = employeeCardSource.validity.periodic ? context.getString(2131954015) : context.getString(2131954018);
                String title = context.getString(2131954016);
                String statusText = context.getString(2131954014);
                ProductDescription.TicketPolicy policy = ProductDescription.TicketPolicy.EMPLOYEE_CARD;
                String colorText = context.getString(2131954017);
                ProductDescription description = new ProductDescription(null, title, null, colorText,
                        "#C12130", null, null, statusText, null, null, policy, null, null, 7013, null);
                Ticket ticket = new Ticket(passengers, null, holderName, null, null, null, null, null, null, subtitle, null,
                        null, null, null, null, validFrom, validTo, null, null, null, null, null, null, null, null, null, null,
                        description, null, null, null, 2013167098, null);
                employeeCard = new Delivery(status, "employeecard", null, null, null, null, null, null, ticket, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554172,
                        null);
            } else {
                employeeCard = null;
            }
            // This list holds either nothing or the single employee card.
            List employeeCards = ArrayHelper.listOfNotNull(employeeCard);
            Iterable visibleTickets;
            if (tickets != null) {
                // Tickets are sorted first and then filtered to the active ones, so the filter
                // keeps the sorted order.
                Iterable sortedTickets = CollectionUtils.sortedWith(tickets, new DeliveryComparator(6));
                ArrayList filtered = new ArrayList<>();
                visibleTickets = filtered;
                for (Object item : sortedTickets) {
                    if (DeliveryUtils.isActive((Delivery) item)) {
                        filtered.add(item);
                    }
                }
            } else {
                visibleTickets = noItems;
            }
            // The employee card always comes before the tickets.
            ArrayList allDeliveries = CollectionUtils.plus(employeeCards, visibleTickets);
            boolean empty = allDeliveries.isEmpty();
            VerticalArrangement vertical = Arrangements.vertical;
            if (!empty) {
                composer.startGroup(1656751535);
                ColumnPolicy listPolicy = ColumnPolicies.create(vertical, columnAlignment, composer, 0);
                int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues listLocals = composer.currentLocals();
                UiModifier listModifier = Materializer.materialize(composer, baseModifier);
                NodeConstructor listConstructor = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(listConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, listPolicy);
                NodeUpdater.set(NodeSetters.setLocals, composer, listLocals);
                NodeUpdater.set(NodeSetters.setKeyHash, composer, listKeyHash);
                NodeUpdater.run(composer, NodeSetters.onAttach);
                NodeUpdater.set(NodeSetters.setModifier, composer, listModifier);
                composer.startGroup(-277712963);
                NdaApplication app = NdaApplication.instance;
                // "Now" is taken in the Copenhagen zone, so the today check and the date titles
                // follow that zone.
                OffsetDateTime now = OffsetDateTime.ofInstant(TimeSource.now(), ZoneId.of("Europe/Copenhagen"));
                // Group the deliveries by the date from which they are valid
                ArrayList groups = new ArrayList<>();
                for (Delivery delivery : (ArrayList<Delivery>) allDeliveries) {
                    OffsetDateTime validFrom = DeliveryUtils.getEffectiveValidFrom(delivery);
                    // A validFrom in the past is clamped to now. Tickets that are already valid
                    // therefore fall under today's header instead of a past date.
                    if (validFrom.compareTo(now) < 0) {
                        validFrom = now;
                    }
                    String dateTitle;
                    if (DateFormatter.isToday(validFrom)) {
                        dateTitle = context.getString(2131952380);
                    } else {
                        dateTitle = DateFormatter.formatDate(validFrom, context);
                    }
                    // Groups are matched by their title text with a linear search. Two deliveries
                    // with the same title join one group even when they are not next to each
                    // other. Groups keep the order in which their first delivery appeared.
                    DeliveryGroup group = null;
                    Iterator groupIterator = groups.iterator();
                    while (groupIterator.hasNext()) {
                        DeliveryGroup candidate = (DeliveryGroup) groupIterator.next();
                        if (candidate.title.equals(dateTitle)) {
                            group = candidate;
                            break;
                        }
                    }
                    if (group == null) {
                        groups.add(new DeliveryGroup(dateTitle, ArrayHelper.mutableListOf(new Delivery[]{delivery})));
                    } else {
                        group.deliveries.add(delivery);
                    }
                }
                for (DeliveryGroup group : (ArrayList<DeliveryGroup>) groups) {
                    MaterialText.title(null, group.title, ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                    SpacerLayout.spacer(composer, Paddings.padding(baseModifier, 0.0F, ComposeUtils.dimension(2131166255, composer), 0.0F, 0.0F, 13));
                    composer.startGroup(-277701364);
                    for (Delivery delivery : (ArrayList<Delivery>) group.deliveries) {
                        // Uses the first record whose delivery id equals this delivery's id. With
                        // no records, or no match, there is no booking code.
                        Iterable records = ticketRecords;
                        TicketWithRelations relations = null;
                        if (records != null) {
                            Iterator recordIterator = records.iterator();
                            while (recordIterator.hasNext()) {
                                Object record = recordIterator.next();
                                if (ObjectUtils.equal(((TicketWithRelations) record).getTicketRecord().getDeliveryId(),
                                        delivery.getDeliveryId())) {
                                    relations = (TicketWithRelations) record;
                                    break;
                                }
                            }
                        }
                        TicketRecord ticketRecord;
                        String bookingCode;
                        if (relations != null && (ticketRecord = relations.getTicketRecord()) != null) {
                            bookingCode = ticketRecord.getBookingCode();
                        } else {
                            bookingCode = null;
                        }
                        boolean hasBookingCode = bookingCode != null;
                        ReconJourney reconJourney = null;
                        // ctxReconKeys is iterated without a null check, so it must not be null. A
                        // delivery without a ticket is compared as a null key, so it matches an
                        // entry whose key is null.
                        Iterator reconIterator = ctxReconKeys.iterator();
                        while (reconIterator.hasNext()) {
                            Object candidate = reconIterator.next();
                            String reconKey = ((ReconJourney) candidate).ctxReconKey;
                            Ticket ticket = delivery.getTicket();
                            if (ObjectUtils.equal(reconKey, ticket != null ? ticket.getCtxReconKey() : null)) {
                                reconJourney = (ReconJourney) candidate;
                                break;
                            }
                        }
                        // The card click is rebuilt whenever the booking-code flag, the context or
                        // the delivery changes.
                        boolean cardChanged = composer.changed(hasBookingCode) | composer.changed(context) | composer.changed(delivery);
                        Object onCardClick = composer.rememberedValue();
                        if (cardChanged || onCardClick == emptySlot) {
                            onCardClick = new OrderIdLambda(hasBookingCode, context, delivery, 2);
                            composer.updateRememberedValue(onCardClick);
                        }
                        DeliveryScreens.deliveryCard(context, delivery, ticketActions, (ClickAction) onCardClick, composer, 0);
                        // A matched recon entry whose journey is null shows the error indicator
                        // instead of a journey card.
                        if (reconJourney != null) {
                            composer.startGroup(-683910912);
                            SpacerLayout.spacer(composer, Paddings.padding(baseModifier, 0.0F, ComposeUtils.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                            Journey journey = reconJourney.journey;
                            UnitResult journeyShown;
                            if (journey == null) {
                                composer.startGroup(-683749124);
                                composer.endGroup(false);
                                journeyShown = null;
                            } else {
                                composer.startGroup(-683749123);
                                boolean journeyChanged = composer.changed(context) | composer.changed(delivery);
                                Object onJourneyClick = composer.rememberedValue();
                                if (journeyChanged || onJourneyClick == emptySlot) {
                                    onJourneyClick = new DeliveryTicketLambda(context, delivery);
                                    composer.updateRememberedValue(onJourneyClick);
                                }
                                TravelUiUtils.JourneyCard(journey, (ClickAction) onJourneyClick, composer, 0);
                                composer.endGroup(false);
                                journeyShown = result;
                            }
                            if (journeyShown == null) {
                                composer.startGroup(-682951927);
                                TravelUiUtils.JourneyErrorIndicator(0, composer);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(393585032);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-682816333);
                            composer.endGroup(false);
                        }
                        SpacerLayout.spacer(composer, Paddings.padding(baseModifier, 0.0F, ComposeUtils.dimension(2131166255, composer), 0.0F, 0.0F, 13));
                    }
                    composer.endGroup(false);
                }
                ComposerSpacing.endColumn(composer, false, true, false);
            } else {
                composer.startGroup(1659945000);
                TravelUiUtils.EmptyStateIcon(0, composer);
                composer.endGroup(false);
            }
            // The notifications section appears only when tickets are shown as well.
            if (showTickets && this.showNotifications) {
                composer.startGroup(1660379620);
                ColumnPolicy notificationsPolicy = ColumnPolicies.create(vertical, columnAlignment, composer, 0);
                int notificationsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues notificationsLocals = composer.currentLocals();
                UiModifier notificationsModifier = Materializer.materialize(composer, baseModifier);
                NodeConstructor notificationsConstructor = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(notificationsConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setNodePolicy = NodeSetters.setMeasurePolicy;
                NodeUpdater.set(setNodePolicy, composer, notificationsPolicy);
                NodeSetter setNodeLocals = NodeSetters.setLocals;
                NodeUpdater.set(setNodeLocals, composer, notificationsLocals);
                NodeSetter setNodeKeyHash = NodeSetters.setKeyHash;
                NodeUpdater.set(setNodeKeyHash, composer, notificationsKeyHash);
                NodeCallback nodeAttach = NodeSetters.onAttach;
                NodeUpdater.run(composer, nodeAttach);
                NodeSetter setNodeModifier = NodeSetters.setModifier;
                NodeUpdater.set(setNodeModifier, composer, notificationsModifier);
                MaterialText.screenTitle(null, StringResources.getString(2131953130, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                // Loading takes precedence over an error, and an error takes precedence over the
                // subscription list. Only one of the three is drawn.
                if (showLoading) {
                    composer.startGroup(-606621687);
                    FillModifier loadingModifier = SizeModifiers.fullWidth;
                    BoxPolicy loadingPolicy = BoxPolicies.create(Alignments.loadingAlignment, false);
                    int loadingKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues loadingLocals = composer.currentLocals();
                    UiModifier loadingMaterialized = Materializer.materialize(composer, loadingModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(notificationsConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setNodePolicy, composer, loadingPolicy);
                    NodeUpdater.set(setNodeLocals, composer, loadingLocals);
                    CommonUtils.setKeyHash(loadingKeyHash, composer, setNodeKeyHash, composer, nodeAttach);
                    NodeUpdater.set(setNodeModifier, composer, loadingMaterialized);
                    Spacers.verticalSpace(2131166281, 0, composer);
                    LoadingIndicators.spinner(0, 1, composer, null);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    UnitResult errorShown = null;
                    composer.startGroup(-605922358);
                    MiddlewareError error = this.error;
                    if (error == null) {
                        composer.startGroup(-606105104);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-606105103);
                        Spacers.verticalSpace(2131166281, 0, composer);
                        CommonComposables.errorMessage(error, onRetry, composer, 0);
                        composer.endGroup(false);
                        errorShown = result;
                    }
                    if (errorShown == null) {
                        composer.startGroup(-605549490);
                        List active = activeSubscriptions;
                        // Both subscription lists are read without null checks, so they must not
                        // be null. When both are empty, a message is shown instead.
                        boolean noActive = active.isEmpty();
                        List inactive = inactiveSubscriptions;
                        MutableState2 debugState = debugEnabledState;
                        if (!noActive || !inactive.isEmpty()) {
                            composer.startGroup(814972099);
                            if (!notificationsEnabled) {
                                composer.startGroup(814941099);
                                Spacers.verticalSpace(2131166281, 0, composer);
                                NotificationPrompts.banner("In order to get notified about changes, you need to allow Transit Companion to send notifications.",
                                        StringResources.getString(2131953079, composer), onNotificationsClick, composer, 6, 0);
                                Spacers.verticalSpace(2131166281, 0, composer);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(815692601);
                                composer.endGroup(false);
                            }
                            // Date of the last header shown; a new header is added when the date changes
                            OffsetDateTime lastDate = OffsetDateTime.MIN;
                            composer.startGroup(580510278);
                            Iterator iterator = active.iterator();
                            ToggleAction onToggle;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                onToggle = onSubscriptionToggle;
                                if (!hasNext) {
                                    break;
                                }
                                TrafficSubscriptionTrip subscriptionTrip = (TrafficSubscriptionTrip) iterator.next();
                                // On the first pass OffsetDateTime.MIN gives a date no trip has,
                                // so the first trip always gets a header.
                                LocalDate date = lastDate.toLocalDate();
                                OffsetDateTime tripDate = subscriptionTrip.dateTime;
                                OffsetDateTime shownDate = subscriptionTrip.dateTime;
                                if (!ObjectUtils.equal(date, tripDate.toLocalDate())) {
                                    composer.startGroup(-1241760389);
                                    String dateTitle;
                                    if (DateFormatter.isToday(shownDate)) {
                                        dateTitle = context.getString(2131952380);
                                    } else {
                                        dateTitle = DateFormatter.formatDate(shownDate, context);
                                    }
                                    Spacers.verticalSpace(2131166281, 0, composer);
                                    MaterialText.title(null, dateTitle, ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                                    Spacers.verticalSpace(2131166285, 0, composer);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(-1241035795);
                                    composer.endGroup(false);
                                    // On the same day the previous date is kept, so the next
                                    // comparison is still against the day of the current header.
                                    shownDate = lastDate;
                                }
                                Spacers.verticalSpace(2131166285, 0, composer);
                                boolean debugEnabled = (Boolean) debugState.getValue();
                                TrafficInfoSubscription subscription = subscriptionTrip.trafficInfoSubscription;
                                Trip trip = subscriptionTrip.trip;
                                // The row click is rebuilt when the toggle callback instance or
                                // the trip changes.
                                boolean toggleChanged = composer.changedInstance(onToggle) | composer.changed(subscriptionTrip);
                                Object onRowClick = composer.rememberedValue();
                                if (toggleChanged || onRowClick == emptySlot) {
                                    // Active rows pass 0 to the lambda and inactive rows below
                                    // pass 1. The value is all that tells the two kinds apart in
                                    // the callback.
                                    onRowClick = new TrafficSubscriptionLambda(onToggle, subscriptionTrip, 0);
                                    composer.updateRememberedValue(onRowClick);
                                }
                                ComposeUtils.tripRow(debugEnabled, context, subscription, trip, (ClickAction) onRowClick, composer, 0);
                                lastDate = shownDate;
                            }
                            composer.endGroup(false);
                            // Inactive subscriptions are listed under one shared header with no
                            // per-date headers.
                            if (!inactive.isEmpty()) {
                                composer.startGroup(817585926);
                                Spacers.verticalSpace(2131166281, 0, composer);
                                String inactiveHeader = context.getString(2131953123);
                                MaterialText.title(null, inactiveHeader, ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                                Spacers.verticalSpace(2131166285, 0, composer);
                                for (TrafficSubscriptionTrip subscriptionTrip : (List<TrafficSubscriptionTrip>) inactive) {
                                    Spacers.verticalSpace(2131166285, 0, composer);
                                    boolean debugEnabled = (Boolean) debugState.getValue();
                                    TrafficInfoSubscription subscription = subscriptionTrip.trafficInfoSubscription;
                                    Trip trip = subscriptionTrip.trip;
                                    boolean toggleChanged = composer.changedInstance(onToggle) | composer.changed(subscriptionTrip);
                                    Object onRowClick = composer.rememberedValue();
                                    if (toggleChanged || onRowClick == emptySlot) {
                                        onRowClick = new TrafficSubscriptionLambda(onToggle, subscriptionTrip, 1);
                                        composer.updateRememberedValue(onRowClick);
                                    }
                                    ComposeUtils.tripRow(debugEnabled, context, subscription, trip, (ClickAction) onRowClick, composer, 0);
                                }
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(818834265);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(814330182);
                            Spacers.verticalSpace(2131166281, 0, composer);
                            MaterialText.label(Paddings.paddingAxes(baseModifier, ComposeUtils.dimension(2131166255, composer), 0.0F, 2),
                                    StringResources.getString(2131953077, composer), 0L, 0, 0, 3, null, composer, 0, 92);
                            composer.endGroup(false);
                        }
                        Spacers.verticalSpace(2131166281, 0, composer);
                        HorizontalAlignment settingsAlignment = Alignments.settingsAlignment;
                        PositionModifierElement positionModifierElement = new PositionModifierElement(settingsAlignment);
                        String settingsLabel = StringResources.getString(2131953076, composer);
                        boolean settingsChanged = composer.changed(context);
                        Object onSettingsClick = composer.rememberedValue();
                        if (settingsChanged || onSettingsClick == emptySlot) {
                            onSettingsClick = new SettingsNavigator(context, 14);
                            composer.updateRememberedValue(onSettingsClick);
                        }
                        CommonComposables.optionRow(positionModifierElement, settingsLabel, (ClickAction) onSettingsClick, composer, 0, 0);
                        // Build type check; the debug toggle only shows in debug and dev builds
                        if (ArrayHelper.listOf(new String[]{"debug", "dev"}).contains("release")) {
                            composer.startGroup(819765319);
                            Spacers.verticalSpace(2131166266, 0, composer);
                            VerticalAlignment rowAlignment = Alignments.rowAlignment;
                            RowPolicy rowPolicy = RowPolicies.create(Arrangements.horizontal, rowAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValues rowLocals = composer.currentLocals();
                            UiModifier rowModifier = Materializer.materialize(composer, baseModifier);
                            NodeConstructor rowConstructor = NodeSetters.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(NodeSetters.setLocals, composer, rowLocals);
                            NodeUpdater.set(NodeSetters.setKeyHash, composer, rowKeyHash);
                            NodeUpdater.run(composer, NodeSetters.onAttach);
                            NodeUpdater.set(NodeSetters.setModifier, composer, rowModifier);
                            boolean debugEnabled = (Boolean) debugState.getValue();
                            PreferencesStore debugController = this.debugController;
                            boolean controllerChanged = composer.changed(debugController);
                            Object onDebugToggle = composer.rememberedValue();
                            if (controllerChanged || onDebugToggle == emptySlot) {
                                // The debug toggle lambda is rebuilt only when the preferences
                                // store changes. The state object is captured once.
                                onDebugToggle = new DebugToggleLambda(debugController, debugState, 1);
                                composer.updateRememberedValue(onDebugToggle);
                            }
                            ToggleAction debugToggle = (ToggleAction) onDebugToggle;
                            long checkedColor = ColorResources.colorResource(2131099735, composer);
                            long trackColor = ColorResources.colorResource(2131100750, composer);
                            ActionBarHelper.toggle(debugEnabled, debugToggle, null, false,
                                    SubscriptionUtils.switchColors(checkedColor, ColorResources.colorResource(2131099735, composer), trackColor, 0L, 0L, composer, 56),
                                    composer, 0, 44);
                            MaterialText.label(null, "Show debug info", ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, 48, 121);
                            // Closes the row node, and then the surrounding group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(821104953);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1543566536);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                Spacers.verticalSpace(2131166281, 0, composer);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(1668280962);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            return result;
        }
        composer.skipToGroupEnd();
        return result;
    }
}
