/*
 * Reacts to each emitted auth state for its consent manager: a logged-in state starts a consent
 * sync, and a logged-out state logs a message and resets the manager's consents to the empty
 * consent state.
 */
package unnamed;

import dk.valviza.nda.core.auth.AuthState;

public final class AuthStateObserver implements CoroutineScope2 {
    public final ConsentManager owner;

    public AuthStateObserver(ConsentManager consentManager) {
        this.owner = consentManager;
    }

    @Override
    public final Object emit(Object authState, Continuation continuation) {
        AuthState it = (AuthState) authState;
        Unit unit = Unit.INSTANCE;
        if (it instanceof AuthState.LoggedIn) {
            Object settings = ConsentManager.settings;
            Object result = this.owner.syncConsents(continuation);
            // A suspended sync must hand the suspension marker back unchanged so the caller can
            // resume later; any other result completes with Unit.
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
                return result;
            }
            return unit;
        }
        if (Equality.equal(it, AuthState.NotLoggedIn.INSTANCE)) {
            Object settings = ConsentManager.settings;
            Log3.logMessage(3, "STATE", "Resetting local consents.");
            this.owner.consents.setValue(null, ConsentStates.EMPTY);
            return unit;
        }
        // Any other auth state is reported as unreachable.
        ErrorReporter.throwUnreachable();
        return null;
    }
}
