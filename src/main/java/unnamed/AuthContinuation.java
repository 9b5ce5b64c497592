/*
 * Holds authenticator, label and the last result; invokeSuspend stores the result, sets label's
 * top bit and re-enters authenticator.forceMigration with itself.
 */
package unnamed;

import dk.valviza.nda.core.auth.AuthStateManager;

public final class AuthContinuation extends wq1 {
    public final AuthStateManager authenticator;
    public int label;
    public Object result;

    public AuthContinuation(AuthStateManager authStateManager, wq1 continuation) {
        super(continuation);
        this.authenticator = authStateManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with 0x80000000 sets only bit 31 and leaves the lower label bits as they were.
        this.label |= 0x80000000;
        return this.authenticator.forceMigration(this);
    }
}
