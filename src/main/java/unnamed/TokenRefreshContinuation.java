/*
 * Continuation frame for a suspending read in AuthStateManager; on resumption it stores the result
 * and re-enters readDataStoreState with itself.
 */
package unnamed;

import dk.valviza.nda.core.auth.AuthStateManager;

public final class TokenRefreshContinuation extends ContinuationImpl {
    public final AuthStateManager auth;
    public Object result;
    public int state;

    public TokenRefreshContinuation(AuthStateManager auth, ContinuationImpl completion) {
        super(completion);
        this.auth = auth;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state follows the coroutine state-machine convention for marking
        // a resumed call.
        this.state |= Integer.MIN_VALUE;
        Object res = this.auth.readDataStoreState(this);
        return res;
    }
}
