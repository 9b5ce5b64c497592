/*
 * Holds a session holder, a content lambda and the caller's change flags. invoke takes the
 * composer from its first argument and ignores the second. Variant 0 calls
 * ComposeSupport.showLoadingOr, and any other variant calls AlternateRendering.showContent. Both
 * pass the flags ORed with 1 and run through ComposeSupport.interleaveBits.
 */
package unnamed;

/**
 * Re-invokes a composable with updated change flags; the variant picks which one.
 */
public final class RecomposeLambda implements BinaryFunction {
    public final int variant;
    public final SessionHolder holder;
    public final ComposableLambda2 content;
    public final int changedFlags;

    public RecomposeLambda(SessionHolder holder, ComposableLambda2 content, int changedFlags, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        UnitValue done = UnitValue.INSTANCE;
        int changedFlags = this.changedFlags;
        ComposableLambda2 content = this.content;
        SessionHolder holder = this.holder;
        UiComposer composer = (UiComposer) o;
        switch (variant) {
            case 0:
                ComposeSupport.showLoadingOr(holder, content, composer, ComposeSupport.interleaveBits(changedFlags | 1));
                return done;
            default:
                AlternateRendering.showContent(holder, content, composer, ComposeSupport.interleaveBits(changedFlags | 1));
                return done;
        }
    }
}
