/*
 * Emits a column holding three parts: a period-length text, a row of remove button, day count and
 * add button, and a row of start date, middle icon and end date. Both variants build the same tree
 * step by step. Variant 0 reads the journey DatesBoundaries and any other variant reads the order
 * DatesBoundaries, each cast from the stored Parcelable. Every node follows one sequence: the
 * measure policy, a composite key from composer.T, the local map and the modifier are computed
 * first. Then c0 opens the node, S picks k(nodeFactory) or l0, and O0 and L0 write the policy,
 * locals, key and modifier before the children are emitted.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import dk.valviza.nda.repo.model.journey.DatesBoundaries;

import java.time.OffsetDateTime;

/**
 * Composable for editing a date period (start and end dates, min/max days).
 */
public final class DatePeriodContent implements SuspendFunction2 {
    /**
     * Cast to one of two DatesBoundaries classes by variant; null is accepted and shows 0 for both
     * lengths.
     */
    public final Parcelable parcelable;
    /**
     * Passed with removeAction to Tasks.t, and also selects the remove icon's tint.
     */
    public final boolean canRemove;
    public final zg3 removeAction;
    /**
     * Shown as plain text through String.valueOf with no range check, so 7 prints as 7 and a
     * negative count prints as is.
     */
    public final int dayCount;
    public final boolean canAdd;
    public final zg3 addAction;
    /**
     * Formatted with context by DateFormatter.K for the start date button; endDate goes through
     * the same call for the end button.
     */
    public final OffsetDateTime startDate;
    public final Context context;
    public final zg3 startSelectAction;
    public final OffsetDateTime endDate;
    public final zg3 endSelectAction;
    public final int variant;

