/*
 * Bundles five composable-style blocks into one ComposeFunction3: the constructor's variant picks
 * which block invoke runs, and first, second and flag hold that block's captured values. Variants
 * 0 to 3 and the default take a scope, a Composer and a changed-bits int. They check whether the
 * group may be skipped, then either emit UI or call skipToGroupEnd, and return Unit. Variant 4
 * instead builds a scrollable Modifier2 inside its own replace group and returns it. Every
 * startReplaceGroup or startReusableNode is matched by an end call before returning, which keeps
 * the composer's group nesting balanced.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.persistency.extension.BookingSummaryExtensionsKt;
import dk.valviza.nda.repo.model.offer.AdmissionSummary;
import dk.valviza.nda.repo.model.offer.AncillarySummary;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.BusinessData;
import dk.valviza.nda.repo.model.offer.FulfillmentResponse;
import dk.valviza.nda.repo.model.offer.Price;
import dk.valviza.nda.repo.model.offer.ReservationSummary;

import java.util.ArrayList;

public final class BookingComposables implements ComposeFunction3 {
    /**
     * Selects the branch of invoke; 0 to 4 have their own cases and any other value runs the
     * booking price block.
     */
    public final int variant;
    /**
     * Cast per variant to the click handler, title holder, button state, item list model, scroll
     * controller or fulfillment response.
     */
    public final Object first;
    /**
     * Cast per variant to the content lambda, permission scope, callback, Context, scroll request
     * or business data.
     */
    public final Object second;
    /**
     * Per-variant switch: passed to the clickable box, shows the description, forwarded to the
     * writer or list view, enables scrolling, or allows bonus points.
     */
    public final boolean flag;

    /**
     * Takes its arguments as (first, second, flag, variant); the other constructor takes flag
     * before second.
     */
    public BookingComposables(Object obj, Object obj2, boolean z, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        // Bit recorded when the composer reports the scope as changed; 2 means unchanged.
        int changedFlag = 4;
        Integer bonusPoints = null;
        Object result = null;
        boolean flag = this.flag;
        // Sentinel that rememberedValue returns for a slot never written; each remember step below
        // creates its value only then, or when its keys change.
        EmptyValue empty = EmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    Function0 onClick = (Function0) first;
                    ComposableLambda2 content = (ComposableLambda2) second;
                    DrawScope scope = (DrawScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Integer zero = 0;
                    scope.getClass();
                    // When bits 1 to 2 are still 0 the caller has not said whether the scope
                    // changed, so the composer is asked and 4 or 2 is OR-ed in.
                    if ((intValue & 6) == 0) {
                        intValue |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    // The second argument is false only when the masked bits equal 18 (scope
                    // unchanged plus bit 16, bit 1 clear); e.g. intValue 0 with an unchanged scope
                    // becomes 2, and 2 & 0x13 = 2, not 18, so the block runs.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // Without a click handler an empty replace group is emitted and result
                        // stays null, so the content is drawn without a box below.
                        if (onClick == null) {
                            composer.startReplaceGroup(-2123785245);
                            composer.end(false);
                        } else {
                            // Wraps the content in a clickable box
                            composer.startReplaceGroup(-2123785244);
                            // Full-size clickable modifier that calls onClick, with this.flag
                            // passed through to SpeedFormatter.clickable.
                            Modifier2 modifier = SpeedFormatter.clickable(FillSize.FILL, this.flag, null, 0L, onClick, 14);
                            BoxMeasure measure = BoxMeasurePolicy.rememberBoxMeasure(Alignments.topStart, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            SlotTable slotTable = composer.currentLocals();
                            Modifier2 remember = ComposeRememberer.remember(composer, modifier);
                            ComposeUiNode.Companion.getClass();
                            NodeFactory factory = ThemeDefaults2.constructor;
                            // Node emission sequence: start, create on first insertion or reuse
                            // the existing node, then apply measure policy, locals, key hash and
                            // modifier before composing children.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.set(ThemeDefaults2.setMeasurePolicy, composer, measure);
                            ComposeNodeUpdater.set(ThemeDefaults2.setLocals, composer, slotTable);
                            Integer hash = hashCode;
                            ComposeNodeUpdater.set(ThemeDefaults2.setKeyHash, composer, hash);
                            ComposeNodeUpdater.setRef(composer, ThemeDefaults2.reuseCheck);
                            ComposeNodeUpdater.set(ThemeDefaults2.setModifier, composer, remember);
                            // Content is composed inside the box node, so the later branch must
                            // not compose it again.
                            content.invoke(composer, zero);
                            // end(true) closes the node and end(false) closes the replace group
                            // opened above.
                            composer.end(true);
                            composer.end(false);
                            // Marks that the content has already been drawn.
                            result = unit;
                        }
                        // A null result means no box was built, so the content is invoked
                        // directly; otherwise an empty group with another key is emitted, and both
                        // paths still open and close one group.
                        if (result == null) {
                            composer.startReplaceGroup(-2123639482);
                            content.invoke(composer, zero);
                        } else {
                            composer.startReplaceGroup(-622698788);
                        }
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    TitleHolder titleHolder = (TitleHolder) first;
                    PermissionScope permissionScope = (PermissionScope) second;
                    DrawScope scope = (DrawScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // Only bit 16 and bit 1 decide here; the scope's changed bits are never
                    // computed in this case.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        float padding = DimensionResources.dimension(2131166255, composer);
                        FillSize modifier4 = FillSize.FILL;
                        Modifier2 modifier = PaddingModifiers.padding(modifier4, padding);
                        RowMeasure rowMeasure = RowMeasurePolicy.rememberRowMeasure(Arrangements.start, Alignments.centerVertically, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        SlotTable slotTable = composer.currentLocals();
                        Modifier2 remember = ComposeRememberer.remember(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = ThemeDefaults2.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ThemeDefaults2.setMeasurePolicy;
                        ComposeNodeUpdater.set(setMeasurePolicy, composer, rowMeasure);
                        NodeSetter setLocals = ThemeDefaults2.setLocals;
                        ComposeNodeUpdater.set(setLocals, composer, slotTable);
                        Integer hash = hashCode;
                        NodeSetter setKeyHash = ThemeDefaults2.setKeyHash;
                        ComposeNodeUpdater.set(setKeyHash, composer, hash);
                        NodeCheck reuseCheck = ThemeDefaults2.reuseCheck;
                        ComposeNodeUpdater.setRef(composer, reuseCheck);
                        NodeSetter setModifier = ThemeDefaults2.setModifier;
                        ComposeNodeUpdater.set(setModifier, composer, remember);
                        // The item number is shown as text and reused in the combined label below.
                        String str = String.valueOf(titleHolder.number);
                        Modifier2 numberModifier = ColumnLayout.paddingHorizontal(modifier4, DimensionResources.dimension(2131166255, composer), 0.0F, 2);
                        // The semantics block is created once and has no key, so it is kept across
                        // recompositions.
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsUpdater(6);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        TextCard.show(ModifierBoxHelper.semantics(numberModifier, (Function1) semanticsBlock), str, 0L, 0, 0, 0, null, composer, 0, 124);
                        // Emits an element whose modifier offsets by a dimension resource, placed
                        // between the number and the text column.
                        CoroutineLauncher2.launch(composer, ColumnLayout.offset(modifier4, DimensionResources.dimension(2131166272, composer)));
                        permissionScope.getClass();
                        boolean requested = permissionScope.requested;
                        boolean granted = permissionScope.granted;
                        // Alternate texts are shown when requested but not granted
                        int titleRes = !granted && requested ? titleHolder.alternateTitleRes : titleHolder.titleRes;
                        // e.g. requested=true with granted=false picks both alternate resources,
                        // while granted=true or requested=false keeps the normal ones.
                        int descriptionRes = !granted && requested ? titleHolder.alternateDescriptionRes : titleHolder.descriptionRes;
                        // A nested column node holds the title and the optional description; it is
                        // closed by the first end(true) after the animated description.
                        ColumnMeasure column = ColumnMeasurePolicy.rememberColumnMeasure(Arrangements.top, Alignments.start, composer, 0);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        SlotTable slotTable2 = composer.currentLocals();
                        Modifier2 remember2 = ComposeRememberer.remember(composer, modifier4);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setMeasurePolicy, composer, column);
                        ComposeNodeUpdater.set(setLocals, composer, slotTable2);
                        // Helper form of the key-hash and reuse-check steps that the row performs
                        // one by one.
                        ComposeNodeHelpers.setKeyHash(hashCode2, composer, setKeyHash, composer, reuseCheck);
                        ComposeNodeUpdater.set(setModifier, composer, remember2);
                        String title = StringResources.stringResource(titleRes, composer);
                        // The state text resource depends only on isActive(permissionScope), not
                        // on the title choice.
                        String stateText = StringResources.stringResource(ComposeHelpersKt.isActive(permissionScope) ? 2131952337 : 2131952356, composer);
                        // The label combines number, title and state, e.g. "3: <title>: <state>",
                        // while the visible text is the title alone.
                        TextCard.show(SpeedFormatter.formatText(SpeedFormatter.formatLabel(modifier4), str + ": " + title + ": " + stateText), title, 0L, 0, 0, 0, null, composer, 0, 124);
                        boolean show = this.flag;
                        // Both branches open and close a replace group, so the two paths differ
                        // only in the group key and the height element.
                        if (show) {
                            composer.startReplaceGroup(130892731);
                            CoroutineLauncher2.launch(composer, ColumnLayout.height(modifier4, DimensionResources.dimension(2131166266, composer)));
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(131002285);
                            composer.end(false);
                        }
                        // The description lambda is remembered under a fixed key and rendered by
                        // animatedColumnItem, whose visibility follows the same flag.
                        ComposableLambda2 description = ComposableLambdaHelper.rememberLambda(2116718077, new ColorLambda(descriptionRes, 1), composer);
                        SequenceBuilder.animatedColumnItem(DrawScope.INSTANCE, show, null, null, null, null, description, composer, 1572870, 30);
                        // Closes the column node; the weighted element and the indicator below sit
                        // in the row.
                        composer.end(true);
                        CoroutineLauncher2.launch(composer, new WeightModifier(1.0F, true));
                        // The indicator is animated in or out as isActive(permissionScope)
                        // changes.
                        SequenceBuilder.animatedItem(ComposeHelpersKt.isActive(permissionScope), null, null, null, null, SpeedFormatter.indicatorContent, composer, 1572870);
                        // Closes the row node opened at the start of this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    BookingButtonState buttonState = (BookingButtonState) first;
                    Function1 function1 = (Function1) second;
                    Scope2 scope2 = (Scope2) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope2.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !composer.changed(scope2) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        // Delegates to ParcelWriter.write, passing only the scope bits (intValue &
                        // 0xe) as its changed flags.
                        ParcelWriter.write(scope2, buttonState, this.flag, function1, composer, intValue & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ItemListModel model = (ItemListModel) first;
                    Context context = (Context) second;
                    DrawScope scope = (DrawScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        ArrayList list = model.getItems();
                        // Items are fetched before a possible update, and needsUpdate is read
                        // again afterwards, so the view gets the post-update flag.
                        if (model.needsUpdate()) {
                            ItemListModel.update(model, context);
                        }
                        boolean needsUpdate = model.needsUpdate();
                        // Four remembered callbacks follow; they are read from slots in order, so
                        // that order must stay fixed, and each one is rebuilt when its captured
                        // model or context instance changes.
                        boolean changed = composer.changedInstance(model) | composer.changedInstance(context);
                        Object refreshValue = composer.rememberedValue();
                        if (changed || refreshValue == empty) {
                            refreshValue = new ContextLambda(model, context, 1);
                            composer.updateRememberedValue(refreshValue);
                        }
                        Function1 refreshAction = (Function1) refreshValue;
                        // This callback captures only the model, so only a model change rebuilds
                        // it.
                        boolean changed2 = composer.changedInstance(model);
                        Object itemValue = composer.rememberedValue();
                        if (changed2 || itemValue == empty) {
                            itemValue = new ModelLambda(model, 2);
                            composer.updateRememberedValue(itemValue);
                        }
                        Function1 itemAction = (Function1) itemValue;
                        boolean changed3 = composer.changedInstance(model) | composer.changedInstance(context);
                        Object openValue = composer.rememberedValue();
                        if (changed3 || openValue == empty) {
                            openValue = new ContextAction(model, context, 3);
                            composer.updateRememberedValue(openValue);
                        }
                        Function0 openAction = (Function0) openValue;
                        boolean changed4 = composer.changedInstance(model);
                        Object closeValue = composer.rememberedValue();
                        if (changed4 || closeValue == empty) {
                            closeValue = new ModelAction(model, 15);
                            composer.updateRememberedValue(closeValue);
                        }
                        Function0 closeAction = (Function0) closeValue;
                        // flag is passed straight to the list view, next to the items and the
                        // update state.
                        ItemListView.show(list, this.flag, needsUpdate, refreshAction, itemAction, openAction, closeAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ScrollController controller = (ScrollController) first;
                    MutableState2 mutableState2 = controller.orientationState;
                    Request request = (Request) second;
                    Modifier2 modifier2 = (Modifier2) obj;
                    Composer composer3 = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    composer3.startReplaceGroup(-2137546592);
                    // 1 when the layout direction is right-to-left, else 0.
                    int i = composer3.consume(DensityLocals.layoutDirection) == LayoutDirection.Rtl ? 1 : 0;
                    // False only for horizontal orientation in a right-to-left layout; e.g.
                    // Horizontal with Rtl gives false, and Vertical with Rtl gives true.
                    boolean z = (Orientation) mutableState2.getValue() == Orientation.Vertical || i == 0;
                    boolean changed = composer3.changed(controller);
                    // The scroll lambda is keyed on the controller, then wrapped as State2 by
                    // rememberState.
                    Object L = composer3.rememberedValue();
                    if (changed || L == empty) {
                        L = new ScrollLambda(1, controller);
                        composer3.updateRememberedValue(L);
                    }
                    State2 state2 = ComposeUiUtils.rememberState((Function1) L, composer3);
                    // The ScrollState is remembered once with no keys; it holds a ValueUpdater
                    // over state2 rather than the lambda itself.
                    Object L2 = composer3.rememberedValue();
                    if (L2 == empty) {
                        ValueUpdater valueUpdater = new ValueUpdater(state2, 16);
                        ScrollState scrollState = new ScrollState(valueUpdater);
                        composer3.updateRememberedValue(scrollState);
                        L2 = scrollState;
                    }
                    ScrollableState scrollableState = (ScrollableState) L2;
                    // The scroll node is rebuilt when either the scrollable state or the
                    // controller changes.
                    boolean changed2 = composer3.changed(scrollableState) | composer3.changed(controller);
                    Object L3 = composer3.rememberedValue();
                    if (changed2 || L3 == empty) {
                        L3 = new ScrollNode(scrollableState, controller);
                        composer3.updateRememberedValue(L3);
                    }
                    ScrollNode scrollNode2 = (ScrollNode) L3;
                    Orientation orientation = (Orientation) mutableState2.getValue();
                    // Scrolling is enabled only when flag is set and the offset state is non-zero;
                    // an offset of 0.0 disables it whatever flag is.
                    boolean enabled = flag && controller.offsetState.floatValue() != 0.0F;
                    Modifier2 mn1 = ScrollModifiers.scrollable(FillSize.FILL, scrollNode2, orientation, enabled, z, request);
                    // The replace group is closed before the modifier is returned; the other
                    // variants return Unit instead.
                    composer3.end(false);
                    return mn1;
                }
            default:
                {
                    FulfillmentResponse response = (FulfillmentResponse) first;
                    BusinessData data = (BusinessData) second;
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    coroutineScope2.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Total of admission, ancillary and reservation prices
                        BookingSummary bookingSummary = response.getBookingSummary();
                        int totalPrice;
                        // A missing booking summary, a null list or a null price each count as 0;
                        // e.g. admissions priced 100 and 50, one ancillary with no price and a
                        // reservation of 20 give 170.
                        if (bookingSummary != null) {
                            Iterable admissions = bookingSummary.getAdmissions();
                            int admissionTotal;
                            if (admissions != null) {
                                admissionTotal = 0;
                                for (AdmissionSummary summary : (Iterable<AdmissionSummary>) admissions) {
                                    Price price = summary.getPrice();
                                    admissionTotal += price != null ? price.getAmount() : 0;
                                }
                            } else {
                                admissionTotal = 0;
                            }
                            Iterable ancillary = bookingSummary.getAncillary();
                            int ancillaryTotal;
                            if (ancillary != null) {
                                ancillaryTotal = 0;
                                for (AncillarySummary summary : (Iterable<AncillarySummary>) ancillary) {
                                    Price price = summary.getPrice();
                                    ancillaryTotal += price != null ? price.getAmount() : 0;
                                }
                            } else {
                                ancillaryTotal = 0;
                            }
                            int subtotal = admissionTotal + ancillaryTotal;
                            Iterable reservation = bookingSummary.getReservation();
                            int reservationTotal;
                            if (reservation != null) {
                                reservationTotal = 0;
                                for (ReservationSummary summary : (Iterable<ReservationSummary>) reservation) {
                                    Price price = summary.getPrice();
                                    reservationTotal += price != null ? price.getAmount() : 0;
                                }
                            } else {
                                reservationTotal = 0;
                            }
                            totalPrice = subtotal + reservationTotal;
                        } else {
                            totalPrice = 0;
                        }
                        BookingSummary bookingSummary1 = response.getBookingSummary();
                        int totalBonusPoints;
                        if (bookingSummary1 != null) {
                            // Bonus points come from the summary extension and default to 0 when
                            // there is no summary.
                            totalBonusPoints = BookingSummaryExtensionsKt.getTotalBonusPoints(bookingSummary1);
                        } else {
                            totalBonusPoints = 0;
                        }
                        Integer totalBonusPointsValue = totalBonusPoints;
                        // Bonus points are only shown without business data
                        if (flag && data == null && totalBonusPoints > 0) {
                            // bonusPoints stays null unless flag is set, data is null and the
                            // total is positive; e.g. 0 points, or any business data, passes null.
                            bonusPoints = totalBonusPointsValue;
                            result = bonusPoints;
                        }
                        // Shows the price total with the optional bonus count, then a spacer sized
                        // from a dimension resource.
                        ComposeUtils.showIndexedContent(totalPrice, bonusPoints, composer, 0);
                        ComposableLambdaHelper.spacer(2131166281, 0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Alternate constructor taking flag before second; it assigns the same fields, so both
     * argument orders build equal objects.
     */
    public BookingComposables(Object obj, boolean z, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }
}
