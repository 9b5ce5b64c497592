/*
 * Holds a queue of pending entries, a visible flag that starts false, an enabled flag that starts
 * true and a timestamp that starts at Long.MIN_VALUE. renderContent runs a remembered coroutine
 * task only while either flag is true. It first decides whether to skip. Otherwise it remembers a
 * nullable state across recompositions, then builds or reuses a CoroutineTask tied to this
 * instance and passes it to TextCard.o. Finally it registers a restart lambda that reuses the same
 * flags.
 */
package unnamed;

public final class AnimationVisibilityState {
    public final StateQueue pending = new StateQueue(0, new LazyStateHolder2[16]);
    public final LoadingState visibleState = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
    public final LoadingState enabledState = ComposeUiUtils.mutableStateOf(Boolean.TRUE);
    public long lastTimestamp = Long.MIN_VALUE;

    public final void renderContent(int flags, Composer composer) {
        composer.a0(-318043801);
        int extra = 4;
        int extra2 = 2;
        // Bit 4 is ORed into flags when the composer reports this instance changed, and bit 2
        // otherwise.
        boolean changed = composer.h(this);
        if (changed) {
            extra2 = extra;
        }
        int resolved = flags | extra2;

        int bitsMask = resolved & 1;
        int expected = resolved & 3;
        // With flags 0 and an unchanged instance, resolved is 2, so the second argument is false
        // and the else branch calls composer.R.
        boolean shouldRender = composer.O(bitsMask, expected != 2);

        if (!shouldRender) {
            composer.R();
        } else {
            EmptyMarker2 marker = ComposerCache.a;
            Object existing = composer.L();
            Object coroutineVisibility = existing;
            // The empty marker appears only when the slot has nothing stored yet; the new
            // null-holding state is stored so later recompositions get the same object.
            if (coroutineVisibility == marker) {
                LoadingState newState = ComposeUiUtils.mutableStateOf(null);
                coroutineVisibility = newState;
                composer.i0(newState);
            }
            ValueState visState = (ValueState) coroutineVisibility;

            boolean enabledFlag = ((Boolean) enabledState.getValue()).booleanValue();
            // Because enabled starts true, the task runs on first composition even though visible
            // starts false.
            boolean shouldAnimate = enabledFlag || ((Boolean) visibleState.getValue()).booleanValue();

            if (!shouldAnimate) {
                composer.Y(-143455237);
                composer.p(false);
            } else {
                composer.Y(-144841960);
                boolean invalidate = composer.h(this);
                Object content = composer.L();
                // The task is rebuilt when this instance changed or nothing is cached yet, so it
                // never holds a stale receiver.
                if (invalidate || content == marker) {
                    content = new CoroutineTask(visState, this, null, 14);
                    composer.i0(content);
                }
                SuspendFunction2 block = (SuspendFunction2) content;
                TextCard.o(block, composer, this);
                composer.p(false);
            }
        }

        ComposerScope scope = composer.r();
        // The restart lambda captures the original flags, not the resolved value, so a restarted
        // call recomputes the change bits.
        if (scope != null) {
            scope.d = new ComposeLambdaFunction(flags, 28, this);
        }
    }
}
