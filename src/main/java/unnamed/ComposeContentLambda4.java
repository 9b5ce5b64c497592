/*
 * Composable body with three layouts, chosen by variant, which each constructor fixes: 0 builds a
 * box holding a column with an optional toggle, ticket details, a date-time picker row and an
 * action row with CANCEL and OK; 1 forwards every field to FloatRounding.j; 2 builds a padded
 * column with a header row and optional conditions, texts and validity entries. invoke copies all
 * fields into locals and then casts them to the types its variant stored, so the meaning of each
 * field depends on which constructor ran. Variants 0 and 2 do no work and call composer.R when O
 * returns false.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.offer.TextCondition;
import dk.valviza.nda.repo.model.offer.ValidityText;

import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.List;

public final class ComposeContentLambda4 implements SuspendFunction2 {
    /**
     * The seven Object slots are untyped and their real types differ per variant, e.g. sixth holds
     * a Function0 in variants 0 and 1 but an Integer in variant 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    /**
     * 0, 1 or 2, set by the constructor used; any value other than 0 and 1 runs the default
     * branch, which is the variant 2 layout.
     */
    public final int variant;
    public final Object fourth;
    public final boolean secondFlag;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Variant 1: stores the arguments so invoke can hand them unchanged to FloatRounding.j.
     */
    public ComposeContentLambda4(TicketDetails ticketDetails, PurchaseController purchaseController, ItemsState itemsState, Function0 function0, Function1 function1, boolean firstFlag, boolean secondFlag, Function0 function02, NavigationRepository navigationRepository, int i) {
        this.variant = 1;
        this.first = ticketDetails;
        this.second = purchaseController;
        this.third = itemsState;
        this.sixth = function0;
        this.fourth = function1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fifth = function02;
        this.seventh = navigationRepository;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        ShapeType shapeType = ColorPalette.a;
        ColorScheme colorScheme = ColorPalette.c;
        boolean secondFlag = this.secondFlag;
        boolean firstFlag = this.firstFlag;
        Unit unit = Unit.a;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                TrafficState ticketDetail = (TrafficState) first;
                DatePickerState datePickerState = (DatePickerState) second;
                MutableState2 mutableState = (MutableState2) third;
                MutableState2 mutableState2 = (MutableState2) fourth;
                MutableState2 mutableState3 = (MutableState2) fifth;
                Function0 function0 = (Function0) sixth;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) seventh;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // O receives bit 0 of the changed value and whether its two low bits differ from
                // 2; when it returns false the whole body is skipped through R.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Slot-cached value pattern used throughout: L reads the current slot, and
                    // only when it holds the empty marker is a new object built and stored with
                    // i0, so later passes reuse the same instance.
                    Object remembered = composer.L();
                    EmptyMarker2 emptyMarker2 = ComposerCache.a;
                    if (remembered == emptyMarker2) {
                        remembered = new ValueUpdater(9);
                        composer.i0(remembered);
                    }
                    FillSize baseModifier = FillSize.s;
                    // Background built from a remembered ValueUpdater, a colour resource and a
                    // shape sized from a dimension resource.
                    Modifier2 background = ComposableFunctions.C(BackgroundModifier.b(baseModifier, false, (Function1) remembered).D(ColorSchemeValues.a), ColorResources.B(2131100750, composer), ShapeHolder.a(Coroutines.m(2131166255, composer)));
                    BoxAlignment boxPolicy = PainterFactory.d(ButtonColorsKey.u, false);
                    // The composer's T value, hashed, is set on the node below as its composite
                    // key.
                    int hashCode = Long.hashCode(composer.T);
                    SlotTable localMap = composer.l();
                    Modifier2 boxModifier = ComposeRememberer.O(composer, background);
                    ComposeNodeCompanion.c.getClass();
                    Color2 color2 = ComposeNodeSetters.b;
                    // Node emission sequence repeated for the box, column and row: c0, then either
                    // a new node from the ComposeNodeSetters.b factory when S is set or l0
                    // otherwise, then policy, local map, composite key, hash setter and modifier
                    // applied in that order.
                    composer.c0();
                    if (composer.S) {
                        composer.k(color2);
                    } else {
                        composer.l0();
                    }
                    NodeSetter setPolicy = ComposeNodeSetters.f;
                    ComposableFunctions.O0(setPolicy, composer, boxPolicy);
                    NodeSetter setLocalMap = ComposeNodeSetters.e;
                    ComposableFunctions.O0(setLocalMap, composer, localMap);
                    Integer compositeKey = hashCode;
                    NodeSetter setCompositeKey = ComposeNodeSetters.g;
                    ComposableFunctions.O0(setCompositeKey, composer, compositeKey);
                    CompositeKeySetter setHash = ComposeNodeSetters.h;
                    ComposableFunctions.L0(composer, setHash);
                    NodeSetter setModifier = ComposeNodeSetters.d;
                    ComposableFunctions.O0(setModifier, composer, boxModifier);
                    TextStyle textStyle = ButtonColorsKey.H;
                    float m = Coroutines.m(2131166261, composer);
                    float m2 = Coroutines.m(2131166255, composer);
                    Modifier2 paddedModifier = ModifierKt.l0(ColorSchemeValues.a, Coroutines.m(2131166255, composer), m, Coroutines.m(2131166255, composer), m2);
                    ColumnMeasure columnPolicy = ColumnMeasurePolicy.a(colorScheme, textStyle, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    SlotTable localMap2 = composer.l();
                    Modifier2 columnModifier = ComposeRememberer.O(composer, paddedModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(color2);
                    } else {
                        composer.l0();
                    }
                    ComposableFunctions.O0(setPolicy, composer, columnPolicy);
                    ComposableFunctions.O0(setLocalMap, composer, localMap2);
                    // NodeKeyUpdater.o receives the same hash and key setters that the box passed
                    // through separate calls.
                    NodeKeyUpdater.o(hashCode2, composer, setCompositeKey, composer, setHash);
                    ComposableFunctions.O0(setModifier, composer, columnModifier);
                    MutableState2 sharedState;
                    // Each branch opens a group with its own key through Y and closes it with
                    // p(false), the empty branch included, so flipping firstFlag switches between
                    // distinct groups.
                    if (firstFlag) {
                        composer.Y(-1359240734);
                        boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                        Object toggle = composer.L();
                        if (toggle == emptyMarker2) {
                            // The toggle is created once and bound to mutableState; sharedState
                            // ends up as mutableState on every path and is later given to
                            // ConfirmAction.
                            toggle = new StateToggle(sharedState = mutableState, 9);
                            composer.i0(toggle);
                        } else {
                            sharedState = mutableState;
                        }
                        PaymentMethods.h(booleanValue, (Function1) toggle, composer, 48);
                        ComposableLambdas.q(2131166261, 0, composer);
                        composer.p(false);
                    } else {
                        sharedState = mutableState;
                        composer.Y(-1359070637);
                        composer.p(false);
                    }
                    // The Boolean held in mutableState2 is shown together with the ticket details.
                    PaymentMethods.f(ticketDetail, (Boolean) mutableState2.getValue(), composer, 0);
                    ComposeContentSetter.q(composer, ModifierKt.m0(baseModifier, 0.0f, Coroutines.m(2131166272, composer), 0.0f, 0.0f, 13));
                    AppHelpers.j(null, 0, composer, 0, 3);
                    ComposeContentSetter.q(composer, ModifierKt.m0(baseModifier, 0.0f, Coroutines.m(2131166266, composer), 0.0f, 0.0f, 13));
                    // The displayed date-time is derived from the ticket and the picker state
                    // together.
                    OffsetDateTime offsetDateTime = PaymentMethods.E(ticketDetail, datePickerState);
                    // Both picker actions are rebuilt whenever f reports that datePickerState
                    // changed, so they never act on a replaced picker state.
                    boolean changed = composer.f(datePickerState);
                    Object firstAction = composer.L();
                    if (changed || firstAction == emptyMarker2) {
                        firstAction = new DatePickerAction(datePickerState, 0);
                        composer.i0(firstAction);
                    }
                    Function0 onFirstAction = (Function0) firstAction;
                    boolean changed2 = composer.f(datePickerState);
                    Object secondAction = composer.L();
                    if (changed2 || secondAction == emptyMarker2) {
                        secondAction = new DatePickerAction(datePickerState, 1);
                        composer.i0(secondAction);
                    }
                    Function0 onSecondAction = (Function0) secondAction;
                    // This action has no change check: it is built once with the first
                    // mutableState3 seen and reused afterwards.
                    Object thirdAction = composer.L();
                    if (thirdAction == emptyMarker2) {
                        thirdAction = new StateAction(mutableState3, 1);
                        composer.i0(thirdAction);
                    }
                    PaymentMethods.g(offsetDateTime, onFirstAction, onSecondAction, (Function0) thirdAction, composer, 3072);
                    ComposeContentSetter.q(composer, ModifierKt.m0(baseModifier, 0.0f, Coroutines.m(2131166266, composer), 0.0f, 0.0f, 13));
                    AppHelpers.j(null, 0, composer, 0, 3);
                    ComposeContentSetter.q(composer, ModifierKt.m0(baseModifier, 0.0f, Coroutines.m(2131166255, composer), 0.0f, 0.0f, 13));
                    RowMeasure rowPolicy = RowMeasurePolicy.a(shapeType, ButtonColorsKey.E, composer, 48);
                    int hashCode3 = Long.hashCode(composer.T);
                    SlotTable localMap3 = composer.l();
                    Modifier2 rowModifier = ComposeRememberer.O(composer, baseModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(color2);
                    } else {
                        composer.l0();
                    }
                    ComposableFunctions.O0(setPolicy, composer, rowPolicy);
                    ComposableFunctions.O0(setLocalMap, composer, localMap3);
                    NodeKeyUpdater.o(hashCode3, composer, setCompositeKey, composer, setHash);
                    ComposableFunctions.O0(setModifier, composer, rowModifier);
                    // Without secondFlag a Tasks.c button runs the remembered StateAction on
                    // mutableState2; with it only an empty group is recorded.
                    if (!secondFlag) {
                        composer.Y(842350402);
                        Object dismissAction = composer.L();
                        MutableState2 dismissState;
                        if (dismissAction == emptyMarker2) {
                            dismissAction = new StateAction(dismissState = mutableState2, 2);
                            composer.i0(dismissAction);
                        } else {
                            dismissState = mutableState2;
                        }
                        Tasks.c((Function0) dismissAction, null, false, null, null, ComposableLambdas.p0(-1179100916, new StateContent(dismissState, 2, (byte) 0), composer), composer, 1572870, 62);
                        composer.p(false);
                    } else {
                        composer.Y(843346959);
                        composer.p(false);
                    }
                    // Weight 1 with fill set takes the row's leftover width ahead of the two text
                    // buttons.
                    ComposeContentSetter.q(composer, new WeightModifier(1.0f, true));
                    String cancelText = StringResources.G(2131952206, composer);
                    long cancelColor = ColorResources.B(2131099735, composer);
                    // CANCEL runs function0 directly; each text button's clickable modifier is
                    // passed through MaterialText.Z with its label, CANCEL or OK.
                    MaterialText.g(ModifierKt.i0(MaterialText.Z(Tasks.t(baseModifier, false, null, null, function0, 15), "CANCEL"), Coroutines.m(2131166272, composer)), cancelText, cancelColor, 0, 0, 0, null, composer, 0, 120);
                    ComposableLambdas.i(2131166261, 0, composer);
                    String okText = StringResources.G(2131952241, composer);
                    long okColor = ColorResources.B(2131099735, composer);
                    // Non-short-circuit | makes all four change checks run on every pass; any one
                    // reporting a change rebuilds the ConfirmAction.
                    boolean confirmChanged = composer.f(suspendFunction2) | composer.h(ticketDetail) | composer.f(datePickerState) | composer.f(function0);
                    Object confirm = composer.L();
                    if (confirmChanged || confirm == emptyMarker2) {
                        ConfirmAction confirmAction = new ConfirmAction(suspendFunction2, ticketDetail, datePickerState, function0, sharedState, 3);
                        composer.i0(confirmAction);
                        confirm = confirmAction;
                    }
                    MaterialText.g(ModifierKt.i0(MaterialText.Z(Tasks.t(baseModifier, false, null, null, (Function0) confirm, 15), "OK"), Coroutines.m(2131166272, composer)), okText, okColor, 0, 0, 0, null, composer, 0, 120);
                    // The three true arguments match the three nodes opened above: box, column and
                    // row.
                    ComposeGroups.u(composer, true, true, true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                TicketDetails ticketDetails = (TicketDetails) first;
                PurchaseController purchaseController = (PurchaseController) second;
                ItemsState itemsState = (ItemsState) third;
                Function0 function02 = (Function0) sixth;
                Function1 function1 = (Function1) fourth;
                Function0 function03 = (Function0) fifth;
                NavigationRepository navigationRepository = (NavigationRepository) seventh;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The flags passed on come from a fixed constant, not from changedObject, whose
                // value is read and discarded.
                int changedFlags = TicketComposables2.interleaveBits(12582913);
                FloatRounding.j(ticketDetails, purchaseController, itemsState, function02, function1, this.firstFlag, this.secondFlag, function03, navigationRepository, composer, changedFlags);
                return unit;
            }
            default: {
                List list = (List) first;
                String str = (String) second;
                String str2 = (String) third;
                List list2 = (List) fourth;
                String str3 = (String) fifth;
                Integer num = (Integer) sixth;
                Context context = (Context) seventh;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // Same skip rule as variant 0: when O returns false nothing is emitted and R is
                // called.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    float padding = Coroutines.m(2131166281, composer);
                    FillSize baseModifier = FillSize.s;
                    Modifier2 paddedModifier = ModifierKt.i0(baseModifier, padding);
                    ColumnMeasure columnPolicy = ColumnMeasurePolicy.a(colorScheme, ButtonColorsKey.G, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    SlotTable localMap = composer.l();
                    Modifier2 columnModifier = ComposeRememberer.O(composer, paddedModifier);
                    ComposeNodeCompanion.c.getClass();
                    Color2 color2 = ComposeNodeSetters.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(color2);
                    } else {
                        composer.l0();
                    }
                    NodeSetter setPolicy = ComposeNodeSetters.f;
                    ComposableFunctions.O0(setPolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = ComposeNodeSetters.e;
                    ComposableFunctions.O0(setLocalMap, composer, localMap);
                    Integer compositeKey = hashCode;
                    NodeSetter setCompositeKey = ComposeNodeSetters.g;
                    ComposableFunctions.O0(setCompositeKey, composer, compositeKey);
                    CompositeKeySetter setHash = ComposeNodeSetters.h;
                    ComposableFunctions.L0(composer, setHash);
                    NodeSetter setModifier = ComposeNodeSetters.d;
                    ComposableFunctions.O0(setModifier, composer, columnModifier);
                    RowMeasure rowPolicy = RowMeasurePolicy.a(shapeType, ButtonColorsKey.E, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    SlotTable localMap2 = composer.l();
                    Modifier2 rowModifier = ComposeRememberer.O(composer, baseModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(color2);
                    } else {
                        composer.l0();
                    }
                    ComposableFunctions.O0(setPolicy, composer, rowPolicy);
                    ComposableFunctions.O0(setLocalMap, composer, localMap2);
                    NodeKeyUpdater.o(hashCode2, composer, setCompositeKey, composer, setHash);
                    ComposableFunctions.O0(setModifier, composer, rowModifier);
                    // Header row: AppHelpers.l gets the inverse of secondFlag plus firstFlag, then
                    // str3 fills the weighted remaining width.
                    AppHelpers.l(!secondFlag, firstFlag, composer, 0);
                    ComposableLambdas.i(2131166285, 0, composer);
                    // Text colour depends on secondFlag and is shared by str3 and the trailing
                    // text.
                    long textColor = ColorResources.B(secondFlag ? 2131100768 : 2131100767, composer);
                    MaterialText.u(new WeightModifier(1.0f, true), str3, textColor, 0, 0, 0, null, composer, 0, 120);
                    // The trailing text is a fixed string when secondFlag is set, otherwise num
                    // formatted by TextFormatter.A with 6 and the context, or nothing when num is
                    // null; each case has its own group key.
                    if (secondFlag) {
                        composer.Y(-1030668168);
                        MaterialText.u(null, StringResources.G(2131954149, composer), textColor, 0, 0, 0, null, composer, 0, 121);
                        composer.p(false);
                    } else if (num != null) {
                        composer.Y(-1030452129);
                        MaterialText.u(null, TextFormatter.A(num, 6, context), textColor, 0, 0, 0, null, composer, 0, 121);
                        composer.p(false);
                    } else {
                        composer.Y(-1030273383);
                        composer.p(false);
                    }
                    // Closes the header row; the p(true) at the end of the branch closes the
                    // column.
                    composer.p(true);
                    ComposableLambdas.q(2131166283, 0, composer);
                    AppHelpers.j(null, 2131100703, composer, 0, 1);
                    ComposableLambdas.q(2131166283, 0, composer);
                    // Each nullable input gets a present and an absent group with neighbouring
                    // keys, so a value appearing or disappearing changes which group is recorded.
                    if (list == null) {
                        composer.Y(-554592814);
                        composer.p(false);
                    } else {
                        composer.Y(-554592813);
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative after int overflow; then ArrayHelper.l0
                            // runs and, if it returns, throw null raises a NullPointerException.
                            if (index < 0) {
                                ArrayHelper.l0();
                                throw null;
                            }
                            ParcelWriter.H((TextCondition) next, composer, 0);
                            // A gap follows every condition except the last: with three
                            // conditions, gaps come after the first and second only. Both outcomes
                            // open a group that the p(false) below closes.
                            if (index != list.size() - 1) {
                                composer.Y(-187055558);
                                ComposableLambdas.q(2131166287, 0, composer);
                            } else {
                                composer.Y(-1503717521);
                            }
                            composer.p(false);
                            index = nextIndex;
                        }
                        composer.p(false);
                    }
                    if (str == null) {
                        composer.Y(-554411030);
                        composer.p(false);
                    } else {
                        composer.Y(-554411029);
                        MaterialText.g(null, str, ColorResources.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                        composer.p(false);
                    }
                    if (str2 == null) {
                        composer.Y(-554281016);
                        composer.p(false);
                    } else {
                        composer.Y(-554281015);
                        ComposableLambdas.q(2131166283, 0, composer);
                        ParcelWriter.g(str2, composer, 0);
                        composer.p(false);
                    }
                    // Validity texts appear only when firstFlag is set and list2 is non-null, each
                    // preceded by a gap and wrapped in View2.k.
                    if (firstFlag) {
                        composer.Y(1921789841);
                        if (list2 == null) {
                            composer.Y(-554057072);
                            composer.p(false);
                        } else {
                            composer.Y(-554057071);
                            for (ValidityText validityText : (Iterable<ValidityText>) list2) {
                                ComposableLambdas.q(2131166283, 0, composer);
                                View2.k(null, ComposableLambdas.p0(743679560, new ValidityTextContent(validityText, 1, (byte) 0), composer), composer, 48);
                            }
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        composer.Y(-553854827);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }

    /**
     * Variant 0: the parameter order differs from the field order; firstFlag gates the toggle and
     * secondFlag hides the extra button, and the TicketTrafficState in first is read back as a
     * TrafficState.
     */
    public ComposeContentLambda4(boolean firstFlag, TicketTrafficState trafficState, DatePickerState datePickerState, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, boolean secondFlag, Function0 function0, SuspendFunction2 suspendFunction2) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.first = trafficState;
        this.second = datePickerState;
        this.third = mutableState2;
        this.fourth = mutableState22;
        this.fifth = mutableState23;
        this.secondFlag = secondFlag;
        this.sixth = function0;
        this.seventh = suspendFunction2;
    }

    /**
     * Variant 2: list, str, str2, list2 and num may each be null, which drops their element;
     * context is used only to format num.
     */
    public ComposeContentLambda4(List list, String str, String str2, boolean firstFlag, List list2, boolean secondFlag, String str3, Integer num, Context context) {
        this.variant = 2;
        this.first = list;
        this.second = str;
        this.third = str2;
        this.firstFlag = firstFlag;
        this.fourth = list2;
        this.secondFlag = secondFlag;
        this.fifth = str3;
        this.sixth = num;
        this.seventh = context;
    }
}
