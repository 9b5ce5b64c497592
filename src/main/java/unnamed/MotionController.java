/*
 * Drives a two-phase motion for one target using a coroutine scope and an animator taken from a
 * holder. Four boolean flags and an offset live in observable mutable state, so readers of that
 * state see changes. startAnimation launches a start coroutine or a finishing step depending on
 * those flags. reset launches a cleanup step for each flag that was set, clears every reference,
 * and hands the animator back to the holder.
 */
package unnamed;

public final class MotionController {

    public TransitionSpec2 target;
    public TransitionSpec2 anchor;
    public TransitionSpec2 pendingAnchor;
    public boolean active;

    public final TaskScope scope;
    public final ResultHolder holder;
    public final Provider4 config;

    /**
     * Observable boolean flags, all false at construction; the setters at the end of the class are
     * the only writers in this class.
     */
    public final LoadingState startedState;
    public final LoadingState reversingState;
    public final LoadingState runningState;
    public final LoadingState pausedState;

    public long timeMarker;
    public long startTime;

    public ResultToken animator;
    public final AnimatedValue offsetAnimatable;
    public final AnimatedValue alphaAnimatable;

    public final LoadingState offsetState;
    public long deadline;

    public MotionController(TaskScope scope, ResultHolder holder, Provider4 config) {
        this.scope = scope;
        this.holder = holder;
        this.config = config;

        Boolean falseValue = Boolean.FALSE;
        startedState = ComposeUiUtils.mutableStateOf(falseValue);
        reversingState = ComposeUiUtils.mutableStateOf(falseValue);
        runningState = ComposeUiUtils.mutableStateOf(falseValue);
        pausedState = ComposeUiUtils.mutableStateOf(falseValue);

        // both packed 32-bit halves set to Integer.MAX_VALUE, marking the value as unset
        timeMarker = 9223372034707292159L;
        startTime = 0L;

        ResultHolder resultHolder = this.holder;
        // The animator is taken from the holder once at construction, and reset gives it back.
        animator = resultHolder != null ? resultHolder.getResult() : null;

        offsetAnimatable = new AnimatedValue(
                new DelayTimer(0L),
                Coroutines.offsetSpec,
                null,
                12
        );

        alphaAnimatable = new AnimatedValue(
                Float.valueOf(1.0f),
                Coroutines.alphaSpec,
                null,
                12
        );

        offsetState = ComposeUiUtils.mutableStateOf(new DelayTimer(0L));
        // Uses the same unset marker as timeMarker.
        deadline = 9223372034707292159L;
    }

    public final void startAnimation() {
        ResultToken localAnimator = this.animator;
        TransitionSpec2 localTarget = this.target;

        boolean isReversing = ((Boolean) reversingState.getValue()).booleanValue();
        TaskScope localScope = this.scope;

        // A start only happens when not already reversing and both a target and an animator exist;
        // the reversing flag is set before launching, so a second call does not launch again.
        if (!isReversing && localTarget != null && localAnimator != null) {
            setReversing(true);
            MotionController controller = this;

            boolean running = isRunning();
            boolean shouldStart = !running;

            // The animator's progress is cleared to 0 only when nothing is running, and the
            // coroutine receives that same decision as shouldStart.
            if (!running) {
                localAnimator.setProgress(0.0f);
            }

            CoroutineLauncher2.startCoroutineAsyncDefault(
                    localScope,
                    null,
                    null,
                    new MultiBodyCoroutine(shouldStart, controller, localTarget, localAnimator, null),
                    3
            );
        } else if (isRunning()) {
            // When a run is already in progress, the animator is jumped to full progress before
            // the finishing step is launched.
            if (localAnimator != null) {
                localAnimator.setProgress(1.0f);
            }

            CoroutineLauncher2.startCoroutineAsyncDefault(
                    localScope,
                    null,
                    null,
                    new MotionStep(this, null, 0),
                    3
            );
        }
    }

    public final boolean isRunning() {
        return ((Boolean) runningState.getValue()).booleanValue();
    }

    public final void reset() {
        TaskScope localScope = this.scope;

        // Each set flag is cleared before its cleanup coroutine is launched, with steps 2, 3 and 4
        // for started, reversing and running respectively.
        if (((Boolean) startedState.getValue()).booleanValue()) {
            setStarted(false);

            CoroutineLauncher2.startCoroutineAsyncDefault(
                    localScope,
                    null,
                    null,
                    new MotionStep(this, null, 2),
                    3
            );
        }

        if (((Boolean) reversingState.getValue()).booleanValue()) {
            setReversing(false);

            CoroutineLauncher2.startCoroutineAsyncDefault(
                    localScope,
                    null,
                    null,
                    new MotionStep(this, null, 3),
                    3
            );
        }

        if (isRunning()) {
            setRunning(false);

            CoroutineLauncher2.startCoroutineAsyncDefault(
                    localScope,
                    null,
                    null,
                    new MotionStep(this, null, 4),
                    3
            );
        }

        active = false;
        setOffset(0L);
        timeMarker = 9223372034707292159L;

        // The animator is returned to the holder before the field is cleared; in the opposite
        // order the holder would never get it back.
        if (this.animator != null && this.holder != null) {
            this.holder.setResult(this.animator);
        }

        this.animator = null;
        target = null;
        pendingAnchor = null;
        anchor = null;
    }

    public final void setReversing(boolean value) {
        reversingState.setValue(Boolean.valueOf(value));
    }

    public final void setRunning(boolean value) {
        runningState.setValue(Boolean.valueOf(value));
    }

    public final void setStarted(boolean value) {
        startedState.setValue(Boolean.valueOf(value));
    }

    public final void setOffset(long value) {
        offsetState.setValue(new DelayTimer(value));
    }
}
