/*
 * Emits one clickable, centre-aligned box layout node and composes the given content inside it. On
 * each run it reads the incoming Modifier2 and change flags, remembers a StateUpdater over the
 * shared state as the click action, then opens a reusable node. It applies the measure policy,
 * composition locals, key hash and modifier to that node in that order, composes
 * ContentComposables.content with key, insets and content as its child, and closes the node.
 */
package unnamed;

public final class LayoutNodeContent implements ComposableLambda {

    public final ValueHolder state;
    public final long key;
    public final ContentInsets insets;
    public final TwoArgFunction content;

    public LayoutNodeContent(NumberState numberState, long launcher, ContentInsets contentInsets, TwoArgFunction function) {
        this.state = numberState;
        this.key = launcher;
        this.insets = contentInsets;
        this.content = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // When bits 2 and 4 are both clear, the caller passed no change info for the modifier, so
        // it is compared here: 4 means changed, 2 means unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(modifier) ? 4 : 2;
        }
        // Passes bit 1 of the flags and whether the flags masked with 19 differ from 18; when
        // shouldExecute says no, the previous output is kept through skipToGroupEnd.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            ValueHolder numberState = state;
            boolean changed = composer.changed(numberState);
            Object rememberedValue = composer.rememberedValue();
            // The click action is rebuilt only when the state object changed or nothing was
            // remembered yet, so recompositions keep the same instance.
            if (changed || rememberedValue == ComposerCache.EMPTY) {
                rememberedValue = new StateUpdater(numberState, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier2 centreRowContentModifier = IconFactory.clickable(modifier, (SingleArgFunction) rememberedValue);
            LayoutMeasurePolicy measurePolicy = BoxMeasurePolicies.create(Alignments.CENTER, false);
            int currentCompositeKeyHash = CompositionKeys.currentCompositeKeyHash(composer);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierMaterializer.materialize(composer, centreRowContentModifier);
            ComposeUiNodes.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // On first insertion a new node is built from the constructor; on recomposition the
            // existing node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeUpdater.set(UiNodeSetters.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                KeyHashUpdates.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materializedModifier);
            ContentComposables.content(key, insets, content, composer, 0);
            // end(true) closes the node opened by startReusableNode, after its child content has
            // been composed.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
