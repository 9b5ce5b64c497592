/*
 * Holds a fragment, its container id, four animation ids, a primary flag and a pair of lifecycle
 * states.
 */
package unnamed;

public final class FragmentStateHolder
{
    public int containerId;
    public int popExitAnimation;
    public int popEnterAnimation;
    public int exitAnimation;
    public int enterAnimation;
    public boolean isPrimary;
    public LifecycleState originalState;
    public LifecycleState finalState;
    public androidx.fragment.app.m fragment;
    
    /**
     * Starts a non-primary entry with all animations at zero; both lifecycle states begin as
     * RESUMED.
     */
    public FragmentStateHolder(final androidx.fragment.app.m fragment, final int containerId) {
        this.enterAnimation = 0;
        this.exitAnimation = 0;
        this.popEnterAnimation = 0;
        this.popExitAnimation = 0;
        this.isPrimary = false;
        this.containerId = containerId;
        this.fragment = fragment;
        final LifecycleState resumed = LifecycleState.RESUMED;
        this.originalState = resumed;
        this.finalState = resumed;
    }

    /**
     * Marks the entry as primary. marker is not read, and the animations keep their default of
     * zero.
     */
    public FragmentStateHolder(final int containerId, final androidx.fragment.app.m fragment, final int marker) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.isPrimary = true;
        final LifecycleState resumed = LifecycleState.RESUMED;
        this.originalState = resumed;
        this.finalState = resumed;
    }

    /**
     * Leaves every field at its default, so both lifecycle states stay null until they are
     * assigned.
     */
    public FragmentStateHolder() {
    }
}
