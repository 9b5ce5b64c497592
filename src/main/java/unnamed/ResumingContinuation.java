/*
 * Continuation frame for a suspending GroupInvitationViewModel call. On resume it stores the
 * result, sets the sign bit of switching_field while keeping its low bits, and re-enters
 * continueSuspend with itself.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationImpl {
    public Object result;
    public int switching_field;
    public final GroupInvitationViewModel viewModel;

    public ResumingContinuation(GroupInvitationViewModel groupInvitationViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = groupInvitationViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.switching_field |= Integer.MIN_VALUE;
        return GroupInvitationViewModel.continueSuspend(this.viewModel, this);
    }
}
