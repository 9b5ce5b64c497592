/*
 * Renders one of seven composable sections from five captured arguments, chosen by caseIndex when
 * invoke runs. The constructors only store the arguments, and invoke casts the five fields back to
 * the types its branch expects. A caller must therefore pass arguments that match the chosen
 * index, or the cast throws ClassCastException. Every branch has the same shape: test the changed
 * bits through shouldExecute, then either render or call skipToGroupEnd, and return the unit
 * result. Callbacks handed to child composables are kept with rememberedValue and rebuilt only
 * when the inputs they depend on are reported as changed.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.settings.PassengerSettingsKt;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.journey.UpgradeData;
import dk.valviza.nda.repo.model.offer.BookingDelivery;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.payment.BusinessInfo;
import dk.valviza.nda.repo.model.search.Trip;

import java.util.ArrayList;

/**
 * Scope, composer and changed flags arrive as plain Objects and are cast inside each branch of
 * invoke.
 */
public final class JourneyLambda implements ComposeFunction3 {
    /**
     * Selects the branch in invoke: 0 through 6 each pick their own branch, and any other value
     * runs the default branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Fixes branch 3. onBuy goes into fourthArg and searchState into fifthArg, which is the order
     * that branch reads them back in.
     */
    public JourneyLambda(ValueHolder actionState, JourneySearchRequest request, ArrayList passengers, ValueHolder searchState, Function0 onBuy) {
        this.caseIndex = 3;
        this.firstArg = actionState;
        this.secondArg = request;
        this.thirdArg = passengers;
        this.fifthArg = searchState;
        this.fourthArg = onBuy;
    }

    /**
     * Fixes branch 2. The label is stored in firstArg and the product in secondArg, the reverse of
     * the parameter order, to match the casts in that branch.
     */
    public JourneyLambda(Product product, String label, CommuterViewModel viewModel, ValueHolder expandedState, ValueHolder selectedProduct) {
        this.caseIndex = 2;
        this.secondArg = product;
        this.firstArg = label;
        this.thirdArg = viewModel;
        this.fourthArg = expandedState;
        this.fifthArg = selectedProduct;
    }

    /**
     * Used for every other branch. The argument order must match the casts of the chosen branch,
     * and an index outside 0 to 6 selects the default branch.
     */
    public JourneyLambda(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
    }

