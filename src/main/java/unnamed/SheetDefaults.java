/*
 * Holds shared sheet padding values and the ModalSheet composable, which wraps content in a bottom
 * sheet host. ModalSheet computes change flags for its parameters and resolves defaults for the
 * modifier, sheet state and properties. It then shows the sheet through a composable lambda built
 * from the resolved state. Finally it registers a restarter so the call can be repeated with the
 * same arguments.
 */
package unnamed;

public abstract class SheetDefaults {
    public static final PaddingSpec padding = ModifierKt.paddingValues(0.0f, 0.0f, 6.0f, 8.0f, 3);
    public static final float smallPadding;
    public static final float largePadding;

    static {
        smallPadding = 8.0f;
        largePadding = 12.0f;
    }

    public static final void ModalSheet(NoArgFunction onDismissRequest, RestartableLambda heading, UiModifier modifier, ComposeState state, SwipeSheetState sheetState, ScopeRef coroutineScope, SheetProperties sheetProperties, RestartableLambda content, UiComposer composer, int i) {
        composer.startRestartGroup(219718641);
        int i1;
        // For each parameter whose slot in i is zero, one of two bits is set according to
        // composer.changed; a nonzero slot keeps the caller's bits unchanged.
        if ((i & 6) == 0) {
            i1 = (composer.changed(onDismissRequest) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        int i2 = ((i & 0x30) == 0 ? i1 | (composer.changed(heading) ? 32 : 16) : i1) | 0x180;
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(state) ? 2048 : 1024;
        }
        int i3 = ((i & 0x6000) == 0 ? i2 | 0x2000 : i2) | 0x30000;
        int i4 = ((0x180000 & i) == 0 ? i3 | (composer.changedInstance(coroutineScope) ? 1048576 : 524288) : i3) | 0xc00000;
        if ((0x6000000 & i) == 0) {
            i4 |= composer.changed(content) ? 67108864 : 33554432;
        }
        UiModifier resolvedModifier;
        SwipeSheetState resolvedSheetState;
        SheetProperties resolvedProperties;
        // When the composer decides this group must run, defaults are resolved and the sheet is
        // shown; otherwise the group is skipped and the passed values are reused.
        if (composer.shouldExecute(i4 & 1, (0x2492493 & i4) != 38347922)) {
            composer.startDefaults();
            int i5;
            // The caller's modifier, sheet state and properties are kept only when bit 1 of i is
            // set and the defaults are still valid. Otherwise all three are replaced by defaults,
            // ignoring the passed values.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i5 = i4 & ~0xe000;
                resolvedModifier = modifier;
                resolvedSheetState = sheetState;
                resolvedProperties = sheetProperties;
            } else {
                SheetSpec sheetSpec = SheetSpec.DEFAULT;
                resolvedSheetState = SheetStateDefaults.rememberSwipeState(InitialSheetValues.DEFAULT, composer);
                i5 = i4 & ~0xe000;
                resolvedProperties = new SheetProperties(3, false);
                resolvedModifier = FillSize.DEFAULT_MODIFIER;
            }
            composer.endDefaults();
            BottomSheetHost.show(onDismissRequest, ColumnLayout.toModifier(resolvedModifier), resolvedProperties,
                    ComposableLambdaHelper.composableLambda(1108953335, new SheetContentLambda(resolvedSheetState, coroutineScope, content, state, heading), composer),
                    composer, i5 >> 15 & 0x380 | (i5 & 0xe | 0xc00));
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedSheetState = sheetState;
            resolvedProperties = sheetProperties;
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restarter captures the resolved values and the original i, so a restart reruns
        // ModalSheet with the same arguments.
        if (restartScope != null) {
            restartScope.block = new ModalSheetRestarter(onDismissRequest, heading, resolvedModifier, state, resolvedSheetState, coroutineScope, resolvedProperties, content, i);
        }
    }
}
