/*
 * Renders one of four composable blocks, chosen in invoke by the arity field. Arities 0, 1 and 2
 * each build a box node with top and bottom padding taken from a FloatSource and place an
 * ActionRow inside it. The row's click action is remembered and rebuilt only when the index,
 * callback or fragment changes. These three branches differ only in the fragment type, the
 * ClickAction tag and the label lambda. Any other arity, set by the Message constructor, draws one
 * message's header, header content and body text, plus a divider below every entry except the
 * list's last. Each branch either runs or skips to the group end, and returns Unit.INSTANCE.
 */
package unnamed;

import dk.valviza.nda.repo.model.search.Message;

import java.util.List;

/**
 * Composable content block shared by several screens; {@code arity} selects
 * one of the fragment action rows (0 to 2) or a message entry (any other value).
 */
public final class ComposeLambda6 implements ComposeFunction3 {
    /**
     * Fixed at 3 by the message constructor. The fragment constructor takes it from the caller, so
     * it must be 0, 1 or 2 there to reach an action row.
     */
    public final int arity;
    /**
     * Holds the Message in the default branch and the ActionCallback for arities 0 to 2; invoke
     * casts it to match.
     */
    public final Object subject;
    /**
     * Position of this entry. It is passed into ClickAction and, in the default branch, compared
     * with the list's last index to decide whether to draw the divider.
     */
    public final int index;
    /**
     * Holds the message list in the default branch. Otherwise it is a fragment cast to
     * PurchaseDoneFragment, PurchaseDoneFragment2 or BaseFragment for arity 0, 1 or 2, so a
     * fragment of the wrong type fails with ClassCastException.
     */
    public final Object payload;

    /**
     * Arity 3 sends invoke to the default branch, with the list as payload.
     */
    public ComposeLambda6(Message message, int index, List list) {
        arity = 3;
        subject = message;
        this.index = index;
        payload = list;
    }

