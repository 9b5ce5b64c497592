/*
 * Calls LayoutHelper.applyDefaults on its owner, then sets a mutable state to Boolean.TRUE.
 */
package unnamed;

/**
 * Calls LayoutHelper.applyDefaults and then sets a Boolean state to true.
 */
public final class SetTrueAction implements Function0 {
    public final int classId;
    public final MutableState2 $this_prepareForScrollBufferOverflow;
    public final LayoutHelper this$0;

    public SetTrueAction(
            LayoutHelper owner, MutableState2 mutableState, int classId) {
        this.classId = classId;
        this.this$0 = owner;
        this.$this_prepareForScrollBufferOverflow = mutableState;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Unit result = Unit.INSTANCE;
        MutableState2 mutableState = this.$this_prepareForScrollBufferOverflow;
        LayoutHelper owner = this.this$0;
        // Both branches do the same work, so classId does not change the outcome. Setting the
        // state comes second, so anything that observes it sees the defaults already applied.
        switch (classId) {
            case 0:
                LayoutHelper.applyDefaults(owner);
                mutableState.setValue(Boolean.TRUE);
                return result;
            default:
                LayoutHelper.applyDefaults(owner);
                mutableState.setValue(Boolean.TRUE);
                return result;
        }
    }
}
