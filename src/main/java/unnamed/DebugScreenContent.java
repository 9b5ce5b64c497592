/*
 * Composable content for a debug screen over an AuthViewModel, reading DebugAuthStatesUiState from
 * state. Kind 0 shows a loading spinner in a box while isLoading is set, otherwise a column of
 * sections; the last section embeds a kind 1 instance with the same view model, context and state.
 * Kind 1 draws a clear-tokens button, an optional result text and a reload button. Each click
 * handler is cached in the composer and rebuilt only when its inputs change.
 */
package unnamed;

import android.content.Context;

public final class DebugScreenContent implements SuspendFunction2 {
    // 0 draws the whole debug screen, 1 draws the "Actions" section
    public final int kind;
    public final ValueHolder state;
    public final AuthViewModel viewModel;
    public final Context context;

    /**
     * Used for kind 0; the state is taken as a MutableState2 here but read only through getValue.
     */
    public DebugScreenContent(MutableState2 state, AuthViewModel viewModel, Context context) {
        this.kind = 0;
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * Used for kind 1, which the kind 0 column creates for its Actions section.
     */
    public DebugScreenContent(AuthViewModel viewModel, Context context, ValueHolder state) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.context = context;
        this.state = state;
    }

    /**
     * composerObj must be a Composer and changed an Integer holding change bits; other types fail
     * at the casts.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.a;
        FillSize fillSize = FillSize.s;
        ValueHolder state = this.state;
        Context context = this.context;
        AuthViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changed).intValue();
                // The body runs only when composer.O accepts the change bits; otherwise R is
                // called. For changed = 2 the second argument is false, since 2 & 3 equals 2; for
                // changed = 3 it is true.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    if (((DebugAuthStatesUiState) state.getValue()).isLoading) {
                        // Each branch opens its own group with a distinct Y key and closes it with
                        // p(false) after ending the inner node with p(true), so the group nesting
                        // stays balanced whichever branch runs.
                        composer.Y(1314660757);
                        ColorSchemeKey colorScheme = ColumnLayout.c;
                        BoxAlignment boxAlignment = BoxAlignmentFactory.d(Arrangement.y, false);
                        int hashCode = Long.hashCode(composer.T);
                        SlotTable slotTable = composer.l();
                        Modifier2 modifier = ComposeRememberer.O(composer, colorScheme);
                        UiComposable.c.getClass();
                        ComposeNodeApplier applier = ComposeNodeSetters.b;
                        // Node setup: c0, then k with the node applier when composer.S is set or
                        // l0 otherwise, then O0 and L0 write the measure policy, slot table, a
                        // hash of composer.T and the modifier. The column branch below repeats the
                        // same sequence.
                        composer.c0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.l0();
                        }
                        ComposeNodeUpdater.O0(ComposeNodeSetters.f, composer, boxAlignment);
                        ComposeNodeUpdater.O0(ComposeNodeSetters.e, composer, slotTable);
                        Integer num = hashCode;
                        ComposeNodeUpdater.O0(ComposeNodeSetters.g, composer, num);
                        ComposeNodeUpdater.L0(composer, ComposeNodeSetters.h);
                        ComposeNodeUpdater.O0(ComposeNodeSetters.d, composer, modifier);
                        AppHelpers.LoadingSpinner(0, 1, composer, null);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Y(1315056503);
                        Modifier2 modifier = ModifierKt.i0(ParcelWriter.b1(ColumnLayout.c, ParcelWriter.Y0(0, 1, composer), true), Coroutines.m(2131166255, composer));
                        ColumnMeasure columnPolicy = ColumnMeasurePolicy.a(Alignment2.c, Arrangement.G, composer, 0);
                        int hashCode2 = Long.hashCode(composer.T);
                        SlotTable slotTable = composer.l();
                        Modifier2 modifier2 = ComposeRememberer.O(composer, modifier);
                        UiComposable.c.getClass();
                        ComposeNodeApplier applier2 = ComposeNodeSetters.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(applier2);
                        } else {
                            composer.l0();
                        }
                        ComposeNodeUpdater.O0(ComposeNodeSetters.f, composer, columnPolicy);
                        ComposeNodeUpdater.O0(ComposeNodeSetters.e, composer, slotTable);
                        Integer num = hashCode2;
                        ComposeNodeUpdater.O0(ComposeNodeSetters.g, composer, num);
                        ComposeNodeUpdater.L0(composer, ComposeNodeSetters.h);
                        ComposeNodeUpdater.O0(ComposeNodeSetters.d, composer, modifier2);
                        // Sections are separated by 16-unit spacers, with a 32-unit spacer after
                        // the last. The first three use DebugSectionContent indexes 0 to 2 over
                        // the same state, and the Actions section nests a kind 1 instance.
                        DeliveryHeader.i("Auth State", ComposableLambdas.p0(-37396727, new DebugSectionContent(state, 0), composer), composer, 54);
                        ComposeContentSetter.q(composer, ColumnLayout.c(fillSize, 16.0f));
                        DeliveryHeader.i("User Profile", ComposableLambdas.p0(-1400437888, new DebugSectionContent(state, 1), composer), composer, 54);
                        ComposeContentSetter.q(composer, ColumnLayout.c(fillSize, 16.0f));
                        DeliveryHeader.i("Tokens", ComposableLambdas.p0(-1958421951, new DebugSectionContent(state, 2), composer), composer, 54);
                        ComposeContentSetter.q(composer, ColumnLayout.c(fillSize, 16.0f));
                        DeliveryHeader.i("Encryption Migration", ComposableLambdas.p0(1778561282, new ComposeSwitchLambda(21, viewModel, state), composer), composer, 54);
                        ComposeContentSetter.q(composer, ColumnLayout.c(fillSize, 16.0f));
                        DeliveryHeader.i("Actions", ComposableLambdas.p0(1220577219, new DebugScreenContent(viewModel, context, state), composer), composer, 54);
                        ComposeContentSetter.q(composer, ColumnLayout.c(fillSize, 32.0f));
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Integer) changed).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The non-short-circuit | makes both h calls run every time, so the composer
                    // checks both viewModel and context. The handler cached in L is replaced
                    // through i0 when either changed or the slot still holds the ComposerCache.a
                    // marker.
                    boolean inputsChanged = composer2.h(viewModel) | composer2.h(context);
                    Object onClearTokens = composer2.L();
                    EmptyMarker2 emptyMarker = ComposerCache.a;
                    if (inputsChanged || onClearTokens == emptyMarker) {
                        onClearTokens = new TaskRunner(0, viewModel, context);
                        composer2.i0(onClearTokens);
                    }
                    ParcelWriter.e(null, "Clear All Tokens (Logout)", false, null, 0L, (Function0) onClearTokens, composer2, 48, 29);
                    // A null clearResult opens and closes an empty group; a non-null one adds a
                    // 4-unit spacer and the result text at size 12 under a different group key.
                    String text = ((DebugAuthStatesUiState) state.getValue()).clearResult;
                    if (text == null) {
                        composer2.Y(1023182796);
                        composer2.p(false);
                    } else {
                        composer2.Y(1023182797);
                        ComposeContentSetter.q(composer2, ColumnLayout.c(fillSize, 4.0f));
                        long size = ParcelAndSerialHelpers.G(12);
                        StyledText.b(text, null, CoroutineUtils.B(2131100776, composer2), size, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                        composer2.p(false);
                    }
                    ComposableLambdas.q(2131166272, 0, composer2);
                    boolean viewModelChanged = composer2.h(viewModel);
                    Object onReload = composer2.L();
                    // The reload handler is cached the same way, but keyed only on viewModel.
                    if (viewModelChanged || onReload == emptyMarker) {
                        onReload = new ViewModelAction(viewModel, 2);
                        composer2.i0(onReload);
                    }
                    ParcelWriter.e(null, "Reload", false, null, 0L, (Function0) onReload, composer2, 48, 29);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
