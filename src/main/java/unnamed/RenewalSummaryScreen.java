/*
 * Composable lambda with two variants, chosen by which constructor built it. Variant 0 renders a
 * ticket renewal summary: a date range, an optional holder name, the product line, the price, an
 * optional bonus badge, origin and destination with optional transit areas, a zone map, the terms
 * text and a joined list of product labels. Variant 1 only forwards its stored arguments to
 * AppHelpers.scrollableContent. Both variants read their inputs from the same generic fields, cast
 * them back to the types their constructor stored, and return Unit.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.OrderDraft;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.RenewDetails;
import dk.valviza.nda.repo.model.order.Ticket;
import dk.valviza.nda.repo.model.order.Zone;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Invoked with a Composer as the first argument and an Integer of changed flags as the second;
 * both variants cast them that way.
 */
public final class RenewalSummaryScreen implements SuspendFunction2 {
    /**
     * Set to 0 or 1 by the constructor. invoke switches on it, and any value other than 0 takes
     * the forwarding branch.
     */
    public final int variant;
    /**
     * The nine Object fields hold different types per variant, and their names fit variant 0 only.
     * Variant 1 keeps calendar, modifier, float source, content state, arrangement, cross
     * alignment, fill size, scroll effect and content in them, in declaration order.
     */
    public final Object context;
    public final Object viewModel;
    public final Object products;
    public final Object orderDraft;
    /**
     * Used by both variants. In variant 0 it suppresses the transit-area labels and is passed to
     * the map; in variant 1 it goes to scrollableContent.
     */
    public final boolean hideTransitAreas;
    public final Object delivery;
    public final Object startState;
    public final Object endState;
    public final Object loggedInState;
    public final Object renewDetailsState;

