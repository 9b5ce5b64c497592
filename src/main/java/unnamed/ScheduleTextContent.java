/*
 * Composes one of several small contents, chosen by the variant field, each tinted with the stored
 * color. Variants 0 and 1 wrap a placeholder text in a box layout node. Variants 2 and 3 emit
 * their text directly. Any other value, including the 4 set by the first constructor, shows either
 * a circular indicator or the stored Indicator, depending on a Boolean argument. The meaning of
 * invoke's first argument and the type of content both depend on the branch: variants 0–3 expect a
 * scope and a Modifier2, and the default branch expects a Boolean and an Indicator.
 */
package unnamed;

public final class ScheduleTextContent implements ComposeFunction3 {
    /**
     * Selects the switch branch in invoke. The first constructor fixes it at 4, which reaches the
     * default branch.
     */
    public final int variant;
    public final long color;
    /**
     * Holds a Modifier2 for variants 0–3 or an Indicator for the default branch. invoke casts it
     * per branch, so the variant and the content type must agree or the cast throws
     * ClassCastException.
     */
    public final Object content;

    public ScheduleTextContent(long color, Indicator content) {
        this.variant = 4;
        this.color = color;
        this.content = content;
    }

    /**
     * Stores the variant as given. Values 0–3 get their own branch, and any other value falls to
     * the default branch, which casts content to Indicator.
     */
    public ScheduleTextContent(Modifier2 content, long color, int variant) {
        this.variant = variant;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // FillSize.INSTANCE is the base of the padded modifier in variant 0 and of the indicator
        // size modifier in the default branch.
        FillSize fillSizeArrangement = FillSize.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // flag is never reassigned, so in variants 2 and 3 the ternary reduces to the same
        // (changed & 0x11) != 16 test used in variants 0 and 1.
        boolean flag = false;
        Object content = this.content;
        // variant 4 shows an indicator, the others show placeholder text
        switch (variant) {
            case 0:
                {
                    Modifier2 modifier = (Modifier2) content;
                    Scope2 scope = (Scope2) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass throws NullPointerException on a null scope before any composition
                    // work starts.
                    scope.getClass();
                    // Example: changed 16 gives 16 & 0x11 = 16, so the second argument is false;
                    // changed 17 gives 17, so it is true. When shouldExecute returns false, the
                    // else branch skips the whole group.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        IconTint tint = Arrangement.iconTint;
                        // The padded, full-width modifier is remembered below and applied to the
                        // box node, while the caller's modifier goes to the caption inside it.
                        Modifier2 modifier1 = ModifierKt.withPadding(fillSizeArrangement, ResultUtils.getDimension(2131166285, composer)).then(ColumnLayout.fillWidth);
                        BoxAlignment boxAlignment = PainterFactory.rememberBoxMeasure(tint, false);
                        // The key hash and slot table are captured before the node starts so the
                        // setters can write them onto it.
                        int hashCode = Long.hashCode(composer.compositionKey);
                        SlotTable slotTable = composer.currentSlotTable();
                        Modifier2 modifier2 = ComposeRememberer.rememberModifier(composer, modifier1);
                        ColorsHolder.current.getClass();
                        Color2 setter = ThemeDefaults2.nodeFactory;
                        // A new node is created only while the composer is inserting; otherwise
                        // the existing node is reused, and the setters that follow update that
                        // node.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(setter);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order against the node just started: measure
                        // policy, slot table, hash with its callback, then modifier. All of them
                        // run before any child content is emitted.
                        ComposeNodeUpdater.set(ThemeDefaults2.measureSetter, composer, boxAlignment);
                        ComposeNodeUpdater.set(ThemeDefaults2.slotTableSetter, composer, slotTable);
                        Integer integer = hashCode;
                        ComposeNodeUpdater.set(ThemeDefaults2.hashSetter, composer, integer);
                        ComposeNodeUpdater.applyCallback(composer, ThemeDefaults2.hashCallback);
                        ComposeNodeUpdater.set(ThemeDefaults2.modifierSetter, composer, modifier2);
                        TextCard.caption(modifier, "XX XXX", this.color, 0, 0, 0, null, composer, 48, 120);
                        // Passing true ends the node group opened by startNode; each startNode in
                        // this class pairs with one such call.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Modifier2 modifier = (Modifier2) content;
                    Scope2 scope = (Scope2) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ColumnArrangement columnArrangement = ColumnLayout.fillWidth;
                        // Unlike variant 0, this box uses iconDefault alignment and only the
                        // fill-width modifier, with no padding.
                        BoxAlignment boxAlignment = PainterFactory.rememberBoxMeasure(Arrangement.iconDefault, false);
                        int hashCode = Long.hashCode(composer.compositionKey);
                        SlotTable slotTable = composer.currentSlotTable();
                        Modifier2 modifier1 = ComposeRememberer.rememberModifier(composer, columnArrangement);
                        ColorsHolder.current.getClass();
                        Color2 setter = ThemeDefaults2.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(setter);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(ThemeDefaults2.measureSetter, composer, boxAlignment);
                        ComposeNodeUpdater.set(ThemeDefaults2.slotTableSetter, composer, slotTable);
                        Integer integer = hashCode;
                        ComposeNodeUpdater.set(ThemeDefaults2.hashSetter, composer, integer);
                        ComposeNodeUpdater.applyCallback(composer, ThemeDefaults2.hashCallback);
                        ComposeNodeUpdater.set(ThemeDefaults2.modifierSetter, composer, modifier1);
                        TextCard.text(modifier, "xxxx xxx xxx", this.color, 0, 0, 0, null, composer, 48, 120);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Modifier2 modifier = (Modifier2) content;
                    Scope2 scope = (Scope2) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : flag)) {
                        // Variants 2 and 3 emit their text with no wrapping layout node, so
                        // neither startNode nor endGroup(true) appears here.
                        TextCard.timeText(modifier, "00:00 \u2013 00:00", this.color, 0, 0, 0, null, composer, 48, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Modifier2 modifier = (Modifier2) content;
                    Scope2 scope = (Scope2) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : flag)) {
                        TextCard.text(modifier, "x xx xx xxxx xxxxxxx", this.color, 0, 0, 0, null, composer, 48, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Indicator indicator = (Indicator) content;
                    // Here the first argument is a Boolean rather than a scope, and it chooses
                    // between the two indicator forms below.
                    boolean booleanValue = (Boolean) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When neither bit 2 nor bit 4 is set, the composer's change check fills one
                    // in. Example: changed 16 with a changed value becomes 20, and 20 & 0x13 = 16,
                    // so the second argument is true. An unchanged value gives 18, and 18 & 0x13 =
                    // 18, so it is false.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(booleanValue) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        ColumnArrangement columnArrangementC = ColumnLayout.fillArea;
                        BoxAlignment boxAlignment = PainterFactory.rememberBoxMeasure(Arrangement.iconTint, false);
                        // The key hash comes from SearchRecordRow.currentKeyHash rather than from
                        // the compositionKey used in variants 0 and 1.
                        int currentKeyHash = SearchRecordRow.currentKeyHash(composer);
                        SlotTable slotTable = composer.currentSlotTable();
                        Modifier2 modifier = ComposeRememberer.rememberModifier(composer, columnArrangementC);
                        ColorsHolder.current.getClass();
                        Color2 setter = ThemeDefaults2.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(setter);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(ThemeDefaults2.measureSetter, composer, boxAlignment);
                        ComposeNodeUpdater.set(ThemeDefaults2.slotTableSetter, composer, slotTable);
                        NodeSetter hashSetter = ThemeDefaults2.hashSetter;
                        // The hash is rewritten only on insertion or when the remembered value
                        // differs from the current hash, not unconditionally as in variants 0 and
                        // 1.
                        if (composer.inserting || !ObjectUtils.isEqual(composer.rememberedValue(), currentKeyHash)) {
                            Unsupported.updateHash(currentKeyHash, composer, currentKeyHash, hashSetter);
                        }
                        ComposeNodeUpdater.set(ThemeDefaults2.modifierSetter, composer, modifier);
                        float smallSize = IndicatorDefaults.smallSize;
                        float largeSize = IndicatorDefaults.largeSize;
                        // The indicator's edge is twice the sum of both default sizes; for
                        // example, sizes of 3 and 5 would give 16.
                        float size = (smallSize + largeSize) * 2.0F;
                        long color = this.color;
                        if (booleanValue) {
                            // Each form opens a replaceable group with its own key, so toggling
                            // the Boolean swaps groups instead of reusing the other form's slots.
                            // endGroup(false) then closes a group that is not a node.
                            composer.startReplaceableGroup(-1916589279);
                            // The circular form passes largeSize as its stroke-position argument,
                            // while the other form draws the stored Indicator with the same color
                            // and size modifier.
                            CircularIndicators.circular(ColumnLayout.size(fillSizeArrangement, size), color, largeSize, 0L, 0, composer, 390);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1916362142);
                            IndicatorDefaults.indicator(indicator, color, ColumnLayout.size(fillSizeArrangement, size), composer, 384);
                            composer.endGroup(false);
                        }
                        // Closes the box node opened by startNode in this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
