/*
 * Composable lambda for a station selection panel, with two branches chosen by kind. Kind 0 lays
 * out a padded column holding a select-all or deselect-all caption and then a row of tappable dot
 * icons, one for each entry of the index list. Kind 1 passes the same three captured values to
 * PassengerComposables.stationSelection. Both constructors fill the same fields, and only the
 * extra int argument of the second one sets kind to 1. In kind 0, each dot reads a remembered
 * TripStore to pick its tint and gets a remembered SelectionToggle built from the store, the
 * index, the callback and the selection state, which clickable runs.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListContent implements SuspendFunction2 {
    /**
     * Picks the branch of invoke; the constructor sets it to 0 or 1 and it never changes
     * afterwards.
     */
    public final int kind;
    public final MutableState2 selectionState;
    public final ArrayList selectedIndices;
    public final Function1 onItemSelected;

    public ItemListContent(MutableState2 selectionState, ArrayList indices, Function1 onItemSelected) {
        this.kind = 0;
        this.selectionState = selectionState;
        this.selectedIndices = indices;
        this.onItemSelected = onItemSelected;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 onSelected = this.onItemSelected;
        ArrayList indices = this.selectedIndices;
        MutableState2 selection = this.selectionState;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Renders when shouldExecute, given bit 0 of the flags and whether the low two
                // bits differ from 2, returns true; otherwise skipToGroupEnd skips the whole
                // group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyle textStyle = Arrangement.centerHorizontally;
                    float m = Coroutines.dimension(R.dimen.space_1_5m, composer);
                    FillSize modifier = FillSize.INSTANCE;
                    Modifier2 columnModifier = ModifierKt.padding(modifier, m);
                    // Column content is centered horizontally and aligned to the top; the same
                    // node constructor is reused for the inner row below.
                    ColumnMeasure columnMeasure = ColumnMeasurePolicy.of(Alignment2.top, textStyle, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slotTable = composer.currentLocals();
                    Modifier2 materialized = ComposeRememberer.materialize(composer, columnModifier);
                    ColorsHolder.INSTANCE.getClass();
                    Color2 constructor = ThemeDefaults2.constructor;
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused and the setters below update its measure policy,
                    // locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(ThemeDefaults2.setMeasurePolicy, composer, columnMeasure);
                    ComposeNodeUpdater.set(ThemeDefaults2.setLocals, composer, slotTable);
                    Integer num = Integer.valueOf(hashCode);
                    ComposeNodeUpdater.set(ThemeDefaults2.setCompositeKeyHash, composer, num);
                    ComposeNodeUpdater.applyHandler(composer, ThemeDefaults2.attachHandler);
                    ComposeNodeUpdater.set(ThemeDefaults2.setModifier, composer, materialized);
                    // The caption switches between the deselect-all and select-all strings
                    // according to the current Boolean in the selection state.
                    TextCard.bodyText(null, StringResources.string(((Boolean) selection.getValue()).booleanValue() ? R.string.timetable_station_menu_deselect_all : R.string.timetable_station_menu_select_all, composer), 0L, 0, 0, 3, null, composer, 0, 93);
                    ComposableLambdaHelper.spacer(R.dimen.space_1_5m, 0, composer);
                    Modifier2 rowModifier = ModifierKt.paddingHorizontal(modifier, Coroutines.dimension(R.dimen.space_2m, composer), 0.0f, 2);
                    RowMeasure rowMeasure = RowMeasurePolicy.of(Alignment2.start, Arrangement.top, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slotTable2 = composer.currentLocals();
                    Modifier2 materialized2 = ComposeRememberer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(ThemeDefaults2.setMeasurePolicy, composer, rowMeasure);
                    ComposeNodeUpdater.set(ThemeDefaults2.setLocals, composer, slotTable2);
                    ComposeHelpers.applyCompositeKey(hashCode2, composer, ThemeDefaults2.setCompositeKeyHash, composer, ThemeDefaults2.attachHandler);
                    ComposeNodeUpdater.set(ThemeDefaults2.setModifier, composer, materialized2);
                    // TripStore is created once, on first composition, and the same instance comes
                    // back from the slot on every recomposition, so its membership survives
                    // redraws.
                    Object remembered = composer.rememberedValue();
                    EmptyMarker2 emptyMarker2 = ComposerCache.EMPTY;
                    if (remembered == emptyMarker2) {
                        remembered = new TripStore();
                        composer.updateRememberedValue(remembered);
                    }
                    TripStore tripStore = (TripStore) remembered;
                    composer.startReplaceGroup(-740046641);
                    int i4 = 0;
                    // i4 counts positions in the list and only decides where separators go; the
                    // list values themselves are the station indices.
                    for (Object obj3 : indices) {
                        int i5 = i4 + 1;
                        // Throws once the position counter has wrapped past Integer.MAX_VALUE and
                        // gone negative.
                        if (i4 < 0) {
                            ArrayHelper.throwIndexOverflow();
                            throw null;
                        }
                        int intValue2 = ((Number) obj3).intValue();
                        int i6 = intValue2 + 1;
                        tripStore.contains(intValue2);
                        boolean contains = tripStore.contains(Integer.valueOf(intValue2));
                        // Picks green for an index the store contains and black for any other.
                        int colorRes = contains ? R.color.green : R.color.black;
                        Painter dotPainter = ResponseChecks.painter(R.drawable.ic_dot_vertical, 0, composer);
                        long tint = CoroutineUtils.color(colorRes, composer);
                        TintFilter tintFilter = new TintFilter(5, tint);
                        // Image description built from the index plus one, a space and the station
                        // string, so index 0 shows the number 1.
                        String str = ComposeHelpers.joinNumber(i6, " ", StringResources.string(R.string.global_station, composer));
                        Modifier2 sizeModifier = ColumnLayout.size(modifier, Coroutines.dimension(R.dimen.space_1_25m, composer));
                        Object source = composer.rememberedValue();
                        if (source == emptyMarker2) {
                            source = ComposeHelpers.rememberSource(composer);
                        }
                        InteractionSource interactionSource = (InteractionSource) source;
                        // Rebuilds the click handler when the index or the callback changed since
                        // the last composition; otherwise the remembered SelectionToggle is
                        // reused.
                        boolean changed = composer.changed(intValue2) | composer.changed(onSelected);
                        Object toggle = composer.rememberedValue();
                        if (changed || toggle == emptyMarker2) {
                            toggle = new SelectionToggle(tripStore, intValue2, onSelected, selection);
                            composer.updateRememberedValue(toggle);
                        }
                        Modifier2 clickableModifier = Tasks.clickable(sizeModifier, interactionSource, null, false, null, (Function0) toggle, 28);
                        ModifierKt.image(dotPainter, str, clickableModifier, null, null, 0.0f, tintFilter, composer, 8, 56);
                        // Every dot except the last is followed by a separator: with three
                        // indices, separators follow positions 0 and 1. Each branch opens a group
                        // with its own key, so the composer keeps the two shapes apart.
                        if (i4 != indices.size() - 1) {
                            composer.startReplaceGroup(-1718839621);
                            ComposableLambdaHelper.separator(54, composer);
                        } else {
                            composer.startReplaceGroup(-1718816557);
                        }
                        composer.endGroup(false);
                        i4 = i5;
                    }
                    HttpUtils.endNodes(composer, false, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 renders through PassengerComposables.stationSelection and passes
                // TicketComposables2.interleaveBits(7) as the last argument.
                PassengerComposables.stationSelection(selection, indices, onSelected, composer, TicketComposables2.interleaveBits(7));
                return unit;
            }
        }
    }

    /**
     * Any call through this constructor yields kind 1, whatever int is passed.
     */
    public ItemListContent(MutableState2 selectionState, ArrayList indices, Function1 onItemSelected, int i) {
        this.kind = 1;
        this.selectionState = selectionState;
        this.selectedIndices = indices;
        this.onItemSelected = onItemSelected;
    }
}
