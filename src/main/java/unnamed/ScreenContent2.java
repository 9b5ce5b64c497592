/*
 * Captures bottom-sheet parameters and, when the compose runtime invokes it with a composer and a
 * change bitmask, emits one layout node that holds the sheet. invoke either skips through
 * composer.R or builds a modifier with a remembered callback and opens a node with the policy from
 * BoxAlignmentFactory.create. It then sets the node's policy, local map, key hash and modifier,
 * derives visibility from the sheet state, and calls BottomSheetHelper.showSheet and drawSheet
 * before composer.p(true). The constructor sets every captured field, and each field is final.
 */
package unnamed;

public final class ScreenContent2 implements ph3 {
    public final ScreenState screenState;
    public final float elevation;
    public final boolean enabled;
    public final ComposeState composeState;
    public final long durationA;
    public final AnimatedValue animatedValue;
    public final us1 coroutineScope;
    public final n18 sheetState;
    public final zg3 dismissAction;
    public final bh3 valueCallback;
    public final Modifier2 modifier;
    public final long durationB;
    public final ph3 firstSlot;
    public final ph3 secondSlot;
    public final ComposableLambda2 content;
    public final long timeMillis;


    /**
     * Each argument goes to the field of the same name, but the parameter order differs from the
     * field declaration order, so callers must follow this list.
     */
    public ScreenContent2(
            long timeMillis,
            zg3 dismissAction,
            n18 sheetState,
            ScreenState screenState,
            AnimatedValue animatedValue,
            us1 coroutineScope,
            bh3 valueCallback,
            Modifier2 modifier,
            float elevation,
            boolean enabled,
            ComposeState composeState,
            long durationA,
            long durationB,
            ph3 firstSlot,
            ph3 secondSlot,
            ComposableLambda2 content
    ) {
        this.timeMillis = timeMillis;
        this.dismissAction = dismissAction;
        this.sheetState = sheetState;
        this.screenState = screenState;
        this.animatedValue = animatedValue;
        this.coroutineScope = coroutineScope;
        this.valueCallback = valueCallback;
        this.modifier = modifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.composeState = composeState;
        this.durationA = durationA;
        this.durationB = durationB;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.content = content;
    }

    /**
     * obj is cast to the composer and obj2 to a boxed int of change flags; both branches return
     * pl9.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ck3 composer = (ck3) obj;
        int changed = ((Number) obj2).intValue();
        // composer.O gets bit 0 of changed and whether bits 0 to 1 differ from 2: changed = 2
        // passes (0, false) and changed = 3 passes (1, true). A false result skips the whole node
        // through composer.R.
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
        } else {
            Modifier2 baseModifier = ComposableFunctions.modifierOf(ColorSchemeValues.base, ComposableFunctions.baseStyle);
            // A new CallbackFactory(21) is created and stored with composer.i0 only when the slot
            // read by L holds ComposerEmptyHolder.empty.
            Object remembered = composer.L();
            if (remembered == ComposerEmptyHolder.empty) {
                remembered = new CallbackFactory(21);
                composer.i0(remembered);
            }
            Modifier2 semanticsModifier = BackgroundModifier.attach(baseModifier, false, (bh3) remembered);
            LayoutPolicy boxMeasurePolicy = BoxAlignmentFactory.create(ButtonColorsKey.defaultKey, false);
            int groupKey = Composables.groupKeyOf(composer);
            ClipboardItemText compositionLocalMap = composer.l();
            Modifier2 resolvedModifier = ColorPickerState.resolveModifier(composer, semanticsModifier);
            ComposeNodeCompanion.instance.getClass();
            ComposeNodeApplier applier = ComposeNodeSetters.factory;
            // composer.S selects between k(applier) and l0(); the four setters below are applied
            // only after this branch.
            composer.c0();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.l0();
            }
            ComposableFunctions.applySetter(ComposeNodeSetters.setPolicy, composer, boxMeasurePolicy);
            ComposableFunctions.applySetter(ComposeNodeSetters.setLocalMap, composer, compositionLocalMap);
            ComposableKey setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key-hash setter runs when composer.S is true or the value read by L does not
            // match groupKey.
            if (composer.S || !Equality.matches(composer.L(), groupKey)) {
                Unsupported.updateKeyHash(groupKey, composer, groupKey, setCompositeKeyHash);
            }
            ComposableFunctions.applySetter(ComposeNodeSetters.setModifier, composer, resolvedModifier);
            boolean isVisible = false;
            // Any sheet value other than s18.Hidden counts as visible.
            if (((s18) this.sheetState.e.current.getValue()) != s18.Hidden) {
                isVisible = true;
            }
            // showSheet receives both the sheet-derived visibility and screenState.isVisible, plus
            // a fixed trailing 0.
            BottomSheetHelper.showSheet(
                this.timeMillis, this.dismissAction, isVisible, this.screenState.isVisible, composer, 0
            );
            // Every captured field except timeMillis and screenState is passed here, with a fixed
            // 0.0f after durationB and a fixed 70 after the composer.
            BottomSheetHelper.drawSheet(
                    this.animatedValue,
                    this.coroutineScope,
                    this.dismissAction,
                    this.valueCallback,
                    this.modifier,
                    this.sheetState,
                    this.elevation,
                    this.enabled,
                    this.composeState,
                    this.durationA,
                    this.durationB,
                    0.0f,
                    this.firstSlot,
                    this.secondSlot,
                    this.content,
                    composer,
                    70);
            // Runs last in the emitting branch, after all setters and both sheet calls.
            composer.p(true);
        }
        return pl9.a;
    }
}
