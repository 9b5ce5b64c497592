/*
 * Renders a dashboard screen as a Compose lambda: invoke emits one padded column that holds a
 * booking entry, an optional wearable widget, a tickets header with a history link, an optional
 * transfer button, the ticket cards grouped by a date title, and an optional traffic-notifications
 * section. The constructor stores every input in a final field, and invoke reads those fields
 * during composition. Clicks go through lambdas that are remembered in the composer's slot table
 * and are rebuilt only when their keys change. The node and group calls must stay balanced and in
 * the same order on every pass, because the composer matches slots by position.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.extension.OffsetDateExtensionsKt;
import dk.valviza.nda.core.extension.order.DeliveryExtensionKt;
import dk.valviza.nda.core.utils.PreferencesStore;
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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as a three-argument composable body. The second argument is the Composer and the third is
 * the changed bit flags, boxed as an Integer. Both paths of invoke return Unit.
 */
public final class DashboardContent implements Function3 {
    /**
     * Passed unchanged to the wearable widget, which is drawn only when the remote flag is on.
     */
    public final TripInfo dashboardState;
    public final WearableService wearableService;
    public final Context context;
    public final boolean showTickets;
    /**
     * May be null. invoke then uses an empty list for the tickets section and the card list, and
     * leaves the mapped transfer list null, so the transfer button is not shown.
     */
    public final List tickets;
    public final PriceInfo ticketsHeader;
    public final ProductInfo employeeCardSource;
    public final boolean showNotifications;
    /**
     * Searched by delivery id to find a booking code for each card. When this list is null, no
     * card gets a booking code.
     */
    public final List ticketRecords;
    /**
     * Holds ReconJourney items that are matched to tickets by ctxReconKey. Unlike ticketRecords it
     * is iterated without a null check, so it must be non-null whenever there is at least one card
     * to draw.
     */
    public final List ctxReconKeys;
    public final TicketActionHandler ticketActions;
    public final boolean showLoading;
    public final MiddlewareError error;
    public final Function0 onRetry;
    public final List activeSubscriptions;
    public final List inactiveSubscriptions;
    public final boolean notificationsEnabled;
    public final Function0 onNotificationsClick;
    public final Function1 onSubscriptionToggle;
    /**
     * Supplies the debug flag passed to each subscription row. Reading its value during
     * composition makes a change to it recompose this content.
     */
    public final MutableState debugEnabledState;
    public final PreferencesStore debugController;

