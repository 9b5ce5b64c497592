/*
 * Renders one of six composable UI bodies from a single three-argument lambda. Each constructor
 * stores a fixed variant number plus seven captured values in generic slots, and invoke casts
 * those slots back according to the variant. The bodies are a compartment view with loading and
 * loaded states, bike-parking station content, a journey product-category list, a list of labeled
 * ticket action rows, a trip-details panel with a stop-selection overlay, and a wagon seat map.
 * Each body gets a scope, a SlotComposer and a changed-bit mask, and skips to the group end when
 * the composer declines to execute. Otherwise it emits nodes and remembered callbacks in a fixed
 * group order whose start and end calls must stay balanced.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.offer.Compartment;
import dk.valviza.nda.repo.model.offer.Row;
import dk.valviza.nda.repo.model.offer.RowSeparator;
import dk.valviza.nda.repo.model.offer.RowType;
import dk.valviza.nda.repo.model.offer.Seat;
import dk.valviza.nda.repo.model.offer.SeatRow;
import dk.valviza.nda.repo.model.offer.SeatSelection;
import dk.valviza.nda.repo.model.offer.WagonZone;
import dk.valviza.nda.repo.model.search.Trip;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable content lambda shared by several screens; {@code variant} selects which body runs
 * and the captured values are interpreted per variant.
 */
public final class JourneyContentLambda2 implements ComposeFunction3 {
    /**
     * Chooses the body that invoke runs. The six constructors set it to 0, 1, 2, 5, 3 and 4 in the
     * order they appear, and invoke handles 5 in its default seat-map branch.
     */
    public final int variant;
    /**
     * Generic slots whose meaning depends on variant. Each constructor fills them in its own
     * order, so firstCapture holds a content function in variant 0 but a JourneyContext in variant
     * 2.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;
    /**
     * The one slot typed as mutable state. It holds the selected compartment result in variant 0,
     * the lock state in 1, the display list in 2, the primary action state in 3, the click state
     * in 4, and a DpValue row width in 5.
     */
    public final MutableState2 stateHolder;

    /**
     * Variant 0: the selected-compartment state decides whether mapContent (while loading) or the
     * loaded compartment view is rendered below the train icon content.
     */
    public JourneyContentLambda2(ComposeFunction0 trainIconContent, ComposeFunction0 mapContent, CompartmentState compartmentState, ClickCallback clickCallback, ComposeFunction0 showRefreshButtonContent, ComposeFunction0 failedContent, MutableState2 selectedCompartment) {
        this.variant = 0;
        this.firstCapture = trainIconContent;
        this.secondCapture = mapContent;
        this.fifthCapture = compartmentState;
        this.sixthCapture = clickCallback;
        this.thirdCapture = showRefreshButtonContent;
        this.fourthCapture = failedContent;
        this.stateHolder = selectedCompartment;
    }

    /**
     * Variant 1: the click callback and data listener are forwarded to the station content.
     * lockState is captured by the density-aware pointer handler, and searchState supplies the
     * BikeShedState that is passed on.
     */
    public JourneyContentLambda2(DensityInfo density, BikeParkingStation bikeParkingStation, BikeParkingDoorLock bikeParkingDoorLock, ClickCallback clickCallback, ComposeFunction0 dataListener, MutableState2 lockState, MutableState2 searchState) {
        this.variant = 1;
        this.secondCapture = density;
        this.thirdCapture = bikeParkingStation;
        this.fourthCapture = bikeParkingDoorLock;
        this.sixthCapture = clickCallback;
        this.firstCapture = dataListener;
        this.stateHolder = lockState;
        this.fifthCapture = searchState;
    }

