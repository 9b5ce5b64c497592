/*
 * Packages one of several fixed actions on a shared boolean state as a no-argument callback. The
 * constructor stores the state and a variant number, and each invoke call runs the action that
 * number selects, then returns Unit. Variants 1, 3, 6, 12, 13 and 15 set true, and variant 9 flips
 * the current value. Every other number sets false, including numbers outside 0 to 16.
 */
package unnamed;

public final class BooleanStateSetter implements Function0 {
    /**
     * Set once at construction and never changed, so a given instance performs the same action on
     * every call.
     */
    public final int switching_field;
    public final MutableState2 state;

    public BooleanStateSetter(MutableState2 mutableState2, int i) {
        this.switching_field = i;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        int variant = this.switching_field;
        Unit unit = Unit.INSTANCE;
        MutableState2 state = this.state;
        switch (variant) {
            case 0:
                state.setValue(false);
                return unit;
            case 1:
                state.setValue(true);
                return unit;
            case 2:
                state.setValue(false);
                return unit;
            case 3:
                state.setValue(true);
                return unit;
            case 4:
                state.setValue(false);
                return unit;
            case 5:
                state.setValue(false);
                return unit;
            case 6:
                state.setValue(true);
                return unit;
            case 7:
                state.setValue(false);
                return unit;
            case 8:
                state.setValue(false);
                return unit;
            case 9:
                // Reads and then writes, so the state must already hold a non-null Boolean; true
                // becomes false and false becomes true.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 10:
                state.setValue(false);
                return unit;
            case 11:
                state.setValue(false);
                return unit;
            case 12:
                state.setValue(true);
                return unit;
            case 13:
                state.setValue(true);
                return unit;
            case 14:
                state.setValue(false);
                return unit;
            case 15:
                state.setValue(true);
                return unit;
            case 16:
                state.setValue(false);
                return unit;
            default:
                state.setValue(false);
                return unit;
        }
    }
}