    /**
     * Stores each argument by reference with no checks. The lists are therefore read as they stand
     * when composition runs.
     */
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
            Function0 onRetry,
            List activeSubscriptions,
            List inactiveSubscriptions,
            boolean notificationsEnabled,
            Function0 onNotificationsClick,
            Function1 onSubscriptionToggle,
            MutableState debugEnabledState,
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
        // Start alignment is shared by the outer column and by the inner card and notification
        // columns.
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        // Compose skipping check. When the flags masked with 0x11 equal 16 (bit 4 set, bit 0
        // clear), the first argument is false, and the composer may skip to skipToGroupEnd. Any
        // other masked value, such as 0 or 17, makes the body run.
        boolean shouldCompose = composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1);
        Unit result = Unit.INSTANCE;
        if (shouldCompose) {
            // The column fills the width and uses one dimension resource as both start and end
            // padding, with zero top and bottom padding. The next line reuses that dimension as
            // the vertical gap between the column's children.
            Modifier columnModifier = ComposeJvm.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131166255, composer, 0), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131166255, composer, 0), 0.0F);
            float spacing = PrimitiveResources_androidKt.dimensionResource(2131166255, composer, 0);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJvm.spacedBy(spacing),
                    columnAlignment, composer, 0);
            // The key hash, the locals and the materialized modifier are read before
            // startReusableNode, while the composer still sits at the column's own position rather
            // than inside it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition the composer is inserting, so a fresh layout node is created
            // with the constructor. On recomposition the node already in that slot is reused. Each
            // startReusableNode here needs a matching endNode; the column's own endNode is the
            // last call before the return.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are set first, and the modifier last.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJvm.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJvm.set(setLocals, composer, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeJvm.set(setKeyHash, composer, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJvm.set(setModifier, composer, materialized);
            // First child of the column, drawn before any of the conditional parts.
            AppHelpers.showBookingEntry(null, composer, 0);
            NdaApplication application = NdaApplication.instance;
            // Read on every composition, so the wearable widget appears or disappears with the
            // remote flag without any state kept here.
            boolean wearableEnabled = application.getRemoteConfigManager().getBoolean("FEATURE_WEARABLE_ENABLED");
            Context context = this.context;
            // The composer returns this sentinel for a slot that has never held a remembered
            // value. Each remember block below compares against it so that its lambda is built on
            // first composition.
            Object emptySlot = Composer.Companion.getEmpty();
            if (wearableEnabled) {
                // Each if/else pair opens a replace group with its own key. The branch that draws
                // nothing still opens and closes an empty group, so both outcomes take the same
                // place in the slot table.
                composer.startReplaceGroup(1653321168);
                WearableService wearableService = this.wearableService;
                // The bitwise or, rather than ||, makes both changed calls run every time. Each
                // call uses a slot, so skipping one would shift every slot after it.
                boolean wearableChanged = composer.changed(wearableService) | composer.changed(context);
                Object onWearableClick = composer.rememberedValue();
                if (wearableChanged || onWearableClick == emptySlot) {
                    onWearableClick = new WearableLambda(1, wearableService, context);
                    composer.updateRememberedValue(onWearableClick);
                }
                Function0 wearableAction = (Function0) onWearableClick;
                boolean contextChanged = composer.changed(context);
                Object onSettingsClick = composer.rememberedValue();
                if (contextChanged || onSettingsClick == emptySlot) {
                    onSettingsClick = new SettingsNavigator(context, 15);
                    composer.updateRememberedValue(onSettingsClick);
                }
                Function0 settingsAction = (Function0) onSettingsClick;
                TicketComposables2.showWearWidget(this.dashboardState, wearableAction, settingsAction, AnalyticsScreen.DASHBOARD,
                        composer, 221184);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1654221346);
                composer.endReplaceGroup();
            }
            boolean showTickets = this.showTickets;
            List tickets = this.tickets;
            // One empty list serves as the fallback for both the tickets section and the card
            // filter.
            List noItems = CollectionsKt.emptyList();
            if (showTickets) {
                composer.startReplaceGroup(1654315896);
                // A null ticket list is drawn as an empty one, and the section header follows the
                // tickets.
                JourneyWidgets.TicketsSection(tickets == null ? noItems : tickets, composer, 0);
                ComposeUiUtils.showHeader(ticketsHeader, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1654479266);
                composer.endReplaceGroup();
            }
            // Header box that fills the available size. The tickets title is aligned to
            // center-start and the history link to center-end, so both share one row height.
            Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fullSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJvm.set(setMeasurePolicy, composer, boxPolicy);
            ComposeJvm.set(setLocals, composer, boxLocals);
            // Sets the key hash of the box node, as for the column above.
            ComposeJvm.set(setKeyHash, composer, boxKeyHash);
            ComposeJvm.set(setModifier, composer, boxModifier);
            String ticketsTitle = StringResources_androidKt.stringResource(2131952539, composer, 0);
            Alignment headerAlignment = Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier baseModifier = Modifier.Companion;
            MaterialText.text(boxScope.align(baseModifier, headerAlignment), ticketsTitle, 0L, 0, 0, 0, null, composer, 0, 124);
            String historyLabel = StringResources_androidKt.stringResource(2131953382, composer, 0);
            // The single icon's tint list holds the same color resource that gives iconColor.
            long iconColor = ColorResources_androidKt.colorResource(2131099735, composer, 0);
            List icons = CollectionsKt.listOf(2131230932);
            List iconTints = CollectionsKt.listOf(2131099735);
            Modifier historyModifier = boxScope.align(baseModifier, Alignment.Companion.getCenterEnd());
            boolean historyChanged = composer.changed(context);
            Object onHistoryClick = composer.rememberedValue();
            if (historyChanged || onHistoryClick == emptySlot) {
                onHistoryClick = new SettingsNavigator(context, 16);
                composer.updateRememberedValue(onHistoryClick);
            }
            // The history link is made clickable with a remembered navigator, which is rebuilt
            // only when the context changes, and is tagged TICKET_HISTORY so it can be found by
            // that tag.
            ImageComposables.iconLabel(
                    TestTagKt.testTag(ComposeJvm.clickable(historyModifier, (Function0) onHistoryClick),
                            "TICKET_HISTORY"),
                    historyLabel, icons, iconColor, iconTints, 0, 0, 0, null, composer, 0, 480);
            // Closes the header box node opened before the tickets title.
            composer.endNode();
            ArrayList deliveryItems;
            if (tickets != null) {
                // Mapped separately from the card list. When tickets is null this stays null, and
                // the check below treats that like an empty list.
                deliveryItems = new ListMapper().map(tickets);
            } else {
                deliveryItems = null;
            }
            // The transfer button shows only when tickets are shown and the mapped list has at
            // least one item. Its click lambda is rebuilt when the context changes or when the
            // mapped list differs by equals, since a new list is mapped on every pass.
            if (showTickets && deliveryItems != null && !deliveryItems.isEmpty()) {
                composer.startReplaceGroup(1655776740);
                boolean itemsChanged = composer.changed(context) | composer.changed(deliveryItems);
                Object onItemClick = composer.rememberedValue();
                if (itemsChanged || onItemClick == emptySlot) {
                    onItemClick = new WearableLambda(2, context, deliveryItems);
                    composer.updateRememberedValue(onItemClick);
                }
                TicketComposables2.showTransferButton(deliveryItems, (Function0) onItemClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1656236098);
                composer.endReplaceGroup();
            }
            ProductInfo employeeCardSource = this.employeeCardSource;
            Delivery employeeCard;
            // When a source is set, a local delivery with the fixed id "employeecard" and READY
            // status is built again on every composition. Its ticket is valid from the current
            // system time until one day later.
            if (employeeCardSource != null) {
                // Builds a local delivery that shows the employee card among the tickets
                Delivery.Status status = Delivery.Status.READY;
                // The holder name is the first and last name joined by one space, so "A" and "B"
                // give "A B".
                String holderName = employeeCardSource.firstName + " " + employeeCardSource.lastName;
                ArrayList passengers = new ArrayList<>();
                OffsetDateTime validFrom = OffsetDateTime.now();
                OffsetDateTime validTo = OffsetDateTime.now().plusDays(1L);
                // Periodic validity picks one subtitle string and any other validity picks the
                // other. All texts come from the context's string resources.
                String subtitle = employeeCardSource.validity.periodic ? context.getString(2131954015) : context.getString(2131954018);
                String title = context.getString(2131954016);
                String statusText = context.getString(2131954014);
                ProductDescription.TicketPolicy policy = ProductDescription.TicketPolicy.EMPLOYEE_CARD;
                String colorText = context.getString(2131954017);
                // Only the title, the color text, a fixed hex color string, the status text and
                // the EMPLOYEE_CARD policy are set; every other field stays null.
                ProductDescription description = new ProductDescription(null, title, null, colorText,
                        "#C12130", null, null, statusText, null, null, policy, null, null);
                Ticket ticket = new Ticket(passengers, null, holderName, null, null, null, null, null, null, subtitle, null,
                        null, null, null, null, validFrom, validTo, null, null, null, null, null, null, null, null, null, null,
                        description, null, null, null);
                employeeCard = new Delivery(status, "employeecard", null, null, null, null, null, null, ticket, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            } else {
                employeeCard = null;
            }
            // Yields a list of zero or one element. The card, when present, therefore comes before
            // every ticket in the combined list.
            List employeeCards = CollectionsKt.listOfNotNull(employeeCard);
            Iterable visibleTickets;
            if (tickets != null) {
                // Tickets are sorted with the comparator first and filtered with isInOverview
                // afterwards, so the kept ones stay in sorted order.
                Iterable sortedTickets = CollectionsKt.sortedWith(tickets, new DeliveryComparator(6));
                ArrayList filtered = new ArrayList<>();
                visibleTickets = filtered;
                for (Object item : sortedTickets) {
                    if (DeliveryExtensionKt.isInOverview((Delivery) item)) {
                        filtered.add(item);
                    }
                }
            } else {
                visibleTickets = noItems;
            }
            List allDeliveries = CollectionsKt.plus((java.util.Collection) employeeCards, visibleTickets);
            // An empty combined list shows the empty-state message instead of the card column.
            boolean empty = allDeliveries.isEmpty();
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            if (!empty) {
                composer.startReplaceGroup(1656751535);
                // Inner column with top arrangement and no spacing. Gaps between cards come only
                // from the explicit spacers drawn after each card and each title.
                MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(vertical, columnAlignment, composer, 0);
                int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                Modifier listModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                Function0 listConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(listConstructor);
                } else {
                    composer.useNode();
                }
                ComposeJvm.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, listPolicy);
                ComposeJvm.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, listLocals);
                ComposeJvm.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, listKeyHash);
                ComposeJvm.set(ComposeUiNode.Companion.getSetModifier(), composer, listModifier);
                composer.startReplaceGroup(-277712963);
                NdaApplication app = NdaApplication.instance;
                // This time comes from the application's clock in a fixed zone, not from the
                // system clock that the employee card uses.
                OffsetDateTime now = OffsetDateTime.ofInstant(app.getAppDateTime().getNow(), ZoneId.of("Europe/Copenhagen"));
                // Group the deliveries by the date from which they are valid
                ArrayList groups = new ArrayList<>();
                // Iterates the combined list in order, so the employee card, when present, is
                // placed into a group first.
                for (Delivery delivery : (List<Delivery>) allDeliveries) {
                    OffsetDateTime validFrom = DeliveryExtensionKt.validFromComplete(delivery);
                    // A delivery that is already valid is treated as valid from now. Every
                    // delivery that started in the past therefore gets the same title as the
                    // current moment.
                    if (validFrom.compareTo(now) < 0) {
                        validFrom = now;
                    }
                    String dateTitle;
                    if (OffsetDateExtensionsKt.isToday(validFrom)) {
                        dateTitle = context.getString(2131952380);
                    } else {
                        dateTitle = OffsetDateExtensionsKt.formatAsRFC1123(validFrom, context);
                    }
                    // Linear search by title. Groups keep the order in which each title first
                    // appears, and a delivery whose title was already seen joins that group even
                    // if other titles came in between. For example, titles T, U, T give two
                    // groups: T holds the first and third delivery and U holds the second.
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
                        groups.add(new DeliveryGroup(dateTitle, CollectionsKt.mutableListOf(new Delivery[]{delivery})));
                    } else {
                        group.deliveries.add(delivery);
                    }
                }
                for (DeliveryGroup group : (ArrayList<DeliveryGroup>) groups) {
                    // Each group draws its title, then a spacer, then its cards inside their own
                    // replace group.
                    MaterialText.title(null, group.title, ColorResources_androidKt.colorResource(2131100776, composer, 0), 0, 0, 0, null, composer, 0, 121);
                    SpacerKt.Spacer(ComposeJvm.padding(baseModifier, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131166255, composer, 0), 0.0F, 0.0F), composer, 0);
                    composer.startReplaceGroup(-277701364);
                    for (Delivery delivery : (ArrayList<Delivery>) group.deliveries) {
                        // The first record whose delivery id equals this delivery's id wins. If no
                        // record matches, or the list is null, the booking code stays null.
                        Iterable records = ticketRecords;
                        TicketWithRelations relations = null;
                        if (records != null) {
                            Iterator recordIterator = records.iterator();
                            while (recordIterator.hasNext()) {
                                Object record = recordIterator.next();
                                if (Intrinsics.areEqual(((TicketWithRelations) record).getTicketRecord().getDeliveryId(),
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
                        // Only whether a booking code exists reaches the click lambda, not the
                        // code itself.
                        boolean hasBookingCode = bookingCode != null;
                        ReconJourney reconJourney = null;
                        // The first ReconJourney whose key equals the ticket's key is used. A
                        // delivery without a ticket compares against null, so it matches an entry
                        // whose key is null.
                        Iterator reconIterator = ctxReconKeys.iterator();
                        while (reconIterator.hasNext()) {
                            Object candidate = reconIterator.next();
                            String reconKey = ((ReconJourney) candidate).ctxReconKey;
                            Ticket ticket = delivery.getTicket();
                            if (Intrinsics.areEqual(reconKey, ticket != null ? ticket.getCtxReconKey() : null)) {
                                reconJourney = (ReconJourney) candidate;
                                break;
                            }
                        }
                        // All three changed calls run, for the same slot reason as above. The card
                        // lambda is rebuilt when the booking flag, the context or the delivery
                        // changes.
                        boolean cardChanged = composer.changed(hasBookingCode) | composer.changed(context) | composer.changed(delivery);
                        Object onCardClick = composer.rememberedValue();
                        if (cardChanged || onCardClick == emptySlot) {
                            onCardClick = new OrderIdLambda(hasBookingCode, context, delivery, 2);
                            composer.updateRememberedValue(onCardClick);
                        }
                        DeliveryScreens.showDeliveryCard(context, delivery, ticketActions, (Function0) onCardClick, composer, 0);
                        // A matched ReconJourney adds a journey card under the delivery card, or
                        // an error card when it carries no journey. Without a match nothing extra
                        // is drawn, apart from an empty group.
                        if (reconJourney != null) {
                            composer.startReplaceGroup(-683910912);
                            SpacerKt.Spacer(ComposeJvm.padding(baseModifier, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131166272, composer, 0), 0.0F, 0.0F), composer, 0);
                            Journey journey = reconJourney.journey;
                            Unit journeyShown;
                            if (journey == null) {
                                composer.startReplaceGroup(-683749124);
                                composer.endReplaceGroup();
                                journeyShown = null;
                            } else {
                                composer.startReplaceGroup(-683749123);
                                boolean journeyChanged = composer.changed(context) | composer.changed(delivery);
                                Object onJourneyClick = composer.rememberedValue();
                                if (journeyChanged || onJourneyClick == emptySlot) {
                                    onJourneyClick = new TicketLaunchAction(context, delivery);
                                    composer.updateRememberedValue(onJourneyClick);
                                }
                                TravelUiUtils.JourneyCard(journey, (Function0) onJourneyClick, composer, 0);
                                composer.endReplaceGroup();
                                // journeyShown becomes Unit only in the drawn branch, so the check
                                // below picks the error card exactly when journey was null.
                                journeyShown = result;
                            }
                            if (journeyShown == null) {
                                composer.startReplaceGroup(-682951927);
                                TravelUiUtils.JourneyErrorCard(0, composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(393585032);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-682816333);
                            composer.endReplaceGroup();
                        }
                        // Spacer after every card, whatever was or was not drawn beneath it.
                        SpacerKt.Spacer(ComposeJvm.padding(baseModifier, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131166255, composer, 0), 0.0F, 0.0F), composer, 0);
                    }
                    composer.endReplaceGroup();
                }
                // Closes, in reverse order of opening, the replace group around the groups loop,
                // the inner card column node, and the non-empty branch group.
                composer.endReplaceGroup(); composer.endNode(); composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1659945000);
                // Shown in place of the card column when neither an employee card nor any overview
                // ticket exists.
                TravelUiUtils.EmptyStateMessage(0, composer);
                composer.endReplaceGroup();
            }
            // The notifications section needs both flags. With showTickets false it is skipped
            // even when showNotifications is true.
            if (showTickets && this.showNotifications) {
                composer.startReplaceGroup(1660379620);
                MeasurePolicy notificationsPolicy = ColumnKt.columnMeasurePolicy(vertical, columnAlignment, composer, 0);
                int notificationsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap notificationsLocals = composer.getCurrentCompositionLocalMap();
                Modifier notificationsModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                Function0 notificationsConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(notificationsConstructor);
                } else {
                    composer.useNode();
                }
                Function2 setNodePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeJvm.set(setNodePolicy, composer, notificationsPolicy);
                Function2 setNodeLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeJvm.set(setNodeLocals, composer, notificationsLocals);
                Function2 setNodeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeJvm.set(setNodeKeyHash, composer, notificationsKeyHash);
                Function2 setNodeModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeJvm.set(setNodeModifier, composer, notificationsModifier);
                MaterialText.screenTitle(null, StringResources_androidKt.stringResource(2131953130, composer, 0), 0L, 0, 0, 0, null, composer, 0, 125);
                // Loading takes priority. While showLoading is true, only a spacer and a centered
                // spinner are drawn; the error, the lists and the settings row are not.
                if (showLoading) {
                    composer.startReplaceGroup(-606621687);
                    Modifier loadingModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int loadingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                    Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(notificationsConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeJvm.set(setNodePolicy, composer, loadingPolicy);
                    ComposeJvm.set(setNodeLocals, composer, loadingLocals);
                    ComposeJvm.set(setNodeKeyHash, composer, loadingKeyHash);
                    ComposeJvm.set(setNodeModifier, composer, loadingMaterialized);
                    ComposableLambdaHelper.VerticalSpacer(2131166281, 0, composer);
                    LoadingIndicators.spinner(0, 1, composer, null);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // errorShown works like journeyShown: it becomes Unit only when an error
                    // message is drawn. The subscription content and the settings row are drawn
                    // only when it stays null, so an error hides both.
                    Unit errorShown = null;
                    composer.startReplaceGroup(-605922358);
                    MiddlewareError error = this.error;
                    if (error == null) {
                        composer.startReplaceGroup(-606105104);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-606105103);
                        ComposableLambdaHelper.VerticalSpacer(2131166281, 0, composer);
                        // The retry callback is passed through unchanged to the error message.
                        CommonComposables.errorMessage(error, onRetry, composer, 0);
                        composer.endReplaceGroup();
                        errorShown = result;
                    }
                    if (errorShown == null) {
                        composer.startReplaceGroup(-605549490);
                        List active = activeSubscriptions;
                        boolean noActive = active.isEmpty();
                        List inactive = inactiveSubscriptions;
                        MutableState debugState = debugEnabledState;
                        // The lists are drawn when at least one of them has items. When both are
                        // empty, a single padded label is drawn in their place.
                        if (!noActive || !inactive.isEmpty()) {
                            composer.startReplaceGroup(814972099);
                            // With notifications disabled, a banner with a fixed English text and
                            // an action bound to onNotificationsClick sits above the lists.
                            if (!notificationsEnabled) {
                                composer.startReplaceGroup(814941099);
                                ComposableLambdaHelper.VerticalSpacer(2131166281, 0, composer);
                                NotificationPrompts.banner("In order to get notified about changes, you need to allow Transit Companion to send notifications.",
                                        StringResources_androidKt.stringResource(2131953079, composer, 0), onNotificationsClick, composer, 6, 0);
                                ComposableLambdaHelper.VerticalSpacer(2131166281, 0, composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(815692601);
                                composer.endReplaceGroup();
                            }
                            // Date of the last header shown; a new header is added when the date changes
                            OffsetDateTime lastDate = OffsetDateTime.MIN;
                            // Starting from OffsetDateTime.MIN guarantees a header before the
                            // first active trip. Trips dated A, A, B get headers before the first
                            // and third rows. The loop does not sort, so a date that comes back
                            // later in the list gets a second header.
                            composer.startReplaceGroup(580510278);
                            Iterator iterator = active.iterator();
                            Function1 onToggle;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // onToggle is assigned before the break, so it already holds
                                // onSubscriptionToggle when the inactive loop below uses it, even
                                // if the active list is empty.
                                onToggle = onSubscriptionToggle;
                                if (!hasNext) {
                                    break;
                                }
                                TrafficSubscriptionTrip subscriptionTrip = (TrafficSubscriptionTrip) iterator.next();
                                // Dates are compared as each value's local date in its own offset,
                                // with the time of day ignored.
                                LocalDate date = lastDate.toLocalDate();
                                OffsetDateTime tripDate = subscriptionTrip.dateTime;
                                OffsetDateTime shownDate = subscriptionTrip.dateTime;
                                if (!Intrinsics.areEqual(date, tripDate.toLocalDate())) {
                                    composer.startReplaceGroup(-1241760389);
                                    String dateTitle;
                                    if (OffsetDateExtensionsKt.isToday(shownDate)) {
                                        dateTitle = context.getString(2131952380);
                                    } else {
                                        dateTitle = OffsetDateExtensionsKt.formatAsRFC1123(shownDate, context);
                                    }
                                    ComposableLambdaHelper.VerticalSpacer(2131166281, 0, composer);
                                    MaterialText.title(null, dateTitle, ColorResources_androidKt.colorResource(2131100776, composer, 0), 0, 0, 0, null, composer, 0, 121);
                                    ComposableLambdaHelper.VerticalSpacer(2131166285, 0, composer);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1241035795);
                                    composer.endReplaceGroup();
                                    // On the same date lastDate is kept as it was. In the header
                                    // branch it becomes this trip's own date-time when it is
                                    // assigned at the end of the iteration.
                                    shownDate = lastDate;
                                }
                                ComposableLambdaHelper.VerticalSpacer(2131166285, 0, composer);
                                boolean debugEnabled = (Boolean) debugState.getValue();
                                TrafficInfoSubscription subscription = subscriptionTrip.trafficInfoSubscription;
                                Trip trip = subscriptionTrip.trip;
                                boolean toggleChanged = composer.changedInstance(onToggle) | composer.changed(subscriptionTrip);
                                Object onRowClick = composer.rememberedValue();
                                if (toggleChanged || onRowClick == emptySlot) {
                                    // The row lambda is rebuilt when the toggle callback changes
                                    // by identity, as changedInstance checks, or when the trip
                                    // changes.
                                    onRowClick = new TrafficSubscriptionLambda(onToggle, subscriptionTrip, 0);
                                    composer.updateRememberedValue(onRowClick);
                                }
                                ComposeUtils.tripRow(debugEnabled, context, subscription, trip, (Function0) onRowClick, composer, 0);
                                lastDate = shownDate;
                            }
                            composer.endReplaceGroup();
                            // Inactive trips follow under one shared header, with no per-date
                            // headers.
                            if (!inactive.isEmpty()) {
                                composer.startReplaceGroup(817585926);
                                ComposableLambdaHelper.VerticalSpacer(2131166281, 0, composer);
                                String inactiveHeader = context.getString(2131953123);
                                MaterialText.title(null, inactiveHeader, ColorResources_androidKt.colorResource(2131100776, composer, 0), 0, 0, 0, null, composer, 0, 121);
                                ComposableLambdaHelper.VerticalSpacer(2131166285, 0, composer);
                                for (TrafficSubscriptionTrip subscriptionTrip : (List<TrafficSubscriptionTrip>) inactive) {
                                    ComposableLambdaHelper.VerticalSpacer(2131166285, 0, composer);
                                    boolean debugEnabled = (Boolean) debugState.getValue();
                                    TrafficInfoSubscription subscription = subscriptionTrip.trafficInfoSubscription;
                                    Trip trip = subscriptionTrip.trip;
                                    boolean toggleChanged = composer.changedInstance(onToggle) | composer.changed(subscriptionTrip);
                                    Object onRowClick = composer.rememberedValue();
                                    if (toggleChanged || onRowClick == emptySlot) {
                                        onRowClick = new TrafficSubscriptionLambda(onToggle, subscriptionTrip, 1);
                                        composer.updateRememberedValue(onRowClick);
                                    }
                                    ComposeUtils.tripRow(debugEnabled, context, subscription, trip, (Function0) onRowClick, composer, 0);
                                }
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(818834265);
                                composer.endReplaceGroup();
                            }
                            // Closes the group that holds the banner and both lists.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(814330182);
                            ComposableLambdaHelper.VerticalSpacer(2131166281, 0, composer);
                            MaterialText.label(ComposeJvm.padding(baseModifier, PrimitiveResources_androidKt.dimensionResource(2131166255, composer, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131166255, composer, 0), 0.0F),
                                    StringResources_androidKt.stringResource(2131953077, composer, 0), 0L, 0, 0, 3, null, composer, 0, 92);
                            composer.endReplaceGroup();
                        }
                        // Centered settings option row. It is drawn whenever no error is shown,
                        // including when both lists are empty.
                        ComposableLambdaHelper.VerticalSpacer(2131166281, 0, composer);
                        Alignment.Horizontal settingsAlignment = Alignment.Companion.getCenterHorizontally();
                        Modifier positionModifierElement = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, settingsAlignment);
                        String settingsLabel = StringResources_androidKt.stringResource(2131953076, composer, 0);
                        boolean settingsChanged = composer.changed(context);
                        Object onSettingsClick = composer.rememberedValue();
                        if (settingsChanged || onSettingsClick == emptySlot) {
                            onSettingsClick = new SettingsNavigator(context, 14);
                            composer.updateRememberedValue(onSettingsClick);
                        }
                        CommonComposables.optionRow(positionModifierElement, settingsLabel, (Function0) onSettingsClick, composer, 0, 0);
                        // Build type check; the debug toggle only shows in debug and dev builds
                        if (CollectionsKt.listOf(new String[]{"debug", "dev"}).contains("release")) {
                            composer.startReplaceGroup(819765319);
                            ComposableLambdaHelper.VerticalSpacer(2131166266, 0, composer);
                            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeJvm.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                            ComposeJvm.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                            ComposeJvm.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyHash);
                            ComposeJvm.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                            boolean debugEnabled = (Boolean) debugState.getValue();
                            PreferencesStore debugController = this.debugController;
                            boolean controllerChanged = composer.changed(debugController);
                            Object onDebugToggle = composer.rememberedValue();
                            if (controllerChanged || onDebugToggle == emptySlot) {
                                onDebugToggle = new DebugToggleLambda(debugController, debugState, 1);
                                composer.updateRememberedValue(onDebugToggle);
                            }
                            Function1 debugToggle = (Function1) onDebugToggle;
                            long checkedColor = ColorResources_androidKt.colorResource(2131099735, composer, 0);
                            long trackColor = ColorResources_androidKt.colorResource(2131100750, composer, 0);
                            ActionBarHelper.toggle(debugEnabled, debugToggle, null, false,
                                    SubscriptionUtils.switchColors(checkedColor, ColorResources_androidKt.colorResource(2131099735, composer, 0), trackColor, 0L, 0L, composer, 56),
                                    composer, 0, 44);
                            MaterialText.label(null, "Show debug info", ColorResources_androidKt.colorResource(2131100776, composer, 0), 0, 0, 0, null, composer, 48, 121);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(821104953);
                            composer.endReplaceGroup();
                        }
                        // Closes the no-error group, so the error and no-error branches each leave
                        // exactly one group.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1543566536);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                // Trailing spacer inside the notifications column; endNode then closes that
                // column's node.
                ComposableLambdaHelper.VerticalSpacer(2131166281, 0, composer);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1668280962);
                composer.endReplaceGroup();
            }
            // Closes the outer column node and must come after every child above.
            composer.endNode();
            return result;
        }
        // Reached only when the composer allows skipping. Nothing is emitted and the output of the
        // previous composition is kept.
        composer.skipToGroupEnd();
        return result;
    }
}
