/*
 * Two Compose helpers and a shared tween spec. infoTooltip emits a reusable layout node,
 * configures it through node updaters, places a tooltip box with the caller's action content
 * inside it, and registers a restart lambda. rememberLayoutState remembers two density-based
 * offset functions and a LayoutState factory in consecutive slots, then passes the factory to
 * rememberSaveable together with a saver.
 */
package unnamed;

public abstract class ComposableLayouts {
    public static final TransitionSpec defaultSpec;

    public static final void infoTooltip(ComposableLambda2 actionContent, UiComposer composer, int initialFlags) {
        composer.startRestartGroup(1033612924);
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear, as with
        // flags 18; flags 0 or 19 give true.
        if (composer.shouldExecute(initialFlags & 1, (initialFlags & 0x13) != 18)) {
            String tooltipText = AppHelpers.stringResource(2131952891, composer);
            AlignmentValue alignment = Alignments.center;
            PositionModifierElement combinedElement = new PositionModifierElement(alignment);
            BoxAlignment measurePolicy = PainterFactory.boxMeasurePolicy(Alignments.topStart, false);
            int compositeKeyHash = CompositeKeys.currentHash(composer);
            ComposerFactory localMap = composer.currentLocalMap();
            Modifier2 modifier = ComposeRememberer.materializeModifier(composer, combinedElement);
            ColorsHolder.companion.getClass();
            Color2 nodeConstructor = ThemeDefaults2.primaryShape;
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing one is reused,
            // and end(true) below closes it.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, measurePolicy);
            ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, localMap);
            ComposeNodeKey hashKey = ThemeDefaults2.fontLight;
            // The compound key hash is written on insert, or when the remembered value no longer
            // equals it, so it is not rewritten on every pass.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositionHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, hashKey);
            }
            ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, modifier);
            TooltipSupport.tooltipBox(TooltipPositioning.rememberPositionProvider(composer), ComposableLambdaHelper.composableLambda(2059851063, new TooltipTextContent(tooltipText, 1), composer), TooltipSupport.rememberTooltipState(composer), null, false, actionContent, composer, 100663344);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope comes back, it gets a lambda that reruns this function with the same
        // content and flags.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RestartLambda(actionContent, initialFlags, 5);
        }
    }

    public static final LayoutState rememberLayoutState(boolean enabled, Action1 onClick, LayoutStateSpec spec, UiComposer composer, int argHandling, int initialFlags) {
        // Bit 0 of initialFlags replaces the caller's enabled with false.
        if ((initialFlags & 1) != 0) {
            enabled = false;
        }
        boolean alwaysTrue = true;
        boolean animated;
        // Both branches assign true, so animated is true whatever bit 3 holds.
        if ((initialFlags & 8) != 0) {
            animated = true;
        } else {
            animated = true;
        }
        float startOffset = OkDefaults.startOffset;
        float endOffset = OkDefaults.endOffset;
        ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.localDensity);
        // Each remember block takes the next slot in turn, so the start, end and factory blocks
        // must keep this order; the start function is rebuilt when density or the start offset
        // changes.
        boolean startChanged = composer.changed(density) | composer.changedFloat(startOffset);
        Object startValue = composer.rememberedValue();
        EmptyMarker reference = ComposerCache.EMPTY;
        if (startChanged || startValue == reference) {
            startValue = new DensityOffsetFunction(density, startOffset, 0);
            composer.updateRememberedValue(startValue);
        }
        Action0 startRange = (Action0) startValue;
        boolean endChanged = composer.changed(density) | composer.changedFloat(endOffset);
        Object endValue = composer.rememberedValue();
        if (endChanged || endValue == reference) {
            endValue = new DensityOffsetFunction(density, endOffset, 1);
            composer.updateRememberedValue(endValue);
        }
        Action0 endRange = (Action0) endValue;
        Object[] keys = {enabled, onClick, animated};
        SpecComparator comparator = new SpecComparator(26);
        SpecLambda restorer = new SpecLambda(enabled, startRange, endRange, onClick, animated);
        Emitter saver = new Emitter(22, comparator, restorer);
        // The parts are joined with the non-short-circuit |, so every separate changed check runs
        // on each pass. For enabled, the bits under 0x6 decide: 4 forces invalid, 2 skips the
        // check, and 0 asks changedBoolean. spec (bits 0x180, values 256 and 128) and animated
        // (bits 0xc00, values 2048 and 1024) follow the same pattern.
        boolean invalid = ((argHandling & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (argHandling & 6) == 4) | composer.changed(startRange) | composer.changed(endRange)
                | ((argHandling & 0x380 ^ 0x180) > 256 && composer.changedInt(spec.ordinal()) || (argHandling & 0x180) == 256) | composer.changed(onClick)
                | (((argHandling & 0x1c00 ^ 0xc00) <= 2048 || !composer.changedBoolean(animated)) && (argHandling & 0xc00) != 2048 ? false : alwaysTrue);
        Object current = composer.rememberedValue();
        // The factory is replaced only when invalid or on first use; it captures copies of enabled
        // and animated because those parameters are reassigned above.
        if (invalid || current == reference) {
            boolean enabledValue = enabled;
            boolean animatedValue = animated;
            Action0 lambda = () -> new LayoutState(enabledValue, startRange, endRange, spec, onClick, animatedValue);
            composer.updateRememberedValue(lambda);
            current = lambda;
        }
        return (LayoutState) SubscriptionUtils.rememberSaveable(keys, saver, (Action0) current, composer, 0);
    }

    static {
        defaultSpec = MotionPresets.tween(300, 2, MotionTokens.DEFAULT_EASING);
    }
}
