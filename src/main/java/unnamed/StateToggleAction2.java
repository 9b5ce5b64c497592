/*
 * Updates two MutableState2 holders in one of several fixed ways, chosen by $id, and then yields
 * pl9.a. $id 0 to 2 set the first holder to a FeedbackStep, set the enabled flag on the
 * LaunchState held in the second, and pass that state to LaunchStates.update. $id 3 to 5 and the
 * default branch treat both holders as Boolean states.
 */
package unnamed;

public final class StateToggleAction2
        implements zg3 {
    public final int $id;
    public final MutableState2 first;
    public final MutableState2 second;

    public StateToggleAction2(MutableState2 firstState, MutableState2 secondState, int id) {
        this.$id = id;
        this.first = firstState;
        this.second = secondState;
    }

    @Override
    public final Object a() {
        boolean enabled;
        LaunchState state;
        MutableState2 $first;
        switch (this.$id) {
            case 0: {
                ($first = this.first).setValue(FeedbackStep.CORRECT_DONE);
                // The second holder must contain a LaunchState here. It is changed in place rather
                // than replaced, so setValue is never called on the second holder, and update
                // receives that same object.
                state = (LaunchState)this.second.getValue();
                enabled = true;
                state.enabled = enabled;
                LaunchStates.update((LaunchState)this.second.getValue());
                break;
            }
            case 1: {
                ($first = this.first).setValue(FeedbackStep.CATEGORY);
                state = (LaunchState)this.second.getValue();
                enabled = false;
                state.enabled = enabled;
                LaunchStates.update((LaunchState)this.second.getValue());
                break;
            }
            case 2: {
                ($first = this.first).setValue(FeedbackStep.CATEGORY);
                state = (LaunchState)this.second.getValue();
                enabled = false;
                state.enabled = enabled;
                LaunchStates.update((LaunchState)this.second.getValue());
                break;
            }
            case 3: {
                // Example: if first is true it becomes false and second is left alone. If first is
                // false, second is set to true. A null in first throws when it is unboxed.
                boolean isFirstSet = (Boolean)($first = this.first).getValue();
                if (isFirstSet) {
                    $first.setValue(false);
                    break;
                }
                this.second.setValue(true);
                break;
            }
            case 4: {
                ($first = this.first).setValue(false);
                this.second.setValue(true);
                break;
            }
            case 5: {
                ($first = this.first).setValue(true);
                this.second.setValue(false);
                break;
            }
            // Any $id outside 0 to 5 lands here and acts exactly like case 5: first becomes true
            // and second becomes false.
            default: {
                $first = this.first;
                enabled = true;
                $first.setValue(enabled);
                this.second.setValue(false);
            }
        }
        return pl9.a;
    }
}