    // Each case renders a different composable section with the captured arguments.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Shared by the branches: arrangement feeds the column measure policies, empty is the
        // sentinel that rememberedValue is compared against when nothing is stored yet, and unit
        // is the value each branch returns.
        VerticalArrangement arrangement = Arrangements.vertical;
        EmptySlot empty = SlotMarkers.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                String title = (String) this.firstArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondArg;
                ActionHolder actionHolder = (ActionHolder) this.thirdArg;
                Function0 callback = (Function0) this.fourthArg;
                ComposableLambdaHelper content = (ComposableLambdaHelper) this.fifthArg;
                ColumnContentScope columnScope = (ColumnContentScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                // The changed flags are read as bits. Bit 0 goes to shouldExecute directly, and
                // the second test is false only when bits 0 and 4 together equal 0x10, so 16 gives
                // false while 0, 1 and 17 give true.
                int intValue = (Integer) changedArg;
                // getClass only dereferences the scope, so a null scope fails here with
                // NullPointerException; the scope is not used afterwards.
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The non-short-circuit | makes every comparison run on each pass, even when
                    // an earlier one already reports a change.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changed(actionHolder) | composer.changed(callback);
                    Object nextSlot = composer.rememberedValue();
                    // A new TripAction is built only when a captured input changed or nothing was
                    // stored yet; otherwise the stored instance is reused, so the child receives
                    // the same callback object across passes.
                    if (changed || nextSlot == empty) {
                        nextSlot = new TripAction(coroutineScope, actionHolder, callback);
                        composer.updateRememberedValue(nextSlot);
                    }
                    // The content lambda is wrapped under a fixed key with LambdaWrapper tag 1,
                    // and the remembered TripAction is passed next to the title.
                    TripViewKt.show(title, (Function0) nextSlot, null, CommonComposables.composableLambda(370533844, new LambdaWrapper(content, 1), composer), composer, 3072, 4);
                } else {
                    // When shouldExecute reports no work, the group's content is skipped and none
                    // of the calls above run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Product product = (Product) this.firstArg;
                ProductCategory productCategory = (ProductCategory) this.secondArg;
                Context context = (Context) this.thirdArg;
                CommuterViewModel commuterViewModel = (CommuterViewModel) this.fourthArg;
                ReadableValue selectedProduct = (ValueHolder) this.fifthArg;
                ItemContentScope itemScope = (ItemContentScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    CommonComposables.verticalSpacer(2131166272, 0, composer);
                    int price = product.getPrice();
                    Product categoryProduct = ProductLookup.findByCategory(productCategory);
                    // The shown price is the difference from the product found for the category,
                    // or the full price when none is found. For example, 4500 against 3000 gives
                    // 1500, and 4500 with no match gives 4500.
                    int priceDifference = price - (categoryProduct != null ? categoryProduct.getPrice() : 0);
                    String marketingProductId = product.getMarketingProductId();
                    Product selected = (Product) selectedProduct.getValue();
                    // The product counts as selected when its marketing id equals that of the
                    // current selection; with no selection the comparison is made against null.
                    boolean isSelected = Equality.areEqual(marketingProductId, selected != null ? selected.getMarketingProductId() : null);
                    String name = product.getProductDescription().getName();
                    // The difference is formatted with the context, and the plus prefix is added
                    // whatever the sign of the difference.
                    String format = "+ ".concat(ProductFormatter.format(priceDifference, 6, context));
                    String saleDescription = product.getProductDescription().getSaleDescription();
                    UpgradeData upgradeData = product.getProductDescription().getUpgradeData();
                    String mainProductCode;
                    // The assignment inside the condition reads the main product code once.
                    // Missing upgrade data and a null code both fall back to "-".
                    if (upgradeData == null || (mainProductCode = upgradeData.getMainProductCode()) == null) {
                        mainProductCode = "-";
                    }
                    // The click callback depends only on the view model and the product, so it is
                    // rebuilt when the composer reports either as changed.
                    boolean changed2 = composer.changedInstance(commuterViewModel) | composer.changedInstance(product);
                    Object nextSlot2 = composer.rememberedValue();
                    if (changed2 || nextSlot2 == empty) {
                        nextSlot2 = new DispatchCallback(22, commuterViewModel, product);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    PaymentFormComposables.render(isSelected, name, format, saleDescription, mainProductCode, (Function0) nextSlot2, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Product product2 = (Product) this.secondArg;
                String label = (String) this.firstArg;
                CommuterViewModel commuterViewModel2 = (CommuterViewModel) this.thirdArg;
                ReadableValue expandedState = (ValueHolder) this.fourthArg;
                ReadableValue selectedProduct = (ValueHolder) this.fifthArg;
                ItemContentScope itemScope = (ItemContentScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean z;
                    // The row counts as chosen only when the expanded state is true and the
                    // selected product's marketing id equals this product's. A collapsed state
                    // gives false whatever is selected.
                    if ((Boolean) expandedState.getValue()) {
                        Product selected = (Product) selectedProduct.getValue();
                        if (Equality.areEqual(selected != null ? selected.getMarketingProductId() : null,
                                product2.getMarketingProductId())) {
                            z = true;
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    UpgradeData upgradeData2 = product2.getProductDescription().getUpgradeData();
                    String name3;
                    // Missing upgrade data or a null name gives an empty string, while info below
                    // stays null in the same case.
                    if (upgradeData2 == null || (name3 = upgradeData2.getName()) == null) {
                        name3 = "";
                    }
                    UpgradeData upgradeData3 = product2.getProductDescription().getUpgradeData();
                    String info = upgradeData3 != null ? upgradeData3.getInfo() : null;
                    // The type string depends only on whether a label exists. Any non-null label,
                    // even an empty one, gives METRO, and null gives NONE.
                    String productType = label != null ? "METRO" : "NONE";
                    boolean changed3 = composer.changedInstance(commuterViewModel2) | composer.changedInstance(product2);
                    Object nextSlot3 = composer.rememberedValue();
                    if (changed3 || nextSlot3 == empty) {
                        // The task also captures expandedState, but only the view model and the
                        // product decide whether it is rebuilt.
                        nextSlot3 = new StateMachineTask(commuterViewModel2, product2, expandedState, 6);
                        composer.updateRememberedValue(nextSlot3);
                    }
                    PaymentFormComposables.render(z, name3, label, info, productType, (Function0) nextSlot3, composer, 0, 0);
                    // Here the spacer follows the form, whereas branch 1 places it before.
                    CommonComposables.verticalSpacer(2131166272, 0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ValueHolder actionState = (ValueHolder) this.firstArg;
                JourneySearchRequest journeySearchRequest = (JourneySearchRequest) this.secondArg;
                ArrayList arrayList = (ArrayList) this.thirdArg;
                ValueHolder searchState = (ValueHolder) this.fifthArg;
                Function0 onBuy = (Function0) this.fourthArg;
                ColumnContentScope columnScope = (ColumnContentScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The column is sized from this dimension resource with the fill setting; the
                    // same resource also gives the spacer padding further down.
                    float dimension = ResourceValues.dimension(2131166255, composer);
                    FillSize fillSize = FillSize.FILL;
                    UiModifier applySize = ModifierUtils.applySize(fillSize, dimension);
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(arrangement, Alignments.columnAlignment, composer, 0);
                    // The long compound key hash is folded to an int with Long.hashCode, which
                    // xors its high and low 32 bits, before it is stored on the node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, applySize);
                    ComposeNodes.companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    // A reusable node is opened here and closed by end(true) at the end of the
                    // branch. While the composer is inserting, a new node is made from the
                    // constructor; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash, init and modifier are applied in this
                    // order each time the branch runs, whether the node is new or reused.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
                    NodeUpdater.init(composer, NodeSetters.initNode);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    String stringResource = StringResources.stringResource(2131951769, composer);
                    // The action callback is rebuilt when the composer reports a change in the
                    // request or the passenger list.
                    boolean changedInstance2 = composer.changedInstance(journeySearchRequest) | composer.changedInstance(arrayList);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue == empty) {
                        rememberedValue = new DispatchCallback(28, journeySearchRequest, arrayList);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    JourneyUiKt.JourneyActionSection(stringResource, actionState, (Function0) rememberedValue, composer, 0);
                    Spacers.spacer(composer, ModifierUtils.padding(fillSize, 0.0F, ResourceValues.dimension(2131166255, composer), 0.0F, 0.0F, 13));
                    // searchState is handed to the search effect, and its current boolean is then
                    // read and passed to the buy button.
                    JourneyUiKt.JourneySearchEffect(journeySearchRequest, searchState, composer, 48);
                    Spacers.spacer(composer, ModifierUtils.padding(fillSize, 0.0F, ResourceValues.dimension(2131166255, composer), 0.0F, 0.0F, 13));
                    boolean booleanValue = (Boolean) searchState.getValue();
                    String stringResource2 = StringResources.stringResource(2131952264, composer);
                    // onBuy and actionState go through changed while the request goes through
                    // changedInstance. A change in any of the three rebuilds the buy callback.
                    boolean changedInstance5 = composer.changedInstance(journeySearchRequest) | composer.changed(onBuy) | composer.changed(actionState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance5 || rememberedValue2 == empty) {
                        rememberedValue2 = new StateMachineTask(journeySearchRequest, onBuy, actionState, 12);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    FormComposables.primaryButton(null, stringResource2, booleanValue, null, 0L, (Function0) rememberedValue2, composer, 0, 25);
                    // Closes the column node opened by startReusableNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Context context2 = (Context) this.firstArg;
                TripStore tripStore = (TripStore) this.secondArg;
                TripStore tripStore2 = (TripStore) this.thirdArg;
                PreferencesStore preferencesStore = (PreferencesStore) this.fourthArg;
                ValueHolder sheetState = (ValueHolder) this.fifthArg;
                ColumnContentScope columnScope = (ColumnContentScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Passenger requests are rebuilt from the trip store on every pass of this
                    // branch and are not remembered.
                    ArrayList passengerRequests = PassengerSettingsKt.toPassengerRequests(tripStore);
                    Object nextSlot = composer.rememberedValue();
                    // This listener has no change keys. It is created on the first pass and reused
                    // afterwards, even if a different sheetState is captured.
                    if (nextSlot == empty) {
                        nextSlot = new StateListener(sheetState, 3);
                        composer.updateRememberedValue(nextSlot);
                    }
                    PassengerSettingsKt.PassengerSelectionScreen(context2, passengerRequests, (Function0) nextSlot, composer, 384);
                    CommonComposables.verticalSpacer(2131166281, 0, composer);
                    // The updater captures both stores but is rebuilt only when the preferences
                    // store is reported as changed.
                    boolean changed4 = composer.changedInstance(preferencesStore);
                    Object nextSlot4 = composer.rememberedValue();
                    if (changed4 || nextSlot4 == empty) {
                        nextSlot4 = new SearchPreferenceUpdater(tripStore2, preferencesStore, 1);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    PassengerSettingsKt.PassengerTypeSheet(tripStore2, (Function1) nextSlot4, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String title = (String) this.firstArg;
                String note = (String) this.secondArg;
                String label = (String) this.thirdArg;
                Integer amount = (Integer) this.fourthArg;
                Context context3 = (Context) this.fifthArg;
                ColumnContentScope columnScope = (ColumnContentScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The outer column is built as in branch 3 but sized from a different
                    // dimension resource, and a row node is nested inside it.
                    float dimension2 = ResourceValues.dimension(2131166281, composer);
                    FillSize fillSize = FillSize.FILL;
                    UiModifier applySize2 = ModifierUtils.applySize(fillSize, dimension2);
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(arrangement, Alignments.columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, applySize2);
                    ComposeNodes.companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
                    NodeInitializer initNode = NodeSetters.initNode;
                    NodeUpdater.init(composer, initNode);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    VerticalAlignment rowAlignment = Alignments.rowAlignment;
                    // The row node reuses the constructor and setters fetched for the column. Its
                    // key hash and init go through applyCompositeKeyHash rather than separate
                    // calls.
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.horizontal, rowAlignment, composer, 48);
                    int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, fillSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeHelpers.applyCompositeKeyHash(rowHashCode, composer, setCompositeKeyHash, composer, initNode);
                    // The label gets a weighted modifier with weight 1.0, so it takes the row's
                    // spare width and the formatted amount sits after it.
                    TextCard.JourneyPrice(NodeHelpers.weightedModifier(composer, rowModifier, setModifier, 1.0F, true), label, 0L, 0, 0, 0, null, composer, 0, 124);
                    // The amount is formatted with the same formatter and argument 6 that branch 1
                    // uses for prices.
                    TextCard.JourneyPrice(null, ProductFormatter.format(amount, 6, context3), 0L, 0, 0, 0, null, composer, 0, 125);
                    // Closes the row; the later end(true) closes the column.
                    composer.end(true);
                    CommonComposables.verticalSpacer(2131166285, 0, composer);
                    TextCard.title(null, title, ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                    // The two replace-group keys differ per branch so the composer can tell the
                    // empty case from the note case. The null case opens and closes an empty
                    // group.
                    if (note == null) {
                        composer.startReplaceGroup(292707486);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(292707487);
                        CommonComposables.verticalSpacer(2131166283, 0, composer);
                        FormComposables.infoText(note, composer, 0);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String orderId = (String) this.firstArg;
                BookingDelivery bookingDelivery = (BookingDelivery) this.secondArg;
                BookingSummary bookingSummary = (BookingSummary) this.thirdArg;
                Trip trip = (Trip) this.fourthArg;
                BusinessInfo businessInfo = (BusinessInfo) this.fifthArg;
                ItemContentScope itemScope = (ItemContentScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                itemScope.getClass();
                if (composer.shouldExecute(1 & intValue, (intValue & 0x11) != 16)) {
                    // Renders the booking card directly from the five captured values. No callback
                    // is remembered, so no change checks are made here.
                    CommonComposables.bookingCard(orderId, bookingDelivery, bookingSummary, trip, businessInfo, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Runs for every caseIndex other than 0 to 6. It expects an action state, two lists, a
            // count state and a one-argument callback.
            default: {
                ValueHolder actionState = (ValueHolder) this.firstArg;
                ArrayList passengerList = (ArrayList) this.secondArg;
                ArrayList selectedList = (ArrayList) this.thirdArg;
                ValueHolder countState = (ValueHolder) this.fourthArg;
                Function1 callback = (Function1) this.fifthArg;
                ColumnContentScope columnScope = (ColumnContentScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    float dimension3 = ResourceValues.dimension(2131166255, composer);
                    FillSize fillSize2 = FillSize.FILL;
                    UiModifier applySize3 = ModifierUtils.applySize(fillSize2, dimension3);
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(arrangement, Alignments.columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, applySize3);
                    ComposeNodes.companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
                    NodeUpdater.init(composer, NodeSetters.initNode);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // The same string resource as in branch 3 heads the section, with the
                    // passenger lists taking the place of the search request.
                    String stringResource3 = StringResources.stringResource(2131951769, composer);
                    boolean changed5 = composer.changedInstance(passengerList) | composer.changedInstance(selectedList);
                    Object listAction = composer.rememberedValue();
                    if (changed5 || listAction == empty) {
                        // The list action is rebuilt when the passenger list or the selected list
                        // is reported as changed.
                        listAction = new ListAction(29, passengerList, selectedList);
                        composer.updateRememberedValue(listAction);
                    }
                    JourneyUiKt.JourneyActionSection(stringResource3, actionState, (Function0) listAction, composer, 0);
                    Spacers.spacer(composer, ModifierUtils.padding(fillSize2, 0.0F, ResourceValues.dimension(2131166255, composer), 0.0F, 0.0F, 13));
                    // After PassengerCountSync receives countState, its boolean is read and passed
                    // to the confirm button, as searchState is in branch 3.
                    PassengerComposables.PassengerCountSync(passengerList, countState, composer, 48);
                    Spacers.spacer(composer, ModifierUtils.padding(fillSize2, 0.0F, ResourceValues.dimension(2131166255, composer), 0.0F, 0.0F, 13));
                    boolean booleanValue2 = (Boolean) countState.getValue();
                    String stringResource4 = StringResources.stringResource(2131952264, composer);
                    // A change in the callback, the passenger list or the action state rebuilds
                    // the runner.
                    boolean changedInstance7 = composer.changed(callback) | composer.changedInstance(passengerList) | composer.changed(actionState);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance7 || rememberedValue3 == empty) {
                        rememberedValue3 = new ActionRunner2(callback, passengerList, actionState, 17);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    FormComposables.primaryButton(null, stringResource4, booleanValue2, null, 0L, (Function0) rememberedValue3, composer, 0, 25);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