    /**
     * Variant 1 constructor; the trailing int is not stored.
     */
    public RenewalSummaryScreen(Calendar2 calendar, Modifier modifier, FloatSource floatSource, ContentState contentState, LinearArrangement arrangement, CrossAlignment crossAlignment, FillSize fillSize, boolean hideTransitAreas, ScrollEffect scrollEffect, Function1 content, int i) {
        this.variant = 1;
        this.context = calendar;
        this.viewModel = modifier;
        this.products = floatSource;
        this.orderDraft = contentState;
        this.delivery = arrangement;
        this.startState = crossAlignment;
        this.endState = fillSize;
        this.hideTransitAreas = hideTransitAreas;
        this.loggedInState = scrollEffect;
        this.renewDetailsState = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The fields are copied to locals once, so each branch can cast them to the types its own
        // constructor stored.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object renewDetailsState = this.renewDetailsState;
        Object loggedInState = this.loggedInState;
        Object endState = this.endState;
        Object startState = this.startState;
        Object delivery = this.delivery;
        Object orderDraft = this.orderDraft;
        Object products = this.products;
        Object viewModel = this.viewModel;
        Object context = this.context;
        switch (variant) {
            case 0:
                {
                    // These casts mirror the argument types of the variant 0 constructor.
                    Context appContext = (Context) context;
                    CommuterViewModel commuterViewModel = (CommuterViewModel) viewModel;
                    List productList = (List) products;
                    OrderDraft draft = (OrderDraft) orderDraft;
                    Delivery ticketDelivery = (Delivery) delivery;
                    // The four ValueHolder arguments are read through getValue during this pass,
                    // so the UI shows whatever values they hold when the lambda runs.
                    ValueHolder startDate = (ValueHolder) startState;
                    ValueHolder endDate = (ValueHolder) endState;
                    ValueHolder loggedIn = (ValueHolder) loggedInState;
                    ValueHolder renewDetails = (ValueHolder) renewDetailsState;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    HorizontalAlignment start = Alignment.start;
                    // When shouldExecute declines, the else branch calls skipToGroupEnd and the
                    // previously emitted UI is kept.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        FillModifier fillMaxSize = SizeKt.fillMaxSize;
                        VerticalArrangement top = Arrangement.top;
                        // Outer column, filling the whole size, top-arranged and start-aligned.
                        // Every node here follows the same sequence: measure policy, key hash and
                        // locals captured, modifier materialized, then a reusable node started.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeRememberer.materialize(composer, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = ComposeUiNodeCompanion.constructor;
                        composer.startReusableNode();
                        // On the first composition a new node is created with the factory. On
                        // recomposition the existing node is reused, and the setters below update
                        // it.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                        // The setters run in this order: measure policy, composition locals,
                        // composite key hash, node initializer, then modifier.
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = ComposeUiNodeCompanion.setCompositionLocalMap;
                        Updater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                        Updater.set(setKeyHash, composer, keyHashValue);
                        NodeInitializer initNode = ComposeUiNodeCompanion.initializeNode;
                        Updater.init(composer, initNode);
                        NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
                        Updater.set(setModifier, composer, materialized);
                        float padding = DimensionResources.dimensionResource(2131166253, composer);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier paddedModifier = ModifierKt.paddingAll(modifierCompanion, padding);
                        FillModifier fillMaxWidth = SizeKt.fillMaxWidth;
                        Modifier contentModifier = paddedModifier.then(fillMaxWidth);
                        // Inner content column, padded on all sides by the resource dimension
                        // above and filling the width, nested inside the outer column.
                        ColumnMeasurePolicy columnPolicy1 = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = ComposeRememberer.materialize(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnPolicy1);
                        Updater.set(setLocalMap, composer, localMap1);
                        // Receives the same key-hash setter and initializer that the outer column
                        // applied one at a time.
                        StringConcat.updateCompositeKeyHash(keyHash1, composer, setKeyHash, composer, initNode);
                        Updater.set(setModifier, composer, materialized1);
                        // Date range label: both dates are formatted by DateFormatter and joined
                        // as "start - end".
                        OffsetDateTime value = (OffsetDateTime) endDate.getValue();
                        String startText = DateFormatter.formatDate((OffsetDateTime) startDate.getValue(), appContext);
                        // getClass throws NullPointerException when the end date is null, while
                        // the start date is passed to formatDate without a check.
                        value.getClass();
                        ModifierKt.iconLabel(R.drawable.ic_info, 0, composer, StringConcat.concat(startText, " - ", DateFormatter.formatDate(value, appContext)));
                        boolean isLoggedIn = (Boolean) loggedIn.getValue();
                        String productName = "-";
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so the slot table can tell the logged-in layout from the empty one when
                        // the login state changes.
                        if (isLoggedIn) {
                            composer.startReplaceGroup(-835608745);
                            Spacers.verticalSpace(2131166272, 0, composer);
                            // The holder's full name comes from the auth profile. A missing
                            // profile or a missing name shows "-".
                            UserProfile profile = ProfileStore.getProfile(AuthStateManager.INSTANCE);
                            String fullName;
                            if (profile == null || (fullName = profile.getFullName()) == null) {
                                fullName = "-";
                            }
                            ModifierKt.iconLabel(R.drawable.ic_wallet_profile, 0, composer, fullName);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-835276239);
                            composer.end(false);
                        }
                        Spacers.verticalSpace(2131166272, 0, composer);
                        // productName stays "-" unless the renew details, their product
                        // description and its name are all present.
                        RenewDetails details = (RenewDetails) renewDetails.getValue();
                        if (details != null) {
                            ProductDescription productDescription = details.getProductDescription();
                            if (productDescription != null) {
                                String name = productDescription.getName();
                                if (name != null) {
                                    productName = name;
                                }
                            }
                        }
                        Integer duration = commuterViewModel.getDuration();
                        // The summary text is formatted with the number of selected products as
                        // its only argument.
                        String selectedSummary = StringResources.formattedStringResource(R.string.ticket_purchase_selected_summary, new Object[]{productList.size()}, composer);
                        composer.startReplaceGroup(-834820229);
                        String validFor = StringResources.stringResource(R.string.ticket_price_valid_for, composer);
                        // Example: name N, duration 30, valid-for text V and summary S give "N, 30
                        // V, S". A null duration prints as "null".
                        String productLine = productName + ", " + duration + " " + validFor;
                        composer.end(false);
                        ModifierKt.iconLabel(R.drawable.ic_train, 0, composer, productLine + ", " + selectedSummary);
                        Spacers.verticalSpace(2131166253, 0, composer);
                        // End-arranged, top-aligned row filling the width; it holds only the price
                        // title.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.end, Alignment.top, composer, 6);
                        int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ComposeRememberer.materialize(composer, fillMaxWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocalMap, composer, localMap2);
                        StringConcat.updateCompositeKeyHash(keyHash2, composer, setKeyHash, composer, initNode);
                        Updater.set(setModifier, composer, materialized2);
                        // A null draft shows a price of 0 instead of the draft amount.
                        TextCard.titleText(null,
                                StringResources.formattedStringResource(R.string.home_ticket_price_preview,
                                new Object[]{PriceFormatter.formatPrice(draft != null ? draft.getAmount() : 0, 6, appContext)}, composer), 0L, 0, 0,
                                0, null, composer, 0, 125);
                        // Closes the price row node.
                        composer.end(true);
                        // Divider with the same resource padding above and below it. An identical
                        // padded divider follows the bonus badge.
                        AppHelpers.divider(ModifierKt.paddingDefaults(modifierCompanion, 0.0F, DimensionResources.dimensionResource(2131166255, composer), 0.0F, DimensionResources.dimensionResource(2131166255, composer), 5), 0, composer, 0, 2);
                        // The bonus badge needs a logged-in user, a view model that reports a
                        // bonus, and a non-null bonus on the draft. Each case that fails still
                        // emits an empty group.
                        if ((Boolean) loggedIn.getValue() && commuterViewModel.hasBonus()) {
                            composer.startReplaceGroup(-165430623);
                            Number bonus;
                            if (draft != null) {
                                bonus = draft.getBonus();
                            } else {
                                bonus = null;
                            }
                            if (bonus == null) {
                                composer.startReplaceGroup(-833382016);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-833382015);
                                JourneyTicketComposablesKt.bonusBadge(bonus.intValue(), 0, composer);
                                AppHelpers.divider(ModifierKt.paddingDefaults(modifierCompanion, 0.0F, DimensionResources.dimensionResource(2131166255, composer), 0.0F, DimensionResources.dimensionResource(2131166255, composer), 5), 0, composer, 0,
                                        2);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-832906351);
                            composer.end(false);
                        }
                        // A missing renew details object or printed origin falls back to an empty
                        // string, unlike the product name, which falls back to "-".
                        RenewDetails details2 = (RenewDetails) renewDetails.getValue();
                        String printedOrigin;
                        if (details2 == null || (printedOrigin = details2.getPrintedOrigin()) == null) {
                            printedOrigin = "";
                        }
                        boolean hideTransitAreas = this.hideTransitAreas;
                        String originArea;
                        // With hideTransitAreas set, the area label is null. Otherwise the
                        // ticket's origin transit area goes to surround with parentheses, and null
                        // is passed on when the delivery or ticket is missing.
                        if (hideTransitAreas) {
                            originArea = null;
                        } else {
                            Ticket ticket;
                            String originTransitArea;
                            if (ticketDelivery != null && (ticket = ticketDelivery.getTicket()) != null) {
                                originTransitArea = ticket.getOriginTransitArea();
                            } else {
                                originTransitArea = null;
                            }
                            originArea = StringConcat.surround("(", originTransitArea, ")");
                        }
                        RenewDetails details3 = (RenewDetails) renewDetails.getValue();
                        String printedDestination;
                        if (details3 == null || (printedDestination = details3.getPrintedDestination()) == null) {
                            printedDestination = "";
                        }
                        String destinationArea;
                        // The destination area follows the same rule as the origin area.
                        if (hideTransitAreas) {
                            destinationArea = null;
                        } else {
                            Ticket ticket;
                            String destinationTransitArea;
                            if (ticketDelivery != null && (ticket = ticketDelivery.getTicket()) != null) {
                                destinationTransitArea = ticket.getDestinationTransitArea();
                            } else {
                                destinationTransitArea = null;
                            }
                            destinationArea = StringConcat.surround("(", destinationTransitArea, ")");
                        }
                        // The origin and destination lines are the last children of the inner
                        // column, which the following end call closes.
                        ShowTextBlock.originDestination(null, printedOrigin, originArea, printedDestination, destinationArea, composer, 0, 1);
                        composer.end(true);
                        Spacers.verticalSpace(2131166266, 0, composer);
                        // Map container: a box of fixed height 240, top-start aligned.
                        Modifier mapModifier = SizeKt.height(modifierCompanion, 240.0F);
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                        int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                        Modifier materialized3 = ComposeRememberer.materialize(composer, mapModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, boxPolicy);
                        Updater.set(setLocalMap, composer, localMap3);
                        StringConcat.updateCompositeKeyHash(keyHash3, composer, setKeyHash, composer, initNode);
                        Updater.set(setModifier, composer, materialized3);
                        Ticket ticket;
                        Iterable zones;
                        ArrayList mapZones;
                        // Zones are copied into the journey Zone model, with the country turned
                        // into a string; String.valueOf on a null country gives "null". A missing
                        // delivery, ticket or zone list hands the map null.
                        if (ticketDelivery != null && (ticket = ticketDelivery.getTicket()) != null
                                && (zones = ticket.getZones()) != null) {
                            // Presized to the zone count when it is known, otherwise to 10.
                            mapZones = new ArrayList<>(IterablesKt.collectionSizeOrDefault(zones, 10));
                            for (Zone zone : (Iterable<Zone>) zones) {
                                mapZones.add(new dk.valviza.nda.repo.model.journey.Zone(zone.getCode(), zone.getName(),
                                        zone.getNumber(), String.valueOf(zone.getCountry())));
                            }
                        } else {
                            mapZones = null;
                        }
                        JourneyMapKt.JourneyMap(null, mapZones, hideTransitAreas, false, null, composer, 3078, 16);
                        // Closes the map box.
                        composer.end(true);
                        Spacers.verticalSpace(2131166272, 0, composer);
                        // Terms column, padded and full width, a sibling of the map under the
                        // outer column.
                        Modifier termsModifier = ModifierKt.paddingAll(modifierCompanion, DimensionResources.dimensionResource(2131166253, composer));
                        FillModifier fillMaxWidth1 = SizeKt.fillMaxWidth;
                        Modifier termsContentModifier = termsModifier.then(fillMaxWidth1);
                        ColumnMeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash4 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
                        Modifier materialized4 = ComposeRememberer.materialize(composer, termsContentModifier);
                        ComposeUiNode.Companion.getClass();
                        // The factory and setters are fetched again from the same companion fields
                        // used for the earlier nodes.
                        NodeFactory factory1 = ComposeUiNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory1);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy1 = ComposeUiNodeCompanion.setMeasurePolicy;
                        Updater.set(setMeasurePolicy1, composer, columnPolicy2);
                        NodeSetter setLocalMap1 = ComposeUiNodeCompanion.setCompositionLocalMap;
                        Updater.set(setLocalMap1, composer, localMap4);
                        Integer keyHashValue1 = keyHash4;
                        NodeSetter setKeyHash1 = ComposeUiNodeCompanion.setCompositeKeyHash;
                        Updater.set(setKeyHash1, composer, keyHashValue1);
                        NodeInitializer initNode1 = ComposeUiNodeCompanion.initializeNode;
                        Updater.init(composer, initNode1);
                        NodeSetter setModifier1 = ComposeUiNodeCompanion.setModifier;
                        Updater.set(setModifier1, composer, materialized4);
                        String flexPriceTitle = StringResources.stringResource(R.string.ticket_summary_flexprice_title, composer);
                        RenewDetails details4 = (RenewDetails) renewDetails.getValue();
                        ProductDescription productDescription;
                        String legal;
                        // The legal text falls back to an empty string when the details, the
                        // description or the legal text is missing.
                        if (details4 == null || (productDescription = details4.getProductDescription()) == null
                                || (legal = productDescription.getLegal()) == null) {
                            legal = "";
                        }
                        JourneyTicketComposablesKt.infoSection(flexPriceTitle, legal, composer, 0);
                        Spacers.verticalSpace(2131166255, 0, composer);
                        // Nested full-width column that centers its children horizontally: the
                        // accept-terms title and the product labels.
                        ColumnMeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(top, Alignment.centerHorizontally, composer, 48);
                        int keyHash5 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap5 = composer.currentCompositionLocalMap();
                        Modifier materialized5 = ComposeRememberer.materialize(composer, fillMaxWidth1);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory1);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy1, composer, columnPolicy3);
                        Updater.set(setLocalMap1, composer, localMap5);
                        StringConcat.updateCompositeKeyHash(keyHash5, composer, setKeyHash1, composer, initNode1);
                        Updater.set(setModifier1, composer, materialized5);
                        TextCard.titleText(null, StringResources.stringResource(R.string.accept_terms_below, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        Spacers.verticalSpace(2131166272, 0, composer);
                        // The label formatter is created only when the slot is empty, that is on
                        // the first composition, and it is stored so later recompositions reuse
                        // the same instance.
                        Object labelFormatter = composer.rememberedValue();
                        if (labelFormatter == ComposerCache.Empty) {
                            labelFormatter = new ComposeLambdaFactory(27);
                            composer.updateRememberedValue(labelFormatter);
                        }
                        // Product labels are joined with " / ": three products give "A / B / C",
                        // each label produced by the remembered formatter.
                        TextCard.bodyText(null, CollectionsKt.joinToString(productList, " / ", null, null, (Function1) labelFormatter, 30), 0L, 0, 0, 0, null, composer, 0, 125);
                        // Closes three nodes: the centered column, the terms column and the outer
                        // column.
                        ComposeGroups.endNodes(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Variant 1: these casts mirror the variant 1 constructor, and every value is
                    // forwarded to scrollableContent.
                    Calendar2 calendar = (Calendar2) context;
                    Modifier modifier = (Modifier) viewModel;
                    FloatSource floatSource = (FloatSource) products;
                    ContentState contentState = (ContentState) orderDraft;
                    LinearArrangement arrangement = (LinearArrangement) delivery;
                    CrossAlignment crossAlignment = (CrossAlignment) startState;
                    FillSize fillSize = (FillSize) endState;
                    ScrollEffect scrollEffect = (ScrollEffect) loggedInState;
                    Function1 content = (Function1) renewDetailsState;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changedFlags = RecomposeFlags.updateChangedFlags(1769473);
                    AppHelpers.scrollableContent(calendar, modifier, floatSource, contentState, arrangement, crossAlignment, fillSize, this.hideTransitAreas, scrollEffect, content, composer, changedFlags);
                    return unit;
                }
        }
    }

    /**
     * Variant 0 constructor. Every argument is stored as is, for invoke to cast back.
     */
    public RenewalSummaryScreen(Context context, CommuterViewModel viewModel, List products, OrderDraft orderDraft, boolean hideTransitAreas, Delivery delivery, ValueHolder startState, ValueHolder endState, ValueHolder loggedInState, ValueHolder renewDetailsState) {
        this.variant = 0;
        this.context = context;
        this.viewModel = viewModel;
        this.products = products;
        this.orderDraft = orderDraft;
        this.hideTransitAreas = hideTransitAreas;
        this.delivery = delivery;
        this.startState = startState;
        this.endState = endState;
        this.loggedInState = loggedInState;
        this.renewDetailsState = renewDetailsState;
    }
}
