/*
 * Composable body for a swipeable pager indicator. It takes the available width minus a remembered
 * packed size, stores it in progress, and runs a remembered callback holding progress that fills a
 * Collector with anchor points and stops. Those become a StopTable; if it differs from the
 * SwipeableState's anchors, the anchors are replaced and the state is moved to the value it should
 * keep. It then draws a track, the label in grey with an animated alpha, and emits a clickable,
 * selectable box node whose content is the dots row.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class PagerIndicatorContent implements ComposableFunction {
    public final MapEntry alpha;
    public final int dotCount;
    public final int selectedDot;
    public final String label;
    public final ParcelableFloatState progress;
    public final Density2 density;
    public final SwipeableState selected;
    public final boolean enabled;
    public final boolean dotsEnabled;

    public PagerIndicatorContent(SwipeableState swipeableState, Density2 density2, String str, boolean z, ParcelableFloatState parcelableFloatState, MapEntry mapEntry, int i, int i2, boolean z2) {
        this.selected = swipeableState;
        this.density = density2;
        this.label = str;
        this.enabled = z;
        this.progress = parcelableFloatState;
        this.alpha = mapEntry;
        this.dotCount = i;
        this.selectedDot = i2;
        this.dotsEnabled = z2;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        measureScope.getClass();
        // Change bits for measureScope: when the caller left bits 1 and 2 clear, 4 is added if
        // measureScope changed and 2 if not; from 0 with an unchanged scope this gives i = 2.
        int i = iIntValue | ((iIntValue & 6) == 0 ? (composer.changed(measureScope) ? 4 : 2) : 0);
        // With i = 18 (scope unchanged plus bit 16) the second argument is false and the body may
        // be skipped; i = 2 gives 2 & 19 = 2, which is not 18, so it runs.
        if (!composer.shouldExecute(i & 1, (i & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Created once as a LongValue of 0 and kept across recompositions; it is read as two
        // packed ints, the high 32 bits as a width and the low 32 bits as the second drawTrack
        // size.
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == EmptyMarker.empty) {
            objRememberedValue = ComposeUiUtils.mutableStateOf(new LongValue(0L));
            composer.updateRememberedValue(objRememberedValue);
        }
        MutableLiveData2 mutableLiveData2 = (MutableLiveData2) objRememberedValue;
        Density2 density2 = (Density2) composer.consume(DefaultsHolder.localDensity);
        // No width bound gives infinity. Otherwise, with equal densities, a max width of 400 px
        // and a stored high int of 100 give 300.
        float width = density2.toPx(SizeUtils.isWidthSpecified(measureScope.maxSize) ? measureScope.density.toDp(SizeUtils.getWidth(measureScope.maxSize)) : Float.POSITIVE_INFINITY) - (int) (((LongValue) mutableLiveData2.getValue()).value >> 32);
        ParcelableFloatState parcelableFloatState = this.progress;
        // The remembered anchor callback was built around this same state, so it sees this width
        // when it fills the collector.
        parcelableFloatState.setFloatValue(width);
        // The group opened here is closed by endGroup(false) once the anchors are synced.
        composer.startReplaceableGroup(1870881114);
        Object objRememberedValue2 = composer.rememberedValue();
        if (objRememberedValue2 == EmptyMarker.empty) {
            objRememberedValue2 = new DispatchFunction(9, parcelableFloatState);
            composer.updateRememberedValue(objRememberedValue2);
        }
        // A fresh collector on every pass; the callback fills stops and points, and only the first
        // points.size() stops are used, after that count is checked against stops.length.
        Collector collector = new Collector();
        ((ClickCallback) objRememberedValue2).invoke(collector);
        float[] stops = collector.stops;
        ArrayList points = collector.points;
        int size = points.size();
        RangeChecks.checkToIndex(size, stops.length);
        float[] usedStops = Arrays.copyOfRange(stops, 0, size);
        StopTable stopTable = new StopTable(points, usedStops);
        ParcelableFloatState offset = this.selected.offset;
        Object comparable;
        // The value to keep is the stop matching the current offset, or the animation's value when
        // the offset is NaN or matches no stop.
        if (!Float.isNaN(offset.getFloatValue())) {
            comparable = stopTable.lookup(offset.getFloatValue());
            if (comparable == null) {
                comparable = this.selected.offsetAnimation.getValue();
            }
        } else {
            comparable = this.selected.offsetAnimation.getValue();
        }
        // Nothing is changed when the new table equals the current anchors, so recomposing with
        // the same width leaves the state untouched.
        if (!Equality.areEqual(this.selected.getAnchors(), stopTable)) {
            this.selected.anchors.setValue(stopTable);
            SwipeableState swipeableState = this.selected;
            MutatorMutex mutatorMutex = swipeableState.mutatorMutex;
            FileHandle fileHandle = mutatorMutex.lock;
            // Both locals refer to the same lock; the finally block releases it only on the path
            // where tryLock succeeded.
            FileHandle fileHandle2 = mutatorMutex.lock;
            boolean zIsHeld = fileHandle.tryLock(null);
            // The state is moved to the new anchors now only if the mutex lock can be taken;
            // otherwise the value is left pending for later.
            if (zIsHeld) {
                try {
                    DragCallback dragCallback = swipeableState.dragCallback;
                    float fPositionOf = swipeableState.getAnchors().positionOf(comparable);
                    // NaN means the value has no position in the new anchors; the drag offset then
                    // stays, and the pending value is not cleared, but current and target state
                    // still change.
                    if (!Float.isNaN(fPositionOf)) {
                        DragCallback.apply(dragCallback, fPositionOf);
                        swipeableState.pendingValue.setValue(null);
                    }
                    swipeableState.updateCurrentState(comparable);
                    swipeableState.targetState.setValue(comparable);
                } finally {
                    fileHandle2.unlock(null);
                }
            }
            if (!zIsHeld) {
                swipeableState.pendingValue.setValue(comparable);
            }
        }
        composer.endGroup(false);
        // The offset in dp is added to the stored width in dp to give the track's first size; the
        // low packed int gives the second.
        float offsetDp = this.density.toDpValue(offset.getFloatValue());
        ColorUtils.drawTrack(this.density.toDp((int) (((LongValue) mutableLiveData2.getValue()).value >> 32)) + offsetDp, this.density.toDp((int) (((LongValue) mutableLiveData2.getValue()).value & 4294967295L)), composer, 0);
        long j = ColorResources.getColor(R.color.m3g_dark_grey, composer);
        // Dark grey with the alpha entry's float as alpha, e.g. 0.5 draws the label half
        // transparent.
        long jWithAlpha = PackedColor.withAlpha(((Number) this.alpha.getValue()).floatValue(), j);
        // Of the style arguments only the font family is given a real value, the semi-bold font
        // resource.
        TextStyle textStyle = new TextStyle(0L, 0L, (FontWeight) null, PaymentMethods.fontFamily(ComposeUtils.createDefaultSpec(R.font.barlow_semi_bold)), 0L, (FontStyle) null, 0, 0, 0L, 16777183);
        IconTint content = ButtonColorsKey.CONTENT;
        Modifier2 modifierAlign = ContentBox.INSTANCE.align(ComposeSizeSpec.FILL, content);
        String str = this.label;
        MaterialText.text(modifierAlign, str, jWithAlpha, 0, 0, 0, textStyle, composer, 0, 56);
        // Remembered once, so the same ValueUpdater, holding the size state, is reused across
        // recompositions.
        Object objRememberedValue3 = composer.rememberedValue();
        if (objRememberedValue3 == EmptyMarker.empty) {
            objRememberedValue3 = new ValueUpdater(mutableLiveData2, 4);
            composer.updateRememberedValue(objRememberedValue3);
        }
        Modifier2 modifierClickable = BundleUtils.clickable(ComposeSizeSpec.FILL, (ClickCallback) objRememberedValue3);
        Object objRememberedValue4 = composer.rememberedValue();
        if (objRememberedValue4 == EmptyMarker.empty) {
            // The click handler holds the SwipeableState and is remembered so it is not rebuilt on
            // recomposition.
            objRememberedValue4 = new DispatchFunction(10, this.selected);
            composer.updateRememberedValue(objRememberedValue4);
        }
        Modifier2 modifierWithClick = CardComposables.withOnClick(modifierClickable, (ClickCallback) objRememberedValue4);
        // Appended after both click modifiers, so selection uses the same SwipeableState and is
        // governed by the enabled flag.
        Modifier2 modifier2ThenModifier = modifierWithClick.then(new SelectableModifier<>(this.selected, this.enabled));
        BoxAlignment boxAlignmentCreate = BoxAlignmentFactory.create(ButtonColorsKey.CENTER, false);
        int i4 = Long.hashCode(composer.compoundKeyHash);
        SlotTable slotTable = composer.getSlotTable();
        Modifier2 modifier2MaterializeModifier = ColorPickerState.materializeModifier(composer, modifier2ThenModifier);
        ComposeNodeCompanion.INSTANCE.getClass();
        ComposeNodeApplier constructor = ComposeNodeSetters.CONSTRUCTOR;
        // A new box node is created only while the composer is inserting; otherwise the existing
        // node is reused, and alignment, slot table, compound hash, init and modifier are then set
        // on it in that order.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposableFunctions.update(ComposeNodeSetters.SET_ALIGNMENT, composer, boxAlignmentCreate);
        ComposableFunctions.update(ComposeNodeSetters.SET_SLOT_TABLE, composer, slotTable);
        Integer compoundHash = Integer.valueOf(i4);
        ComposableFunctions.update(ComposeNodeSetters.SET_HASH, composer, compoundHash);
        ComposableFunctions.initNode(composer, ComposeNodeSetters.SET_INIT);
        ComposableFunctions.update(ComposeNodeSetters.SET_MODIFIER, composer, modifier2MaterializeModifier);
        // The dots are the node's content, emitted after its setters and before endGroup(true)
        // closes the node.
        ColorUtils.drawDots(this.dotCount, this.selectedDot, this.dotsEnabled, composer, 0);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
