/*
 * Captures twelve layout and behaviour arguments at construction and replays them into
 * ViewUtils.showContent each time the composition runtime invokes it as a two-argument function.
 * The first argument must be the Composer and the second a boxed Integer. The Integer is unboxed
 * but its value is not used; instead a fixed flags value is derived and passed along. Always
 * returns Unit, so callers get no result back.
 */
package unnamed;

/**
 * Lambda that passes its captured arguments on to {@link ViewUtils#showContent}.
 */
public final class ContentLambda3 implements SuspendFunction2 {
    public final PageSource $loadState;
    public final Modifier2 $navState;
    public final PaddingValuesImpl $padding;
    public final int $prefetchDistance;
    public final float $density;
    public final TextStyleHolder $textStyle;
    public final DecayFlingBehavior $config;
    public final boolean $draggable;
    public final CallbackHolder $fastScrollMode;
    public final InsetsHolder $prefetchItemCount;
    public final ModifierHolder $gestureDetector;
    public final ComposableLambda2 $flingBehavior;

    /**
     * Stores every argument except changed, so later invocations always use the values captured
     * here rather than any passed at call time.
     */
    public ContentLambda3(
            PageSource loadState,
            Modifier2 navState,
            PaddingValuesImpl padding,
            int prefetchDistance,
            float density,
            TextStyleHolder textStyle,
            DecayFlingBehavior config,
            boolean draggable,
            CallbackHolder fastScrollMode,
            InsetsHolder prefetchItemCount,
            ModifierHolder gestureDetector,
            ComposableLambda2 flingBehavior,
            int changed) {
        this.$loadState = loadState;
        this.$navState = navState;
        this.$padding = padding;
        this.$prefetchDistance = prefetchDistance;
        this.$density = density;
        this.$textStyle = textStyle;
        this.$config = config;
        this.$draggable = draggable;
        this.$fastScrollMode = fastScrollMode;
        this.$prefetchItemCount = prefetchItemCount;
        this.$gestureDetector = gestureDetector;
        this.$flingBehavior = flingBehavior;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the runtime passes anything other than a Composer
        // and an Integer.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags value comes from the same constant on every call, so it never depends on the
        // incoming Integer.
        int t = TicketComposables2.interleaveBits(1600513);
        ViewUtils.showContent(
                this.$loadState,
                this.$navState,
                this.$padding,
                this.$prefetchDistance,
                this.$density,
                this.$textStyle,
                this.$config,
                this.$draggable,
                this.$fastScrollMode,
                this.$prefetchItemCount,
                this.$gestureDetector,
                this.$flingBehavior,
                composer,
                t);
        // Unit marks the call as done; showContent's effects happen through the composer, not
        // through a return value.
        return Unit.INSTANCE;
    }
}
