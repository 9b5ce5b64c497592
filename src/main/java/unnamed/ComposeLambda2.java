/*
 * Packs a tag and up to four captured values into one object that, when invoked with a composer
 * and a boxed Integer change mask, runs the composable content the tag selects. Constructors
 * differ only in which field each argument lands in. invoke reads the four fields back, casts them
 * to the types that branch expects and passes them on in that branch's order. Most branches
 * forward straight to another composable, while branches 1, 2, 15 and 26 emit their own groups and
 * can skip work when the composer reports nothing to do. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import dk.valviza.nda.core.feature.boards.BoardActivity;
import dk.valviza.nda.repo.model.checkin.PaymentState;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.Transport;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.order.Delivery;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Set;

/** Composable lambda whose body is selected by {@code tag}; the four captured values are kept untyped. */
public final class ComposeLambda2 implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: values 0 through 28 each have their own case, and any other
     * value runs the default branch.
     */
    public final int tag;
    /**
     * The four slots are untyped, so a value of the wrong type is only caught by the cast in
     * invoke, as a ClassCastException when that branch runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes tag 21, whose branch passes first, second, third and fourth to JourneyHeader in the
     * same order as these parameters.
     */
    public ComposeLambda2(JourneyHeaderData first, Function1 second, Function0 third, Function1 fourth, int flags) {
        tag = 21;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The tag is read once per call and decides both which casts apply to the four slots and which
     * composable receives them.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int tag = this.tag;
        // EMPTY is the marker rememberedValue returns for a slot with nothing stored yet; branches
        // 2, 15 and 26 compare against it by reference.
        EmptyMarker2 empty = ComposerCache.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (tag) {
            case 0:
                {
                    // The callbacks go out in slot order third, second, fourth, so a caller must
                    // fill the slots by where each callback has to arrive, not by slot name.
                    LocationPrinter printer = (LocationPrinter) first;
                    Function0 onFirst = (Function0) third;
                    Function0 onSecond = (Function0) second;
                    Function0 onThird = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AppHelpers2.PrinterContent(printer, onFirst, onSecond, onThird, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 1:
                {
                    FlowHolder flow = (FlowHolder) first;
                    String title = (String) second;
                    Function0 onClose = (Function0) third;
                    ComposableLambda2 content = (ComposableLambda2) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldExecute gets the low bit of the mask and whether the low two bits
                    // differ from binary 10. For changed = 2 that is (0, false); for changed = 3
                    // it is (1, true). When it returns false, the content is skipped with
                    // skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The flow is collected as state on each run, and its current value must
                        // be a Boolean: true shows the titled content, false emits nothing.
                        if ((Boolean) StateCollectors.collectAsState(flow, null, composer, 0, 7).getValue()) {
                            // Each branch opens and closes its own keyed replaceable group, so the
                            // group structure matches whichever branch runs; the two keys must
                            // stay distinct.
                            composer.startReplaceableGroup(1179791525);
                            PropertyAccessor.show(title, onClose, ComposableLambdaHelper.composableLambda(589610, new LambdaHolder(content, 0), composer), composer, 384);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1179946246);
                            composer.endGroup(false);
                        }
                    } else {
                        // skipToGroupEnd leaves this group's earlier output in place instead of
                        // running the content again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Modifier2 modifier = (Modifier2) first;
                    // Slots are read crosswise here: the state comes from the third slot and the
                    // content from the second.
                    MutableState2 state = (MutableState2) third;
                    ComposableLambda2 content = (ComposableLambda2) second;
                    ScreenStateHolder holder = (ScreenStateHolder) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The ValueUpdater is built only when the slot still holds EMPTY and is
                        // then stored, so later runs reuse the same instance for this state.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new ValueUpdater(state, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Modifier2 bind = BundleUtils.bind(modifier, (Function1) rememberedValue);
                        LayoutPolicy policy = PainterFactory.create(Arrangement.CENTER, true);
                        // Long.hashCode folds the 64-bit key to 32 bits as high XOR low; a key of
                        // 0x100000002 gives 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        SlotTable slots = composer.getSlotTable();
                        Modifier2 rememberModifier = ComposeRememberer.rememberModifier(composer, bind);
                        ColorsHolder.INSTANCE.getClass();
                        NodeFactory constructor = ThemeDefaults2.constructor;
                        // A node is created only while the composer is inserting new content, and
                        // the existing node is reused otherwise. The property setters below run in
                        // both cases.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The layout policy, slot table, folded key hash and bound modifier are
                        // written to the node through these setter keys before the content runs
                        // inside it.
                        ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, policy);
                        ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, slots);
                        Integer boxedHash = hashCode;
                        ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, boxedHash);
                        ComposeNodeUpdater.init(composer, ThemeDefaults2.iconSet);
                        ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, rememberModifier);
                        // Content is emitted inside the node, and then a second remembered slot
                        // supplies the holder's callback. Remembered slots are read in call order,
                        // so moving either rememberedValue call changes which cached object each
                        // one receives.
                        content.invoke(composer, 0);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new MutableStateHolder(state, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The holder renders after the node content, with the remembered
                        // MutableStateHolder as its callback and 6 as its change value.
                        holder.RenderContent((Function0) rememberedValue2, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    BoardActivity boardActivity = (BoardActivity) first;
                    Modifier2 modifier = (Modifier2) third;
                    JourneySearchComposables journeySearchComposables = (JourneySearchComposables) second;
                    Function1 onEvent = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int stability = BoardActivity.STABILITY;
                    boardActivity.BoardContent(modifier, journeySearchComposables, onEvent, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 4:
                {
                    Function0 onClick = (Function0) third;
                    ActionSpec spec = (ActionSpec) first;
                    Function0 onSecond = (Function0) second;
                    Function0 onThird = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Slot order third, first, second, fourth puts the click callback ahead of the
                    // spec in the call.
                    ComposeFunctions.ActionContent(onClick, spec, onSecond, onThird, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 5:
                {
                    // Pairs with the tag-5 constructor, whose parameters (third, second, fourth,
                    // first) give exactly the order these callbacks are passed to ConfirmContent.
                    Function0 onFirst = (Function0) third;
                    Function0 onSecond = (Function0) second;
                    Function0 onThird = (Function0) fourth;
                    Function0 onFourth = (Function0) first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    OptionsComposables.ConfirmContent(onFirst, onSecond, onThird, onFourth, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 6:
                {
                    CardComponent cardComponent = (CardComponent) first;
                    CardData data = (CardData) second;
                    CardOptions options = (CardOptions) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CardComposables.CardContent(cardComponent, data, options, onClick, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 7:
                {
                    // Built with the (first, third, second, fourth, tag) constructor, arguments
                    // given as context, title, state, text land so that this branch hands them to
                    // PaymentStatusContent in that same order.
                    Context context = (Context) first;
                    String title = (String) third;
                    PaymentState state = (PaymentState) second;
                    String text = (String) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeUiUtils.PaymentStatusContent(context, title, state, text, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 8:
                {
                    List list = (List) first;
                    Set set = (Set) third;
                    LatLng position = (LatLng) second;
                    LatLng otherPosition = (LatLng) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The two LatLng positions come from the second and fourth slots, and the set
                    // from the third slot is passed ahead of them.
                    MapComposables.MarkersContent(list, set, position, otherPosition, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 9:
                {
                    ListItemModel item = (ListItemModel) first;
                    Function0 onFirst = (Function0) third;
                    Function0 onSecond = (Function0) second;
                    Function0 onThird = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeRememberer.ListItemContent(item, onFirst, onSecond, onThird, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 10:
                {
                    OffsetDateTime time = (OffsetDateTime) first;
                    Function0 onFirst = (Function0) third;
                    Function0 onSecond = (Function0) second;
                    Function0 onThird = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    DateComposables.DateTimeContent(time, onFirst, onSecond, onThird, composer, ComposeFunctions.interleaveBits(3073));
                    return unit;
                }
            case 11:
                {
                    RatingViewModel ratingViewModel = (RatingViewModel) first;
                    Function0 onFirst = (Function0) third;
                    Function0 onSecond = (Function0) second;
                    Function0 onThird = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AppHelpers2.RatingContent(ratingViewModel, onFirst, onSecond, onThird, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 12:
                {
                    PurchaseState purchaseState = (PurchaseState) first;
                    Function0 onFirst = (Function0) third;
                    Function0 onSecond = (Function0) second;
                    PurchaseOptions options = (PurchaseOptions) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeFunctions.PurchaseContent(purchaseState, onFirst, onSecond, options, composer, ComposeFunctions.interleaveBits(221185));
                    return unit;
                }
            case 13:
                {
                    List list = (List) first;
                    JourneySearchRequest request = (JourneySearchRequest) second;
                    JourneyListState listState = (JourneyListState) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    JourneyListComposables.JourneyList(list, request, listState, onClick, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 14:
                {
                    Function0 onClick = (Function0) third;
                    Modifier2 modifier = (Modifier2) first;
                    InputState inputState = (InputState) second;
                    InputOptions options = (InputOptions) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    InputComposables.InputField(onClick, modifier, inputState, options, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 15:
                {
                    MutableState2 state = (MutableState2) first;
                    ActionHandler handler = (ActionHandler) third;
                    ValueState loading = (ValueState) second;
                    ValueState visible = (MutableState2) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        // There are three outcomes in priority order. Loading shows a spinner,
                        // otherwise a true visible flag shows a clickable icon, and otherwise an
                        // empty group is emitted. Loading wins even when visible is true.
                        boolean isLoading = (Boolean) loading.getValue();
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        if (isLoading) {
                            composer.startReplaceableGroup(-2100710177);
                            ProgressIndicators.Spinner(0, 0, composer, SizeModifiers.size(modifier, Dimensions.dimensionResource(2131165359, composer)));
                            composer.endGroup(false);
                        } else if ((Boolean) visible.getValue()) {
                            composer.startReplaceableGroup(-2100500555);
                            // The non-short-circuit | makes both change checks run on every pass,
                            // so each records its current value; with || a true first check would
                            // skip the second.
                            boolean invalid = composer.changed(state) | composer.changedInstance(handler);
                            Object onClick = composer.rememberedValue();
                            // The ClickAction is rebuilt whenever the state or handler changed or
                            // nothing is cached yet, so the icon's click callback matches the
                            // current pair.
                            if (invalid || onClick == empty) {
                                onClick = new ClickAction(26, handler, state);
                                composer.updateRememberedValue(onClick);
                            }
                            Modifier2 iconModifier = SizeModifiers.size(ClickModifiers.clickable(modifier, false, null, null, (Function0) onClick, 15), Dimensions.dimensionResource(2131165360, composer));
                            ImageComposables.Image(PainterResources.painterResource(2131231051, 0, composer), StringResources.stringResource(2131952202, composer), iconModifier, null, null, 0.0F, null, composer, 8,
                                    120);
                            composer.endGroup(false);
                        } else {
                            // The empty group has its own key for the nothing-shown case, separate
                            // from the spinner and icon keys.
                            composer.startReplaceableGroup(-2099878354);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    OptionItem item = (OptionItem) first;
                    Function0 onFirst = (Function0) third;
                    Function0 onSecond = (Function0) second;
                    Function0 onThird = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    OptionsComposables.OptionContent(item, onFirst, onSecond, onThird, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 17:
                {
                    PassengerState passengerState = (PassengerState) first;
                    JourneyContext journeyContext = (JourneyContext) second;
                    List list = (List) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PassengerComposables.PassengerList(passengerState, journeyContext, list, onClick, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 18:
                {
                    ListItemModel item = (ListItemModel) first;
                    // The fourth slot here holds another SuspendFunction2, which may itself be a
                    // ComposeLambda2, passed as the row content.
                    SuspendFunction2 content = (SuspendFunction2) fourth;
                    Function0 onFirst = (Function0) third;
                    Function0 onSecond = (Function0) second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ListComposables.ListItemRow(item, content, onFirst, onSecond, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 19:
                {
                    JourneyContext journeyContext = (JourneyContext) first;
                    Journey journey = (Journey) second;
                    List list = (List) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    JourneyComposables.JourneyDetails(journeyContext, journey, list, onClick, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 20:
                {
                    SequenceState sequenceState = (SequenceState) first;
                    SequenceStyle style = (SequenceStyle) second;
                    SequenceItems items = (SequenceItems) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SequenceBuilder.SequenceContent(sequenceState, style, items, onClick, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 21:
                {
                    JourneyHeaderData journeyHeaderData = (JourneyHeaderData) first;
                    Function1 onFirst = (Function1) second;
                    Function0 onClick = (Function0) third;
                    Function1 onSecond = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CircleView.JourneyHeader(journeyHeaderData, onFirst, onClick, onSecond, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 22:
                {
                    String title = (String) first;
                    String text = (String) fourth;
                    Function0 onFirst = (Function0) third;
                    Function0 onSecond = (Function0) second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    MessageComposables.MessageContent(title, text, onFirst, onSecond, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 23:
                {
                    Product product = (Product) first;
                    OffsetDateTime time = (OffsetDateTime) third;
                    // This is the only branch with a Boolean in the second slot; a null there
                    // passes the cast and is forwarded as null.
                    Boolean flag = (Boolean) second;
                    Function1 onSelect = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ProductComposables.ProductContent(product, time, flag, onSelect, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 24:
                {
                    String title = (String) first;
                    String text = (String) third;
                    OffsetDateTime start = (OffsetDateTime) second;
                    OffsetDateTime end = (OffsetDateTime) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ValidityComposables.ValidityPeriod(title, text, start, end, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 25:
                {
                    DialogState dialogState = (DialogState) first;
                    DismissHandler dismissHandler = (DismissHandler) second;
                    Function1 onResult = (Function1) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    DialogComposables.DialogContent(dialogState, dismissHandler, onResult, onClick, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 26:
                {
                    DialogEvent event = (DialogEvent) first;
                    DismissHandler dismissHandler = (DismissHandler) second;
                    Function0 onAction = (Function0) third;
                    Context context = (Context) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Uses the same skip check as branch 1.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The info and confirm checks are independent. Each emits either its
                        // dialog or an empty group with its own key, so a run that is not skipped
                        // emits two groups.
                        if (event instanceof InfoEvent) {
                            composer.startReplaceableGroup(-1628302626);
                            // The same dismiss handler fills both handler arguments of the info
                            // dialog.
                            AlertDialogs.InfoDialog(false, StringResources.stringResource(2131953213, composer), StringResources.stringResource(2131953212, composer), dismissHandler, dismissHandler, composer, 0, 1);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1628028431);
                            composer.endGroup(false);
                        }
                        if (event instanceof ConfirmEvent) {
                            composer.startReplaceableGroup(-1627925201);
                            ConfirmEvent confirmEvent = (ConfirmEvent) event;
                            // Title and message come from resource ids carried by the event, while
                            // both button labels are fixed resources.
                            String title = StringResources.stringResource(confirmEvent.titleRes, composer);
                            String message = StringResources.stringResource(confirmEvent.messageRes, composer);
                            String confirmLabel = StringResources.stringResource(2131953218, composer);
                            String dismissLabel = StringResources.stringResource(2131952206, composer);
                            // As in branch 15, both change checks run; the ContextAction is
                            // rebuilt when the action or context changed or the slot is empty.
                            boolean invalid = composer.changed(onAction) | composer.changedInstance(context);
                            Object onConfirm = composer.rememberedValue();
                            if (invalid || onConfirm == empty) {
                                onConfirm = new ContextAction(onAction, context, 3);
                                composer.updateRememberedValue(onConfirm);
                            }
                            // The confirm button gets the remembered ContextAction, and the
                            // dismiss label is paired with the dismiss handler.
                            AlertDialogs.ConfirmDialog(false, title, message, confirmLabel, (Function0) onConfirm, dismissLabel, dismissHandler, composer, 0, 1);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1627267567);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Context context = (Context) first;
                    Delivery delivery = (Delivery) fourth;
                    Function0 onFirst = (Function0) third;
                    Function0 onSecond = (Function0) second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    DeliveryComposables.DeliveryContent(context, delivery, onFirst, onSecond, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            case 28:
                {
                    Transport transport = (Transport) first;
                    String title = (String) second;
                    Modifier2 modifier = (Modifier2) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    TransportComposables.TransportContent(transport, title, modifier, onClick, composer, ComposeFunctions.interleaveBits(1));
                    return unit;
                }
            // Any tag outside 0 to 28 lands here, so a bad tag fails with a ClassCastException on
            // these casts unless the slots happen to hold these types.
            default:
                {
                    PositionState positionState = (PositionState) first;
                    Position position = (Position) third;
                    // The Function3 content is taken from the second slot but passed as the third
                    // argument, after the position from the third slot.
                    Function3 content = (Function3) second;
                    PositionOptions options = (PositionOptions) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CircleView.PositionContent(positionState, position, content, options, composer, ComposeFunctions.interleaveBits(9));
                    return unit;
                }
        }
    }

    /**
     * The caller supplies the tag, and the arguments arrive as third, first, second, fourth rather
     * than in slot order.
     */
    public ComposeLambda2(Function0 third, Object first, Object second, Object fourth, int flags, int tag) {
        this.tag = tag;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes tag 5 for four callbacks; branch 5 shows how these slots come back out.
     */
    public ComposeLambda2(Function0 third, Function0 second, Function0 fourth, Function0 first, int flags) {
        tag = 5;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * The second slot must be Serializable and the third a Function0. This fits branches such as
     * 1, where the second slot is a String title and the third the close callback.
     */
    public ComposeLambda2(Object first, Serializable second, Function0 third, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Suits branches where the third and second slots both hold a Function0, such as 0 or 9, with
     * arguments given as first, fourth, third, second.
     */
    public ComposeLambda2(Object first, Object fourth, Function0 third, Function0 second, int flags, int tag) {
        this.tag = tag;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
    }

    /**
     * The fourth slot is filled before the third, and the third must be a Function0, as branches
     * 6, 13, 17, 19 and 20 expect.
     */
    public ComposeLambda2(Object first, Object second, Object fourth, Function0 third, int flags, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Puts the second argument in the third slot and the third argument in the second slot; branch
     * 7 shows the resulting order.
     */
    public ComposeLambda2(Object first, Object third, Object second, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Has the same slot layout as the five-argument form, with an extra flags value before the
     * tag.
     */
    public ComposeLambda2(Object first, Object third, Object second, Object fourth, int flags, int tag) {
        this.tag = tag;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }
}
