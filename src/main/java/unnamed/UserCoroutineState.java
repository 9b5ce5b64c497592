/*
 * Saved frame for FamilyConsentViewModel.loadConsent that keeps a User and a step label across
 * suspensions. invokeSuspend records the resume value, sets the label's top bit and calls
 * loadConsent again with this frame.
 */
package unnamed;

import dk.valviza.nda.repo.model.family.User;

public final class UserCoroutineState extends ContinuationImpl {

    public User user;

    public Object result;

    public int label;

    public final FamilyConsentViewModel owner;

    public UserCoroutineState(final FamilyConsentViewModel owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FamilyConsentViewModel.loadConsent(this.owner, this);
    }
}