    @Override
    public final Object invoke(Object x1, Object x2, Object x3) {
        switch (this.arity) {
            case 0: {
                ActionCallback callback = (ActionCallback) subject;
                PurchaseDoneFragment fragment = (PurchaseDoneFragment) payload;
                FloatSource padding = (FloatSource) x1;
                Composer composer = (Composer) x2;
                int changed = (Integer) x3;
                // When bits 2 and 4 (mask 6) say nothing about padding, the composer is asked: 4
                // marks padding as changed and 2 as unchanged. This branch writes the test
                // negated, but the result matches the other branches.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(padding) ? 2 : 4;
                }
                // The second argument is false only when the bits under mask 0x13 (1, 2 and 16)
                // read exactly 18. For example, 16 passed in with padding unchanged gives 18, so
                // shouldExecute gets false; with padding changed it gives 20, which masks to 16,
                // so it gets true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    float top = padding.getTop();
                    float bottom = padding.getBottom();
                    // Fills the available size with zero start and end padding, using the
                    // FloatSource's top and bottom as vertical padding.
                    UiModifier modifier = ComposeModifierFactory.withEdgePaddingDefaults(FillSize.INSTANCE, 0.0F, top, 0.0F, bottom, 5);
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);
                    // The key hash, locals and materialized modifier are read before the node
                    // starts and written into it below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    // Creates a new node while the composer is inserting and otherwise reuses the
                    // existing one at this position. The setters that follow must run between this
                    // start and end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(UiNodeSetters.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                    // Applies the key-hash updater after the key hash is set and before the
                    // modifier is set.
                    NodeUpdater.apply(composer, UiNodeSetters.UPDATE_KEY_HASH);
                    NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    Arrangement arrangement = Arrangements.CENTER;
                    // Uses | rather than || so that all three changed checks run on every pass.
                    boolean invalid = composer.changedInt(index) | composer.changedInstance(callback) | composer.changedInstance(fragment);
                    Object action = composer.rememberedValue();
                    // Rebuilds the click action when any input has changed or no value is stored
                    // yet, then stores it for later passes.
                    if (invalid || action == ComposerSentinels.EMPTY) {
                        action = new ClickAction(callback, index, fragment, 2);
                        composer.updateRememberedValue(action);
                    }
                    ComposableBlock onClick = (ComposableBlock) action;
                    Object label = composer.rememberedValue();
                    // The label has no inputs, so it is created once, only when the slot is empty.
                    if (label == ComposerSentinels.EMPTY) {
                        label = new ContentLambdas(26);
                        composer.updateRememberedValue(label);
                    }
                    // Draws the row with centre arrangement inside the box node, using the
                    // remembered click action and label.
                    ActionRow.render(onClick, arrangement, (ComposableBlock) label, composer, 432, 0);
                    // Closes the node opened by startReusableNode.
                    composer.end(true);
                } else {
                    // On a skipped pass nothing is emitted and the composer moves past this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Uses the same layout as arity 0, but with PurchaseDoneFragment2, ClickAction tag
                // 3 and an ItemLambdas label.
                ActionCallback callback = (ActionCallback) subject;
                PurchaseDoneFragment2 fragment = (PurchaseDoneFragment2) payload;
                FloatSource padding = (FloatSource) x1;
                Composer composer = (Composer) x2;
                int changed = (Integer) x3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    float top = padding.getTop();
                    float bottom = padding.getBottom();
                    UiModifier modifier = ComposeModifierFactory.withEdgePaddingDefaults(FillSize.INSTANCE, 0.0F, top, 0.0F, bottom, 5);
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(UiNodeSetters.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.apply(composer, UiNodeSetters.UPDATE_KEY_HASH);
                    NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    Arrangement arrangement = Arrangements.CENTER;
                    boolean invalid = composer.changedInt(index) | composer.changedInstance(callback) | composer.changedInstance(fragment);
                    Object action = composer.rememberedValue();
                    if (invalid || action == ComposerSentinels.EMPTY) {
                        action = new ClickAction(callback, index, fragment, 3);
                        composer.updateRememberedValue(action);
                    }
                    ComposableBlock onClick = (ComposableBlock) action;
                    Object label = composer.rememberedValue();
                    if (label == ComposerSentinels.EMPTY) {
                        label = new ItemLambdas(29);
                        composer.updateRememberedValue(label);
                    }
                    ActionRow.render(onClick, arrangement, (ComposableBlock) label, composer, 432, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Uses the same layout again for a BaseFragment, with ClickAction tag 4 and a
                // RowLambdas label.
                ActionCallback callback = (ActionCallback) subject;
                BaseFragment fragment = (BaseFragment) payload;
                FloatSource padding = (FloatSource) x1;
                Composer composer = (Composer) x2;
                int changed = (Integer) x3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    float top = padding.getTop();
                    float bottom = padding.getBottom();
                    UiModifier modifier = ComposeModifierFactory.withEdgePaddingDefaults(FillSize.INSTANCE, 0.0F, top, 0.0F, bottom, 5);
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(UiNodeSetters.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.apply(composer, UiNodeSetters.UPDATE_KEY_HASH);
                    NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    Arrangement arrangement = Arrangements.CENTER;
                    boolean invalid = composer.changedInt(index) | composer.changedInstance(callback) | composer.changedInstance(fragment);
                    Object action = composer.rememberedValue();
                    if (invalid || action == ComposerSentinels.EMPTY) {
                        action = new ClickAction(callback, index, fragment, 4);
                        composer.updateRememberedValue(action);
                    }
                    ComposableBlock onClick = (ComposableBlock) action;
                    Object label = composer.rememberedValue();
                    if (label == ComposerSentinels.EMPTY) {
                        label = new RowLambdas(0);
                        composer.updateRememberedValue(label);
                    }
                    ActionRow.render(onClick, arrangement, (ComposableBlock) label, composer, 432, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Message message = (Message) subject;
                List list = (List) payload;
                CoroutineScope2 scope = (CoroutineScope2) x1;
                Composer composer = (Composer) x2;
                int changed = (Integer) x3;
                // The scope argument is never read, and no changed check is made on it. The test
                // is false only when the bits under 0x11 read exactly 16, for example when 16 is
                // passed in.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Draws the header text, header content and body text for every message,
                    // before the divider decision.
                    ComposeLambdaMemoizedFinder.HeaderText(null, message.getHeader(), 0L, 0, 0, 0, null, composer, 0, 125);
                    ComposableLambdaHelper.HeaderContent(2131166285, 0, composer);
                    ComposeLambdaMemoizedFinder.BodyText(null, message.getText(), 0L, 0, 0, 0, null, composer, 0, 125);
                    // Draws a divider only between entries. For a three-item list lastIndex is 2,
                    // so indexes 0 and 1 get a divider and index 2 does not.
                    if (index != ArrayHelper.lastIndex(list)) {
                        // Each branch opens a replace group with its own key, so the divider and
                        // no-divider shapes stay separate groups.
                        composer.startReplaceGroup(-47240493);
                        // Takes the divider's padding above and below from two dimension
                        // resources.
                        float top = Coroutines.dimension(2131166285, composer);
                        float bottom = Coroutines.dimension(2131166283, composer);
                        AppHelpers.DividerLine(ComposeModifierFactory.withEdgePaddingDefaults(
                                        FillSize.INSTANCE,
                                        0.0F,
                                        top,
                                        0.0F,
                                        bottom,
                                        5
                                ),
                                2131100703,
                                composer,
                                0, 0
                        );
                        composer.end(false);
                    } else {
                        // Opens and closes an empty group so that both branches have a group of
                        // their own.
                        composer.startReplaceGroup(-46831138);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Serves arities 0 to 2, storing the callback as subject and the fragment as payload. The
     * caller's arity decides which fragment subtype invoke expects.
     */
    public ComposeLambda6(int index, ActionCallback callback, androidx.fragment.app.m fragment, int arity) {
        this.arity = arity;
        this.index = index;
        subject = callback;
        payload = fragment;
    }
}