    public DatePeriodContent(Parcelable parcelable, boolean canRemove, zg3 removeAction, int dayCount, boolean canAdd, zg3 addAction, OffsetDateTime startDate, Context context, zg3 startSelectAction, OffsetDateTime endDate, zg3 endSelectAction, int variant) {
        this.variant = variant;
        this.parcelable = parcelable;
        this.canRemove = canRemove;
        this.removeAction = removeAction;
        this.dayCount = dayCount;
        this.canAdd = canAdd;
        this.addAction = addAction;
        this.startDate = startDate;
        this.context = context;
        this.startSelectAction = startSelectAction;
        this.endDate = endDate;
        this.endSelectAction = endSelectAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by both branches: alignment is the column's first layout argument, and fillSize
        // is the base of every row and icon modifier.
        ty alignment = Alignment2.c;
        FillSize fillSize = FillSize.s;

        switch (variant) {
            case 0: {
                DatesBoundaries boundaries = (DatesBoundaries) parcelable;
                ck3 composer = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                // Trace: intValue 2 gives O(0, false) and intValue 3 gives O(1, true). When O
                // returns false, nothing is emitted and R is called instead.
                boolean shouldCompose = composer.O(intValue & 1, (intValue & 3) != 2);

                if (shouldCompose) {
                    pe0 horizontalAlignment = g04.H;
                    // The column modifier is ColumnLayout.a passed through ModifierKt.i0 with
                    // Coroutines.m of a resource id; the same id also sizes the middle icon.
                    Modifier2 paddedModifier = ModifierKt.i0(ColumnLayout.a, Coroutines.m(2131166255, composer));
                    ColumnMeasure columnMeasure = ColumnMeasurePolicy.a(alignment, horizontalAlignment, composer, 48);
                    // Long.hashCode folds the long composer.T into an int by XOR-ing its upper and
                    // lower 32 bits; each node reads it afresh just before opening.
                    int compositeKey = Long.hashCode(composer.T);
                    mi6 localMap = composer.l();
                    Modifier2 columnModifier = ComposeRememberer.O(composer, paddedModifier);
                    // getClass only dereferences ColorsHolder.c, so a null there throws before the
                    // column opens.
                    ColorsHolder.c.getClass();
                    Color2 nodeFactory = ThemeDefaults2.b;
                    composer.c0();
                    // S chooses between k with nodeFactory and l0; every node in this file makes
                    // the same choice right after c0.
                    if (composer.S) {
                        composer.k(nodeFactory);

                    } else {
                        composer.l0();
                    }
                    // These four keys and hashSetter are read once and reused by both rows, so all
                    // three nodes are written through the same setters.
                    ComposableKey policyKey = ThemeDefaults2.f;
                    ComposeNodeUpdater.O0(policyKey, composer, columnMeasure);
                    ComposableKey localsKey = ThemeDefaults2.e;
                    ComposeNodeUpdater.O0(localsKey, composer, localMap);
                    Integer compositeKeyValue = Integer.valueOf(compositeKey);
                    ComposableKey hashKey = ThemeDefaults2.g;
                    ComposeNodeUpdater.O0(hashKey, composer, compositeKeyValue);
                    NodeSetter hashSetter = ThemeDefaults2.h;
                    ComposeNodeUpdater.L0(composer, hashSetter);
                    ComposableKey modifierKey = ThemeDefaults2.d;
                    ComposeNodeUpdater.O0(modifierKey, composer, columnModifier);

                    // Null boundaries format the text with 0 and 0; otherwise getMinPeriodLength
                    // and getMaxPeriodLength, for example 2 and 14, become the two format
                    // arguments.
                    TextCard.v(null, StringResources.H(2131953999, new Object[]{Integer.valueOf(boundaries != null ? boundaries.getMinPeriodLength() : 0), Integer.valueOf(boundaries != null ? boundaries.getMaxPeriodLength() : 0)}, composer), CoroutineUtils.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                    // A second resource id goes to ComposableLambdas.q between the text and the
                    // button row.
                    ComposableLambdas.q(2131166261, 0, composer);
                    qe0 verticalAlignment = g04.E;
                    SurfaceColor rowArrangement = Alignment2.a;
                    // Both rows use rowArrangement and verticalAlignment with the value 48, the
                    // same value the column passed.
                    RowMeasure rowMeasure = RowMeasurePolicy.a(rowArrangement, verticalAlignment, composer, 48);
                    int compositeKey2 = Long.hashCode(composer.T);
                    mi6 localMap2 = composer.l();
                    Modifier2 rowModifier = ComposeRememberer.O(composer, fillSize);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    ComposeNodeUpdater.O0(policyKey, composer, rowMeasure);
                    ComposeNodeUpdater.O0(localsKey, composer, localMap2);
                    // StringConcat.o takes the row's key together with hashKey and hashSetter,
                    // where the column used separate O0 and L0 calls.
                    StringConcat.o(compositeKey2, composer, hashKey, composer, hashSetter);
                    ComposeNodeUpdater.O0(modifierKey, composer, rowModifier);

                    IconPainter removeIcon = ResponseChecks.E(2131230972, 0, composer);
                    String removeLabel = StringResources.G(2131953973, composer);
                    // canRemove and removeAction go into Tasks.t together with the constant 14,
                    // and TextCard.Z labels the result REMOVE_DAY. The add button mirrors this
                    // with canAdd, addAction and ADD_DAY.
                    Modifier2 removeModifier = TextCard.Z(Tasks.t(ColumnLayout.j(fillSize, Coroutines.m(2131166267, composer)), canRemove, null, null, removeAction, 14), "REMOVE_DAY");
                    // canRemove picks one of two color ids for the tint, and TintSpec wraps that
                    // tint with the constant 5.
                    long removeTint = CoroutineUtils.B(canRemove ? 2131099735 : 2131099736, composer);
                    TintSpec removeColors = new TintSpec(5, removeTint);
                    // The icon and its label go to ModifierKt.p with 8 and 56; the unlabeled
                    // middle icon passes 56 and 56.
                    ModifierKt.p(removeIcon, removeLabel, removeModifier, null, null, 0.0f, removeColors, composer, 8, 56);

                    // Two WeightModifier(1.0f, true) instances flank the count, and two more flank
                    // the middle icon of the date row.
                    CoroutineLauncher2.q(composer, new WeightModifier(1.0f, true));

                    TextCard.z(null, String.valueOf(dayCount), 0L, 0, 0, 0, null, composer, 0, 125);

                    CoroutineLauncher2.q(composer, new WeightModifier(1.0f, true));

                    IconPainter addIcon = ResponseChecks.E(2131231001, 0, composer);
                    String addLabel = StringResources.G(2131954213, composer);
                    Modifier2 addModifier = TextCard.Z(Tasks.t(ColumnLayout.j(fillSize, Coroutines.m(2131166267, composer)), canAdd, null, null, addAction, 14), "ADD_DAY");
                    // Same tint rule as the remove button, keyed on canAdd.
                    long addTint = CoroutineUtils.B(canAdd ? 2131099735 : 2131099736, composer);
                    TintSpec addColors = new TintSpec(5, addTint);
                    ModifierKt.p(addIcon, addLabel, addModifier, null, null, 0.0f, addColors, composer, 8, 56);

                    // Closes the button row's node: the code pairs each c0 with one p(true), three
                    // of each in all.
                    composer.p(true);

                    // The column padding's resource id goes to ComposableLambdas.q before the date
                    // row.
                    ComposableLambdas.q(2131166255, 0, composer);
                    RowMeasure dateRowMeasure = RowMeasurePolicy.a(rowArrangement, verticalAlignment, composer, 48);
                    int compositeKey3 = Long.hashCode(composer.T);
                    mi6 localMap3 = composer.l();
                    Modifier2 dateRowModifier = ComposeRememberer.O(composer, fillSize);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    ComposeNodeUpdater.O0(policyKey, composer, dateRowMeasure);
                    ComposeNodeUpdater.O0(localsKey, composer, localMap3);
                    StringConcat.o(compositeKey3, composer, hashKey, composer, hashSetter);
                    ComposeNodeUpdater.O0(modifierKey, composer, dateRowModifier);

                    // The start date is formatted with context by DateFormatter.K and shown with
                    // tag DATE_SELECT_START and startSelectAction. The end date does the same with
                    // DATE_SELECT_END and endSelectAction.
                    ArrayUtils.c(DateFormatter.K(startDate, context), "DATE_SELECT_START", startSelectAction, composer, 48);

                    CoroutineLauncher2.q(composer, new WeightModifier(1.0f, true));

                    IconPainter middleIcon = ResponseChecks.E(2131230904, 0, composer);
                    Modifier2 middleModifier = ColumnLayout.j(fillSize, Coroutines.m(2131166255, composer));
                    long middleTint = CoroutineUtils.B(2131099733, composer);
                    TintSpec middleColors = new TintSpec(5, middleTint);
                    // A null label is passed here, unlike the two buttons.
                    ModifierKt.p(middleIcon, null, middleModifier, null, null, 0.0f, middleColors, composer, 56, 56);

                    CoroutineLauncher2.q(composer, new WeightModifier(1.0f, true));

                    ArrayUtils.c(DateFormatter.K(endDate, context), "DATE_SELECT_END", endSelectAction, composer, 48);

                    // The first p(true) closes the date row, the second closes the column.
                    composer.p(true);
                    composer.p(true);
                } else {
                    // Runs only when O returned false, skipping every node above.
                    composer.R();
                }
                return pl9.a;
            }
            default: {
                // Same tree as variant 0, built from the order model's DatesBoundaries; a change
                // to one layout has to be copied to the other to keep them alike.
                dk.valviza.nda.repo.model.order.DatesBoundaries boundaries = (dk.valviza.nda.repo.model.order.DatesBoundaries) parcelable;
                ck3 composer2 = (ck3) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same skip test as variant 0: intValue 2 skips composition and 3 composes.
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    pe0 horizontalAlignment = g04.H;
                    Modifier2 paddedModifier = ModifierKt.i0(ColumnLayout.a, Coroutines.m(2131166255, composer2));
                    ColumnMeasure columnMeasure = ColumnMeasurePolicy.a(alignment, horizontalAlignment, composer2, 48);
                    int compositeKey = Long.hashCode(composer2.T);
                    mi6 localMap = composer2.l();
                    Modifier2 columnModifier = ComposeRememberer.O(composer2, paddedModifier);
                    ColorsHolder.c.getClass();
                    Color2 nodeFactory = ThemeDefaults2.b;
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.l0();
                    }
                    ComposableKey policyKey = ThemeDefaults2.f;
                    ComposeNodeUpdater.O0(policyKey, composer2, columnMeasure);
                    ComposableKey localsKey = ThemeDefaults2.e;
                    ComposeNodeUpdater.O0(localsKey, composer2, localMap);
                    Integer compositeKeyValue = Integer.valueOf(compositeKey);
                    ComposableKey hashKey = ThemeDefaults2.g;
                    ComposeNodeUpdater.O0(hashKey, composer2, compositeKeyValue);
                    NodeSetter hashSetter = ThemeDefaults2.h;
                    ComposeNodeUpdater.L0(composer2, hashSetter);
                    ComposableKey modifierKey = ThemeDefaults2.d;
                    ComposeNodeUpdater.O0(modifierKey, composer2, columnModifier);

                    // As in variant 0, null boundaries show 0 for both lengths.
                    TextCard.v(null, StringResources.H(2131953999, new Object[]{Integer.valueOf(boundaries != null ? boundaries.getMinPeriodLength() : 0), Integer.valueOf(boundaries != null ? boundaries.getMaxPeriodLength() : 0)}, composer2), CoroutineUtils.B(2131100776, composer2), 0, 0, 0, null, composer2, 0, 121);
                    ComposableLambdas.q(2131166261, 0, composer2);
                    qe0 verticalAlignment = g04.E;
                    SurfaceColor rowArrangement = Alignment2.a;
                    RowMeasure rowMeasure = RowMeasurePolicy.a(rowArrangement, verticalAlignment, composer2, 48);
                    int compositeKey2 = Long.hashCode(composer2.T);
                    mi6 localMap2 = composer2.l();
                    Modifier2 rowModifier = ComposeRememberer.O(composer2, fillSize);
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.l0();
                    }
                    ComposeNodeUpdater.O0(policyKey, composer2, rowMeasure);
                    ComposeNodeUpdater.O0(localsKey, composer2, localMap2);
                    StringConcat.o(compositeKey2, composer2, hashKey, composer2, hashSetter);
                    ComposeNodeUpdater.O0(modifierKey, composer2, rowModifier);

                    IconPainter removeIcon = ResponseChecks.E(2131230972, 0, composer2);
                    String removeLabel = StringResources.G(2131953973, composer2);
                    Modifier2 removeModifier = TextCard.Z(Tasks.t(ColumnLayout.j(fillSize, Coroutines.m(2131166267, composer2)), canRemove, null, null, removeAction, 14), "REMOVE_DAY");
                    // The ternary chooses which CoroutineUtils.B call runs; the ids and the result
                    // match variant 0's tint choice.
                    long removeTint = canRemove ? CoroutineUtils.B(2131099735, composer2) : CoroutineUtils.B(2131099736, composer2);
                    TintSpec removeColors = new TintSpec(5, removeTint);
                    ModifierKt.p(removeIcon, removeLabel, removeModifier, null, null, 0.0f, removeColors, composer2, 8, 56);

                    CoroutineLauncher2.q(composer2, new WeightModifier(1.0f, true));

                    // dayCount is shown unchecked here too.
                    TextCard.z(null, String.valueOf(dayCount), 0L, 0, 0, 0, null, composer2, 0, 125);

                    CoroutineLauncher2.q(composer2, new WeightModifier(1.0f, true));

                    IconPainter addIcon = ResponseChecks.E(2131231001, 0, composer2);
                    String addLabel = StringResources.G(2131954213, composer2);
                    Modifier2 addModifier = TextCard.Z(Tasks.t(ColumnLayout.j(fillSize, Coroutines.m(2131166267, composer2)), canAdd, null, null, addAction, 14), "ADD_DAY");
                    // Same form for the add tint, keyed on canAdd.
                    long addTint = canAdd ? CoroutineUtils.B(2131099735, composer2) : CoroutineUtils.B(2131099736, composer2);
                    TintSpec addColors = new TintSpec(5, addTint);
                    ModifierKt.p(addIcon, addLabel, addModifier, null, null, 0.0f, addColors, composer2, 8, 56);

                    composer2.p(true);

                    ComposableLambdas.q(2131166255, 0, composer2);
                    RowMeasure dateRowMeasure = RowMeasurePolicy.a(rowArrangement, verticalAlignment, composer2, 48);
                    int compositeKey3 = Long.hashCode(composer2.T);
                    mi6 localMap3 = composer2.l();
                    Modifier2 dateRowModifier = ComposeRememberer.O(composer2, fillSize);
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.l0();
                    }
                    ComposeNodeUpdater.O0(policyKey, composer2, dateRowMeasure);
                    ComposeNodeUpdater.O0(localsKey, composer2, localMap3);
                    StringConcat.o(compositeKey3, composer2, hashKey, composer2, hashSetter);
                    ComposeNodeUpdater.O0(modifierKey, composer2, dateRowModifier);

                    // The date buttons keep the same tags and actions as in variant 0.
                    ArrayUtils.c(DateFormatter.K(startDate, context), "DATE_SELECT_START", startSelectAction, composer2, 48);

                    CoroutineLauncher2.q(composer2, new WeightModifier(1.0f, true));

                    IconPainter middleIcon = ResponseChecks.E(2131230904, 0, composer2);
                    Modifier2 middleModifier = ColumnLayout.j(fillSize, Coroutines.m(2131166255, composer2));
                    long middleTint = CoroutineUtils.B(2131099733, composer2);
                    TintSpec middleColors = new TintSpec(5, middleTint);
                    ModifierKt.p(middleIcon, null, middleModifier, null, null, 0.0f, middleColors, composer2, 56, 56);

                    CoroutineLauncher2.q(composer2, new WeightModifier(1.0f, true));

                    ArrayUtils.c(DateFormatter.K(endDate, context), "DATE_SELECT_END", endSelectAction, composer2, 48);

                    // Closes the date row and then the column, balancing the three c0 calls
                    // together with the earlier p(true).
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    // Reached only when O returned false for these flags.
                    composer2.R();
                }
                return pl9.a;
            }
        }
    }
}
