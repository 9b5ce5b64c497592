/*
 * Transition callback that runs its target when a transition starts: as a Task for kind 0, as an
 * Action for any other kind; the other lifecycle callbacks never touch the target.
 */
package unnamed;

public final class TransitionListener implements TransitionCallback {
    public final int kind;
    /**
     * Must be a Task when kind is 0 and an Action otherwise; onStart casts it and throws
     * ClassCastException on a mismatch.
     */
    public final Object target;

    public TransitionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onFirstFrame(TransitionTarget transition) {
    }

    private final void onLastFrame(TransitionTarget transition) {
    }

    private final void onCheckpoint(TransitionTarget transition) {
    }

    private final void onTick(TransitionTarget transition) {
    }

    @Override
    public final void onStart(TransitionTarget transition) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Task) target).run();
                return;
            default:
                {
                    // getClass throws NullPointerException for a null transition before the action
                    // runs; kind 0 runs its task without this check.
                    transition.getClass();
                    ((Action) target).invoke();
                    return;
                }
        }
    }

    @Override
    public final void onStop(TransitionTarget transition) {
        // Non-zero kinds only null-check the transition here, as in the pause, resume and cancel
        // callbacks below; kind 0 does nothing.
        switch (kind) {
            case 0:
                break;
            default:
                {
                    transition.getClass();
                    break;
                }
        }
    }

    @Override
    public final void onPause(TransitionTarget transition) {
        switch (kind) {
            case 0:
                break;
            default:
                {
                    transition.getClass();
                    break;
                }
        }
    }

    @Override
    public final void onResume(TransitionTarget transition) {
        switch (kind) {
            case 0:
                break;
            default:
                {
                    transition.getClass();
                    break;
                }
        }
    }

    @Override
    public final void onCancel(TransitionTarget transition) {
        switch (kind) {
            case 0:
                break;
            default:
                {
                    transition.getClass();
                    break;
                }
        }
    }
}
