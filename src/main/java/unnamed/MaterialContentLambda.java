/*
 * Composable content callback whose behaviour is fixed by kind at construction. Kind 0 builds a
 * column holding a parent-filling background box and a padded content box. Kind 1 draws a headline
 * from a PickerEntry, kind 2 builds a scrolled column around a slot, and kind 3 draws a field
 * container. Kind 4, or any unlisted value, builds a box around a slot under a modifier decorated
 * with an offset state. The three Object fields hold different types per kind and are cast in
 * invoke, so each kind must be built with matching arguments.
 */
package unnamed;

public final class MaterialContentLambda implements Lambda2 {
    /**
     * The typed constructors fix 0, 2 or 4. Kinds 1 and 3 can only be reached through the
     * four-argument constructor.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets kind 0 and stores the arguments as first, third, second, in that order.
     */
    public MaterialContentLambda(ComposableSlot first, Lambda2 third, ComposableSlot second) {
        kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.a;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // O gets changed & 1 and whether the low two bits differ from 2. Example:
                    // changed 6 gives 6 & 3 = 2, so false, and changed 7 gives 3, so true. When O
                    // returns false, only R is called.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        ComposableSlot backgroundSlot = (ComposableSlot) first;
                        Lambda2 content = (Lambda2) third;
                        ComposableSlot extraSlot = (ComposableSlot) second;
                        HorizontalAlignment horizontal = Alignments.columnHorizontal;
                        // The column uses the default vertical arrangement and flag 6. Kind 2
                        // differs on both.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalDefault, horizontal, composer, 6);
                        int keyHash = CompositionKeys.currentKeyHash(composer);
                        LocalsMap locals = composer.l();
                        UiModifier materialized = ModifierSupport.materialize(composer, modifier);
                        NodeFactory factory = UiNodeSetters.factory;
                        // Outer column node
                        composer.c0();
                        // When S is set, k is called with the factory; otherwise l0 is called.
                        // Either way, the setters below then apply the policy, locals, key hash
                        // and modifier in that order.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        NodeSetter setPolicy = UiNodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeSetters.setLocals;
                        NodeUpdater.set(setLocals, composer, locals);
                        NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                        // The key hash is written only when S is set or when L returns a different
                        // value.
                        if (composer.S || !ObjectUtils.areEqual(composer.L(), keyHash)) {
                            CompositeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The background box applies matchParent to the empty modifier and gets
                        // its own policy, locals and key hash.
                        UiModifier backgroundModifier = boxScope.matchParent(modifier, false);
                        BoxAlignment boxAlignment = Alignments.boxContent;
                        BoxPolicy backgroundPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                        int backgroundKeyHash = CompositionKeys.currentKeyHash(composer);
                        LocalsMap backgroundLocals = composer.l();
                        UiModifier backgroundMaterialized = ModifierSupport.materialize(composer, backgroundModifier);
                        // Background box filling the parent
                        composer.c0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        NodeUpdater.set(setPolicy, composer, backgroundPolicy);
                        NodeUpdater.set(setLocals, composer, backgroundLocals);
                        if (composer.S || !ObjectUtils.areEqual(composer.L(), backgroundKeyHash)) {
                            CompositeKeys.updateKeyHash(backgroundKeyHash, composer, backgroundKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(setModifier, composer, backgroundMaterialized);
                        // The background slot renders with flag 6. p(true) follows before the
                        // content box is set up, so the content box is built after the background
                        // box closes.
                        backgroundSlot.render(boxScope, composer, 6);
                        composer.p(true);
                        // The content box is aligned with the overlay alignment and padded by
                        // ContentPadding.DEFAULT.
                        UiModifier contentModifier = AtomicAccess.withPadding(boxScope.align(modifier, Alignments.overlay), ContentPadding.DEFAULT);
                        BoxPolicy contentPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                        int contentKeyHash = CompositionKeys.currentKeyHash(composer);
                        LocalsMap contentLocals = composer.l();
                        UiModifier contentMaterialized = ModifierSupport.materialize(composer, contentModifier);
                        // Padded content box
                        composer.c0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        NodeUpdater.set(setPolicy, composer, contentPolicy);
                        NodeUpdater.set(setLocals, composer, contentLocals);
                        if (composer.S || !ObjectUtils.areEqual(composer.L(), contentKeyHash)) {
                            CompositeKeys.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(setModifier, composer, contentMaterialized);
                        // Content and the extra slot are wrapped in a remembered PairContentLambda
                        // of kind 3 and shown with the resolved content color and text style,
                        // using mask 384.
                        ComposeUtils.provideContentStyle(ColorTokens.resolve(TokenSet.contentColor, composer), TypographyTokens.resolve(TokenSet.textStyle, composer), LambdaMemo.remember(-1103927529, new PairContentLambda(content, extraSlot, 3), composer), composer, 384);
                        // These two p(true) calls, with the one after the background slot, balance
                        // the three c0 calls in this branch.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // first is cast before O is checked, so a wrong type throws even on the path
                    // that would only call R.
                    PickerEntry entry = (PickerEntry) first;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // second must be a PickerStyle and third a DateRangeSettings, whose
                        // options are passed on. The headline modifier is the empty modifier
                        // padded by CalendarDefaults.headlinePadding.
                        HeadlineLayout.INSTANCE.Headline(entry.headline(), entry.supporting(), (PickerStyle) second, AtomicAccess.withPadding(modifier, CalendarDefaults.headlinePadding), ((DateRangeSettings) third).options, composer, 199680);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Builds on the modifier held in second: it is padded with 0 and 8 (flag
                        // 1), given max intrinsic height, then given vertical scroll over the
                        // third field's position.
                        UiModifier scrollModifier = ScrollModifiers.verticalScroll(IntrinsicModifiers.height(AtomicAccess.withSymmetricPadding((UiModifier) second, 0.0F, 8.0F, 1), SizeMode.Max), (ScrollPosition) third, true);
                        ComposableSlot slot = (ComposableSlot) first;
                        // Uses the packed vertical arrangement and flag 0, where kind 0 used the
                        // default arrangement and flag 6.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalPacked, Alignments.columnHorizontal, composer, 0);
                        int keyHash = CompositionKeys.currentKeyHash(composer);
                        LocalsMap locals = composer.l();
                        UiModifier materialized = ModifierSupport.materialize(composer, scrollModifier);
                        NodeFactory factory = UiNodeSetters.factory;
                        composer.c0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(UiNodeSetters.setLocals, composer, locals);
                        NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                        if (composer.S || !ObjectUtils.areEqual(composer.L(), keyHash)) {
                            CompositeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
                        // The slot renders with the shared box scope and flag 6 before p(true)
                        // closes the column.
                        slot.render(boxScope, composer, 6);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // first must be an InteractionTracker, second a FieldColors and third a
                        // FieldShape. true, false, null and two zero floats are passed with masks
                        // 100663296 and 200.
                        FieldDefaults.INSTANCE.Container(true, false, (InteractionTracker) first, null, (FieldColors) second, (FieldShape) third, 0.0F, 0.0F, composer, 100663296, 200);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        OffsetState offsetState = (OffsetState) second;
                        // The box's modifier is the empty modifier decorated with a StateLambda of
                        // kind 5 over the offset state.
                        UiModifier decorated = ModifierSupport.decorate(modifier, new StateLambda(5, offsetState));
                        ComposableSlot slot = (ComposableSlot) first;
                        ContentScope scope = (ContentScope) third;
                        BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxContent, false);
                        int keyHash = CompositionKeys.currentKeyHash(composer);
                        LocalsMap locals = composer.l();
                        UiModifier materialized = ModifierSupport.materialize(composer, decorated);
                        NodeFactory factory = UiNodeSetters.factory;
                        composer.c0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(UiNodeSetters.setLocals, composer, locals);
                        NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                        if (composer.S || !ObjectUtils.areEqual(composer.L(), keyHash)) {
                            CompositeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
                        // Renders the slot in the scope held in third, rather than the box scope
                        // the other slot-rendering kinds use.
                        slot.render(scope, composer, 6);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets kind 2: second is the base modifier, third the scroll position, first the slot.
     */
    public MaterialContentLambda(UiModifier second, ScrollPosition third, ComposableSlot first) {
        kind = 2;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Sets kind 4, which invoke handles in its default branch.
     */
    public MaterialContentLambda(OffsetState second, ComposableSlot first, ContentScope third) {
        kind = 4;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Accepts any kind. An unlisted value goes to the default branch, so its arguments must then
     * have kind 4's types.
     */
    public MaterialContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