    /**
     * Variant 2: displayList, refreshState and both IntValue holders are captured once into the
     * category-selection lambda. selectedCategory is updated through the filter-keyed category
     * callback.
     */
    public JourneyContentLambda2(JourneyContext journeyContext, JourneySearchFilter journeySearchFilter, IntValue intValue, IntValue intValue2, MutableState2 displayList, MutableState2 refreshState, MutableState2 selectedCategory) {
        this.variant = 2;
        this.firstCapture = journeyContext;
        this.secondCapture = journeySearchFilter;
        this.thirdCapture = intValue;
        this.fourthCapture = intValue2;
        this.stateHolder = displayList;
        this.fifthCapture = refreshState;
        this.sixthCapture = selectedCategory;
    }

    /**
     * Variant 5: markedSeats and selectedSeats are searched by seat number when cells are built.
     * rowWidthState must hold a DpValue, because invoke casts its value to read the row width.
     */
    public JourneyContentLambda2(WagonZone wagonZone, SeatSelection seatSelection, List markedSeats, ArrayList selectedSeats, Modifier2 seatModifier, ComposeFunction3 onSeatClick, MutableState2 rowWidthState) {
        this.variant = 5;
        this.firstCapture = wagonZone;
        this.secondCapture = seatSelection;
        this.thirdCapture = markedSeats;
        this.fourthCapture = selectedSeats;
        this.fifthCapture = seatModifier;
        this.sixthCapture = onSeatClick;
        this.stateHolder = rowWidthState;
    }

    /**
     * Variant 3: needsProfileName may be null, which hides the first action row. Every row action
     * shares menuState.
     */
    public JourneyContentLambda2(Boolean needsProfileName, TicketStatusState ticketStatusState, MutableState2 primaryActionState, MutableState2 menuState, MutableState2 alternateActionState, MutableState2 listActionState, MutableState2 lastActionState) {
        this.variant = 3;
        this.firstCapture = needsProfileName;
        this.secondCapture = ticketStatusState;
        this.stateHolder = primaryActionState;
        this.thirdCapture = menuState;
        this.fourthCapture = alternateActionState;
        this.fifthCapture = listActionState;
        this.sixthCapture = lastActionState;
    }

