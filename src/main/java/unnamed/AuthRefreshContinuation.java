/*
 * Holds resume state for AuthStateManager.describeStorage: invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls describeStorage again with this same object.
 */
package unnamed;

import dk.valviza.nda.core.auth.AuthStateManager;

public final class AuthRefreshContinuation extends wq1 {

    public Object result;

    public int label;

    public final AuthStateManager auth;

    public AuthRefreshContinuation(AuthStateManager authStateManager, wq1 continuationImpl) {
        super(continuationImpl);
        this.auth = authStateManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return auth.describeStorage(this);
    }
}
