/*
 * Adapts a two-argument measure policy to a subcomposition node. Each measure pass copies the
 * layout direction, density and font scale into the node's scope and resets a slot index. It then
 * runs the policy and packages the result together with the index the policy reached.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyWrapper extends NoIntrinsicsPolicy {
    public final SubcompositionState node;
    public final BinaryFunction measurePolicy;

    public MeasurePolicyWrapper(SubcompositionState node, BinaryFunction policy, String s) {
        super(s);
        this.node = node;
        this.measurePolicy = policy;
    }

    @Override
    public final LayoutResult measure(MeasuringScope density, List list, long j) {
        SubcompositionState state;
        state = this.node;
        SubcomposeScope scope = state.scope;
        scope.layoutDirection = density.getLayoutDirection();
        scope.density = density.getDensity();
        scope.fontScale = density.getFontScale();
        int i;
        // Case 0 applies outside lookahead when the root has a lookahead root: the policy runs
        // against the post-lookahead scope with its own index. Otherwise case 1 applies, using the
        // main scope and index.
        if (!density.isLookingAhead() && state.root.lookaheadRoot != null) {
            // The index is reset before the policy runs, so the value read after invoke reflects
            // only this pass.
            state.postLookaheadIndex = 0;
            LayoutResult result = (LayoutResult) this.measurePolicy.invoke(state.postLookaheadScope, new LayoutConstraints(j));
            i = state.postLookaheadIndex;
            return new SubcomposeResult(result, state, i, result, 0);
        }
        state.currentIndex = 0;
        LayoutResult result = (LayoutResult) this.measurePolicy.invoke(scope, new LayoutConstraints(j));
        i = state.currentIndex;
        return new SubcomposeResult(result, state, i, result, 1);
    }
}
