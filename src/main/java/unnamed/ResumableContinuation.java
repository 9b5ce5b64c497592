/*
 * Continuation that holds the step label and the last result for
 * FamilyMembersViewModel.loadFamilyMember between suspensions.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public final FamilyMembersViewModel owner;
    public int label;
    public Object resultValue;

    public ResumableContinuation(FamilyMembersViewModel familyMembersViewModel, ContinuationBase completion) {
        super(completion);
        this.owner = familyMembersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Stores the result, sets the top bit of label, and then enters loadFamilyMember again
        // with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return FamilyMembersViewModel.loadFamilyMember(this.owner, this);
    }
}