    /**
     * Variant 4: showIcon may be null, which hides the top icon. clickState is shared by the icon
     * action and by the effect block created after the layout.
     */
    public JourneyContentLambda2(Boolean showIcon, Context context, ComposeFunction0 onClick, MutableState2 clickState, Trip trip, List services, NavigationState navigationState) {
        this.variant = 4;
        this.secondCapture = showIcon;
        this.thirdCapture = context;
        this.firstCapture = onClick;
        this.stateHolder = clickState;
        this.fourthCapture = trip;
        this.fifthCapture = services;
        this.sixthCapture = navigationState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        VerticalArrangement verticalArrangement = ArrangementDefaults.DEFAULT_VERTICAL;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        MutableState2 state = this.stateHolder;
        // The empty sentinel is compared by identity with rememberedValue() to detect a slot that
        // has no stored value yet.
        EmptyMarker empty = RememberSentinel.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        // All seven captures are copied to locals before the switch, so each branch casts only the
        // ones it needs.
        Object sixth = this.sixthCapture;
        Object fifth = this.fifthCapture;
        Object fourth = this.fourthCapture;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (variant) {
            case 0:
                {
                    ComposeFunction0 trainIconContent = (ComposeFunction0) first;
                    ComposeFunction0 mapContent = (ComposeFunction0) second;
                    CompartmentState compartment = (CompartmentState) fifth;
                    ClickCallback onClick = (ClickCallback) sixth;
                    ComposeFunction0 showRefreshButtonContent = (ComposeFunction0) third;
                    ComposeFunction0 failedContent = (ComposeFunction0) fourth;
                    ContentScope scope = (ContentScope) p1;
                    SlotComposer composer = (SlotComposer) p2;
                    int changed = (Integer) p3;
                    // getClass() here only forces a NullPointerException for a null scope; the
                    // scope is not used otherwise.
                    scope.getClass();
                    // The body runs only when the composer accepts these two flags. The second
                    // flag is false only when bit 4 of changed is set and bit 0 is clear: changed
                    // = 16 gives 16 & 0x11 = 16 (false), while 17 gives 17 (true). Otherwise
                    // skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The train icon content and a spacer of a fixed dimension resource are
                        // emitted first, above the full-size box.
                        ObjectUtils.invokeBlock(trainIconContent, composer, 0);
                        ComposableLambdaHelper.spacer(2131166267, 0, composer);
                        FillModifier fill = FillSize.FILL;
                        BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CONTENT_ALIGNMENT, false);
                        // Long.hashCode folds the compound key hash to an int by XOR of its high
                        // and low 32 bits before the hash is stored on the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, fill);
                        UiNodeFactory.COMPANION.getClass();
                        NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                        // Emits the box node. A new node is created only while the composer is
                        // inserting; otherwise the existing one is reused. The measure policy,
                        // locals, key hash and modifier are then applied to it, and the
                        // endGroup(true) below closes it, so every child must be composed before
                        // that call.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                        NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer, UiNodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                        // The selected compartment is read inside the box so that either outcome
                        // becomes its child. Only the loading singleton and CompartmentLoaded are
                        // handled.
                        CompartmentResult selectedCompartment = (CompartmentResult) state.getValue();
                        if (ObjectUtils.areEqual(selectedCompartment, CompartmentLoading.INSTANCE)) {
                            // Each outcome runs in its own replace group with a distinct key, so
                            // switching between loading and loaded replaces the previous children
                            // instead of mixing their slots.
                            composer.startReplaceGroup(-235789699);
                            ComposeHelpers.renderLoading(mapContent, composer, 0);
                            composer.endGroup(false);
                        } else {
                            if (!(selectedCompartment instanceof CompartmentLoaded)) {
                                // Any other result type throws the error built by createError, so
                                // a new CompartmentResult subtype needs its own branch here.
                                throw StringUtils2.createError(-235791653, composer, false);
                            }
                            composer.startReplaceGroup(-235786862);
                            // The loaded result reaches renderLoaded together with the compartment
                            // state, the click callback and the refresh and failure contents.
                            ComposeHelpers.renderLoaded(compartment, (CompartmentLoaded) selectedCompartment, onClick, showRefreshButtonContent, failedContent, composer, 0);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    DensityInfo density = (DensityInfo) second;
                    BikeParkingStation bpStation = (BikeParkingStation) third;
                    BikeParkingDoorLock bpDoorLock = (BikeParkingDoorLock) fourth;
                    ClickCallback clickHandler = (ClickCallback) sixth;
                    ComposeFunction0 dataListener = (ComposeFunction0) first;
                    State2 searchState = (MutableState2) fifth;
                    ContentScope scope = (ContentScope) p1;
                    SlotComposer composer = (SlotComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The pointer handler is remembered and rebuilt only when density is a
                        // different instance or nothing is stored yet. It captures the lock state,
                        // and clickable attaches it to an otherwise empty modifier.
                        boolean densityChanged = composer.changedInstance(density);
                        Object pointerHandler = composer.rememberedValue();
                        if (densityChanged || pointerHandler == empty) {
                            pointerHandler = new DensityAwareLambda(density, state, 0);
                            composer.updateRememberedValue(pointerHandler);
                        }
                        Modifier2 contentModifier = BundleUtils.clickable(modifier, (ClickCallback) pointerHandler);
                        // The BikeShedState is read again on every run of this body and passed to
                        // mapContent.
                        BikeShedState value = (BikeShedState) searchState.getValue();
                        // The select callback depends on both station and door lock. The
                        // non-short-circuit | makes both changed() calls always run, even when the
                        // first already reports a change.
                        boolean selectionChanged = composer.changed(bpStation) | composer.changed(bpDoorLock);
                        Object selectAction = composer.rememberedValue();
                        if (selectionChanged || selectAction == empty) {
                            selectAction = new ComposeSwitchLambda(7, bpStation, bpDoorLock);
                            composer.updateRememberedValue(selectAction);
                        }
                        ComposeFunction2 onSelect = (ComposeFunction2) selectAction;
                        // The unlock, clear and station callbacks are each keyed on the station
                        // alone, so a new door lock by itself does not rebuild them.
                        boolean unlockChanged = composer.changed(bpStation);
                        Object unlockAction = composer.rememberedValue();
                        if (unlockChanged || unlockAction == empty) {
                            // Reference bound to bpStation that names its unlockBikeShedDoorLock
                            // method by name and signature string; below it is cast to a
                            // two-argument function.
                            unlockAction = new UnlockDoorReference(2, bpStation, BikeParkingStation.class, "unlockBikeShedDoorLock",
                                    "unlockBikeShedDoorLock(Ldk/valviza/nda/core/bikeparking/models/Station;Ldk/valviza/nda/core/bikeparking/models/DoorLock;)V",
                                    0, 0);
                            composer.updateRememberedValue(unlockAction);
                        }
                        ComposeFunction2 unlockDoor = (ComposeFunction2) (FunctionReferenceBase) unlockAction;
                        boolean clearChanged = composer.changed(bpStation);
                        Object clearAction = composer.rememberedValue();
                        if (clearChanged || clearAction == empty) {
                            // Reference bound to bpStation that names its no-argument
                            // clearSelection method; below it is used as a zero-argument function.
                            clearAction = new ClearSelectionReference(0, bpStation, BikeParkingStation.class, "clearSelection", "clearSelection()V", 0, 2);
                            composer.updateRememberedValue(clearAction);
                        }
                        ComposeFunction0 clearSelection = (ComposeFunction0) (FunctionReferenceBase) clearAction;
                        boolean callbackChanged = composer.changed(bpStation);
                        Object stationCallback = composer.rememberedValue();
                        if (callbackChanged || stationCallback == empty) {
                            stationCallback = new BikeParkingCallback(bpStation, 0);
                            composer.updateRememberedValue(stationCallback);
                        }
                        // The current state and all callbacks are handed to mapContent in one
                        // call. The remembered callbacks keep their identity across runs unless
                        // their keys changed.
                        CoordinateMapper.mapContent(contentModifier, value, onSelect, unlockDoor, clearSelection, clickHandler, dataListener, (ComposeFunction0) stationCallback, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    JourneyContext journeyContext = (JourneyContext) first;
                    JourneySearchFilter searchFilter = (JourneySearchFilter) second;
                    IntValue firstValue = (IntValue) third;
                    IntValue secondValue = (IntValue) fourth;
                    MutableState2 refreshState = (MutableState2) fifth;
                    MutableState2 selectedCategory = (MutableState2) sixth;
                    ItemScope scope = (ItemScope) p1;
                    SlotComposer composer = (SlotComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Start and end padding use the same dimension resource, and top and
                        // bottom are zero, around the column that holds the optional card and the
                        // category list.
                        float startPadding = DimensionResources.dimension(2131166255, composer);
                        float endPadding = DimensionResources.dimension(2131166255, composer);
                        Modifier2 paddedModifier = Paddings.padding(EmptyModifier.INSTANCE, startPadding, 0.0F, endPadding, 0.0F, 10);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, Alignments.HORIZONTAL_ALIGNMENT, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer, UiNodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                        // While the context's loading flag is true, a card is shown whose action
                        // is bound to the journey context and rebuilt only when the context
                        // changes. When the flag is false, an empty group with another key keeps
                        // the slot structure consistent.
                        if ((Boolean) journeyContext.loading.getValue()) {
                            composer.startReplaceGroup(1981486398);
                            boolean contextChanged = composer.changed(journeyContext);
                            Object cardAction = composer.rememberedValue();
                            if (contextChanged || cardAction == empty) {
                                cardAction = new JourneyLambda(journeyContext, 5);
                                composer.updateRememberedValue(cardAction);
                            }
                            JourneyScreenKt.showCard((ComposeFunction0) cardAction, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1981887135);
                            composer.endGroup(false);
                        }
                        Journey journey = searchFilter.journey();
                        ProductCategory category = searchFilter.category();
                        // The context's first request, or null when requests is empty, is passed
                        // along with the filter's journey and category.
                        JourneySearchRequest request = (JourneySearchRequest) CollectionUtils.firstOrNull(journeyContext.requests);
                        // Created only once, with no keys. It keeps the display list, refresh
                        // state and both IntValue holders from the first run, so different holders
                        // passed later do not reach it.
                        Object selectAction = composer.rememberedValue();
                        if (selectAction == empty) {
                            selectAction = new ComposableBlockLambda(13, this.stateHolder, refreshState, firstValue, secondValue);
                            composer.updateRememberedValue(selectAction);
                        }
                        ComposeFunction3 onSelect = (ComposeFunction3) selectAction;
                        // Rebuilt whenever the filter changes, binding that filter to the
                        // selected-category state.
                        boolean filterChanged = composer.changed(searchFilter);
                        Object categoryAction = composer.rememberedValue();
                        if (filterChanged || categoryAction == empty) {
                            categoryAction = new ContinuationDispatcher(6, searchFilter, selectedCategory);
                            composer.updateRememberedValue(categoryAction);
                        }
                        JourneyScreenKt.showProductCategories(journey, category, request, onSelect, (ClickCallback) categoryAction, composer, 3072);
                        // Closes the padded column node opened above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Boolean ticketNeedsProfileName = (Boolean) first;
                    TicketStatusState ticketStatus = (TicketStatusState) second;
                    MutableState2 menuState = (MutableState2) third;
                    MutableState2 alternateActionState = (MutableState2) fourth;
                    MutableState2 listActionState = (MutableState2) fifth;
                    MutableState2 lastActionState = (MutableState2) sixth;
                    ContentScope scope = (ContentScope) p1;
                    SlotComposer composer = (SlotComposer) p2;
                    int changed = (Integer) p3;
                    // Trailing icon resource passed to every row except the one shown when the
                    // flag is true.
                    Integer trailingIcon = 2131230932;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A null flag emits only an empty group, so only the two rows below
                        // appear. True and false each give the first row a different label, icon
                        // and action.
                        if (ticketNeedsProfileName != null) {
                            composer.startReplaceGroup(1480288145);
                            if (ticketNeedsProfileName) {
                                composer.startReplaceGroup(1480302932);
                                String label = StringResources.getString(2131953165, composer);
                                Integer icon = 2131230909;
                                boolean statusChanged = composer.changed(ticketStatus);
                                Object rowAction = composer.rememberedValue();
                                // Keyed on ticketStatus. This is the only action that uses the
                                // primary action state, alongside the shared menuState.
                                if (statusChanged || rowAction == empty) {
                                    rowAction = new TicketStatusLambda(ticketStatus, state, menuState, 3);
                                    composer.updateRememberedValue(rowAction);
                                }
                                ComposeUiUtils.LabeledRow(null, label, null, 0, 0, 0, 0, icon, null, null, null, false, null, (ComposeFunction0) rowAction, composer,
                                        0, 0, 8061);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(1480815300);
                                String label = StringResources.getString(2131953164, composer);
                                Integer icon = 2131230910;
                                Object rowAction = composer.rememberedValue();
                                // Has no keys, so it is built once from the alternate action state
                                // and menuState and never sees later instances of those holders.
                                if (rowAction == empty) {
                                    rowAction = new SignalLambda(alternateActionState, menuState, 5);
                                    composer.updateRememberedValue(rowAction);
                                }
                                ComposeUiUtils.LabeledRow(null, label, null, 0, 0, 0, 0, icon, trailingIcon, null, null, false, null, (ComposeFunction0) rowAction,
                                        composer, 0, 3072, 7805);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1481304883);
                            composer.endGroup(false);
                        }
                        // These two rows always appear, after the optional first row. The first is
                        // rebuilt when ticketStatus changes; the second is built only once.
                        String label = StringResources.getString(2131953163, composer);
                        Integer icon = 2131230954;
                        boolean statusChanged = composer.changed(ticketStatus);
                        Object rowAction = composer.rememberedValue();
                        if (statusChanged || rowAction == empty) {
                            rowAction = new TicketStatusLambda(ticketStatus, listActionState, menuState, 4);
                            composer.updateRememberedValue(rowAction);
                        }
                        ComposeUiUtils.LabeledRow(null, label, null, 0, 0, 0, 0, icon, trailingIcon, null, null, false, null, (ComposeFunction0) rowAction, composer, 0,
                                0, 7805);
                        String lastLabel = StringResources.getString(2131953162, composer);
                        Integer lastIcon = 2131231041;
                        Object lastAction = composer.rememberedValue();
                        if (lastAction == empty) {
                            lastAction = new SignalLambda(lastActionState, menuState, 6);
                            composer.updateRememberedValue(lastAction);
                        }
                        ComposeUiUtils.LabeledRow(null, lastLabel, null, 0, 0, 0, 0, lastIcon, trailingIcon, null, null, false, null, (ComposeFunction0) lastAction, composer, 0,
                                3072, 7805);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Boolean showIcon = (Boolean) second;
                    Context context = (Context) third;
                    ComposeFunction0 onClick = (ComposeFunction0) first;
                    Trip trip = (Trip) fourth;
                    List services = (List) fifth;
                    NavigationState navigationState = (NavigationState) sixth;
                    ContentScope scope = (ContentScope) p1;
                    SlotComposer composer = (SlotComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The outer box holds two children in order. The first is a column with
                        // the optional icon and the scrollable trip details; the second is a box
                        // placed at the overlay alignment for stop selection.
                        BoxAlignment contentAlignment = Alignments.CONTENT_ALIGNMENT;
                        BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(contentAlignment, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters and the node factory are kept in locals because the same
                        // ones are applied to all four nodes emitted in this branch.
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                        NodeUpdater.set(setLocalMap, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdate applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
                        NodeUpdater.applyKeyHash(composer, applyKeyHash);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        HorizontalAlignment horizontalAlignment = Alignments.HORIZONTAL_ALIGNMENT;
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals columnLocals = composer.currentLocalMap();
                        Modifier2 columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocalMap, composer, columnLocals);
                        // For nested nodes, setting and applying the key hash go through one
                        // helper call instead of the two separate calls used for the outer box.
                        NodeUpdateHelper.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        // Same holder as state, read again from the field and shared by the icon
                        // action and the effect.
                        MutableState2 clickState = this.stateHolder;
                        if (showIcon != null) {
                            composer.startReplaceGroup(687358667);
                            // Picks one of two icon resources by the flag. The click action is
                            // rebuilt only when onClick is a different instance, and it also
                            // captures clickState.
                            int iconRes = showIcon.booleanValue() ? 2131230912 : 2131230913;
                            boolean onClickChanged = composer.changedInstance(onClick);
                            Object iconAction = composer.rememberedValue();
                            if (onClickChanged || iconAction == empty) {
                                iconAction = new ClickAction(onClick, clickState, 8);
                                composer.updateRememberedValue(iconAction);
                            }
                            CommonComposablesKt.showIcon(null, false, iconRes, null, (ComposeFunction0) iconAction, composer, 3072, 3);
                            ComposableLambdaHelper.spacer(2131166281, 0, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(687818986);
                            composer.endGroup(false);
                        }
                        // Trip details sit in a nested column that scrolls vertically, using a
                        // scroll state remembered by rememberScrollState.
                        Modifier2 scrollModifier = CommonComposablesKt.verticalScroll(modifier, CommonComposablesKt.rememberScrollState(0, 1, composer), true);
                        ColumnPolicy scrollPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                        int scrollKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals scrollLocals = composer.currentLocalMap();
                        Modifier2 scrollMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, scrollPolicy);
                        NodeUpdater.set(setLocalMap, composer, scrollLocals);
                        NodeUpdateHelper.updateKeyHash(scrollKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, scrollMaterialized);
                        BundleUtils.tripDetails(trip, services, false, false, composer, 0, 12);
                        // The first endGroup closes the scrolling column and the second closes the
                        // column that holds the icon and details, returning to the outer box
                        // before the overlay is emitted.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        BoxAlignment overlayAlignment = Alignments.OVERLAY_ALIGNMENT;
                        // align comes from the box scope, so the overlay is placed as a direct
                        // child of the outer box.
                        Modifier2 alignedModifier = BoxScopeImpl.INSTANCE.align(modifier, overlayAlignment);
                        BoxPolicy overlayPolicy = BoxPolicies.boxMeasurePolicy(contentAlignment, false);
                        int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals overlayLocals = composer.currentLocalMap();
                        Modifier2 overlayMaterialized = ModifierMaterializer.materialize(composer, alignedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, overlayPolicy);
                        NodeUpdater.set(setLocalMap, composer, overlayLocals);
                        NodeUpdateHelper.updateKeyHash(overlayKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, overlayMaterialized);
                        CardComposables.StopSelectionSection(navigationState, null, CoordinateMapper.stopSelectionContent, composer, 390, 2);
                        // Closes the overlay box and then the outer box; the effect below is
                        // composed outside both.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        // The effect block is keyed only on showIcon and context. navigationState
                        // and clickState are captured from the run that built it and are not
                        // compared afterwards.
                        boolean effectKeysChanged = composer.changedInstance(showIcon) | composer.changed(context);
                        Object effect = composer.rememberedValue();
                        if (effectKeysChanged || effect == empty) {
                            effect = new SuspendBlock(showIcon, context, navigationState, clickState, null);
                            composer.updateRememberedValue(effect);
                        }
                        TextCard.show((ComposeFunction2) effect, composer, showIcon);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch serves variant 5. It lays out a wagon as a header and a
                    // spacer, then each compartment's rows followed by that compartment's
                    // separator.
                    WagonZone wagonZone = (WagonZone) first;
                    SeatSelection seatSelection = (SeatSelection) second;
                    List markedSeats = (List) third;
                    ArrayList selectedSeats = (ArrayList) fourth;
                    Modifier2 seatModifier = (Modifier2) fifth;
                    ComposeFunction3 seatRenderer = (ComposeFunction3) sixth;
                    ItemScope scope = (ItemScope) p1;
                    SlotComposer composer = (SlotComposer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The header combines the zone's compartment zone and icons with the wagon
                        // number taken from the seat selection.
                        SubscriptionUtils.wagonHeader(wagonZone.getCompartmentZone(), seatSelection.getWagonNumber(), wagonZone.getIcons(), composer, 0);
                        ComposableLambdaHelper.spacer(2131166283, 0, composer);
                        for (Compartment compartment : wagonZone.getCompartments()) {
                            // The rows of one compartment share a replace group; the compartment
                            // separator drawn after it lies outside that group.
                            composer.startReplaceGroup(29818318);
                            for (Row row : compartment.getRows()) {
                                RowType rowType = row.getRowType();
                                // A null row type makes this enum switch throw
                                // NullPointerException. Any type other than SEAT_ROW or
                                // ROW_SEPARATOR throws the createError error.
                                switch (rowType) {
                                    case SEAT_ROW:
                                        {
                                            composer.startReplaceGroup(-1913078789);
                                            SeatRow seatRow = row.getSeatRow();
                                            // When the row carries no seat row, an empty group
                                            // with a separate key is emitted instead of content.
                                            if (seatRow == null) {
                                                composer.startReplaceGroup(-1913078790);
                                                composer.endGroup(false);
                                            } else {
                                                composer.startReplaceGroup(-1913078789);
                                                // Only compartment rows of exactly four seats are drawn
                                                if (seatRow.getSeats().size() == 4) {
                                                    composer.startReplaceGroup(356984835);
                                                    List<Seat> seats = seatRow.getSeats();
                                                    seats.getClass();
                                                    int size = seats.size();
                                                    List cells = null;
                                                    if (size == 4) {
                                                        // Each seat becomes a cell: its number as text (null
                                                        // if missing), power only when powerAvailable is
                                                        // exactly TRUE, and selected or marked when its
                                                        // number is in selectedSeats or markedSeats. For
                                                        // example, seat 12 with null power that appears only
                                                        // in selectedSeats gives SeatCell("12", false, true,
                                                        // false).
                                                        ArrayList mappedCells = new ArrayList<>(CollectionSizes.sizeOrDefault(seats, 10));
                                                        for (Seat seat : seats) {
                                                            Integer number;
                                                            mappedCells.add(new SeatCell((number = seat.getNumber()) != null
                                                                    ? String.valueOf(number.intValue()) : null,
                                                                    ObjectUtils.areEqual(seat.getPowerAvailable(), Boolean.TRUE),
                                                                    CollectionUtils.contains(selectedSeats, seat.getNumber()),
                                                                    CollectionUtils.contains(markedSeats, seat.getNumber())));
                                                        }
                                                        cells = CollectionUtils.toList(mappedCells);
                                                    }
                                                    if (cells == null) {
                                                        composer.startReplaceGroup(-1818372002);
                                                        composer.endGroup(false);
                                                    } else {
                                                        composer.startReplaceGroup(-1818372001);
                                                        // The row width is read from the DpValue state for
                                                        // each row, so every row in the wagon uses the same
                                                        // current width.
                                                        float rowWidth = ((DpValue) state.getValue()).value;
                                                        // The seat click action wraps seatRenderer with the
                                                        // seat selection and is rebuilt when either changes.
                                                        // Both changed() calls run because of the
                                                        // non-short-circuit |.
                                                        boolean selectChanged = composer.changedInstance(seatRenderer) | composer.changed(seatSelection);
                                                        Object seatAction = composer.rememberedValue();
                                                        if (selectChanged || seatAction == empty) {
                                                            seatAction = new SeatSelectLambda(5, seatRenderer, seatSelection);
                                                            composer.updateRememberedValue(seatAction);
                                                        }
                                                        SubscriptionUtils.seatRow(seatModifier, rowWidth, cells, (ComposeFunction2) seatAction, composer, 0);
                                                        composer.endGroup(false);
                                                    }
                                                    composer.endGroup(false);
                                                } else {
                                                    composer.startReplaceGroup(-1817680577);
                                                    composer.endGroup(false);
                                                }
                                                composer.endGroup(false);
                                            }
                                            composer.endGroup(false);
                                            break;
                                        }
                                    case ROW_SEPARATOR:
                                        {
                                            composer.startReplaceGroup(-1911810486);
                                            RowSeparator rowSeparator = row.getRowSeparator();
                                            // When the row carries no separator, an empty group
                                            // with a separate key is emitted instead.
                                            if (rowSeparator == null) {
                                                composer.startReplaceGroup(-1911810487);
                                                composer.endGroup(false);
                                            } else {
                                                composer.startReplaceGroup(-1911810486);
                                                // Separators use the same state width as seat rows,
                                                // so both kinds of row line up.
                                                SubscriptionUtils.separatorRow(((DpValue) state.getValue()).value, rowSeparator, composer, 0);
                                                composer.endGroup(false);
                                            }
                                            composer.endGroup(false);
                                            break;
                                        }
                                    default:
                                        throw StringUtils2.createError(-2139925887, composer, false);
                                }
                            }
                            composer.endGroup(false);
                            // Drawn after every compartment, including the last, using that
                            // compartment's own separator data.
                            SubscriptionUtils.compartmentSeparator(((DpValue) state.getValue()).value, compartment.getCompartmentSeparator(), composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
