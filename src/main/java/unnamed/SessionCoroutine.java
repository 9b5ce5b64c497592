/*
 * A single suspend-lambda class covering eight small bodies, chosen by the kind fixed at
 * construction. Kinds 0 and 1 reload a page loader with the auth signal. Kinds 2, 3 and 5 test a
 * tag, a lifecycle state or a session state, and kind 4 logs a failed remote config fetch. Kind 6
 * and the default check a session config looked up by a delivery's ticket key. invoke asks create
 * for a new instance of the same kind holding the argument, then runs invokeSuspend on it.
 */
package unnamed;

import android.util.Log;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Ticket;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set by create on each new instance; invokeSuspend casts it to the type its kind expects.
     */
    public Object argument;
    /**
     * Selects the branch in invoke, create and invokeSuspend; every value above 6 takes the
     * default branch.
     */
    public final int kind;

    public SessionCoroutine(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    /**
     * Always runs on a fresh copy made by create, never on this instance, so one lambda object can
     * be invoked repeatedly with different arguments.
     */
    @Override
    public final Object invoke(Object content, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1 and 4 drop the body's result and return Unit; the others return it, a
            // Boolean for kinds 2, 3 and 5.
            case 0: {
                ((SessionCoroutine) create((PageLoader) content, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((SessionCoroutine) create((PageLoader) content, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                return ((SessionCoroutine) create((BaseTag) content, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 3: {
                return ((SessionCoroutine) create((LifecycleState) content, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 4: {
                ((SessionCoroutine) create((String) content, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                return ((SessionCoroutine) create((SessionState) content, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 6: {
                return ((SessionCoroutine) create((Delivery) content, (Continuation) continuation)).invokeSuspend(unit);
            }
            default: {
                return ((SessionCoroutine) create((Delivery) content, (Continuation) continuation)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Each copy keeps this instance's kind and the same first constructor argument, so it runs the
     * same body.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                SessionCoroutine coroutine = new SessionCoroutine(2, continuation, 0);
                coroutine.argument = value;
                return coroutine;
            }
            case 1: {
                SessionCoroutine coroutine = new SessionCoroutine(2, continuation, 1);
                coroutine.argument = value;
                return coroutine;
            }
            case 2: {
                SessionCoroutine coroutine = new SessionCoroutine(2, continuation, 2);
                coroutine.argument = value;
                return coroutine;
            }
            case 3: {
                SessionCoroutine coroutine = new SessionCoroutine(2, continuation, 3);
                coroutine.argument = value;
                return coroutine;
            }
            case 4: {
                SessionCoroutine coroutine = new SessionCoroutine(2, continuation, 4);
                coroutine.argument = value;
                return coroutine;
            }
            case 5: {
                SessionCoroutine coroutine = new SessionCoroutine(2, continuation, 5);
                coroutine.argument = value;
                return coroutine;
            }
            case 6: {
                SessionCoroutine coroutine = new SessionCoroutine(2, continuation, 6);
                coroutine.argument = value;
                return coroutine;
            }
            // Any kind above 6 is recreated as kind 7, which still reaches the default branch
            // everywhere.
            default: {
                SessionCoroutine coroutine = new SessionCoroutine(2, continuation, 7);
                coroutine.argument = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object block) {
        String str = "";
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                PageLoader loader = (PageLoader) this.argument;
                // Every branch calls throwOnFailure on the value it was resumed with before doing
                // its work.
                Coroutines.throwOnFailure(block);
                // Kinds 0 and 1 share this body: the stored loader loads with the auth manager's
                // signal.
                loader.load(AuthStateManager.SIGNAL);
                return unit;
            }
            case 1: {
                PageLoader loader = (PageLoader) this.argument;
                Coroutines.throwOnFailure(block);
                loader.load(AuthStateManager.SIGNAL);
                return unit;
            }
            case 2: {
                Coroutines.throwOnFailure(block);
                // True unless the tag is a PermanentError.
                return !((BaseTag) this.argument instanceof PermanentError);
            }
            case 3: {
                Coroutines.throwOnFailure(block);
                // True only when the lifecycle state is ShutDown.
                return (LifecycleState) this.argument == LifecycleState.ShutDown;
            }
            case 4: {
                Coroutines.throwOnFailure(block);
                // The stored string is appended to the error message under a fixed log tag.
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (String) this.argument);
                return unit;
            }
            case 5: {
                Coroutines.throwOnFailure(block);
                // True for every session state except START.
                return (SessionState) this.argument != SessionState.START;
            }
            case 6: {
                Delivery delivery = (Delivery) this.argument;
                Coroutines.throwOnFailure(block);
                ConcurrentHashMap configs = SessionConfigs.configs;
                // The key keeps its empty default when the delivery, its ticket or the ticket's
                // key is null, so a missing ticket still performs a lookup.
                if (delivery != null) {
                    Ticket ticket = delivery.getTicket();
                    if (ticket != null) {
                        String ctxReconKey = ticket.getCtxReconKey();
                        if (ctxReconKey != null) {
                            str = ctxReconKey;
                        }
                    }
                }
                // Kind 6 returns the config's eventsEnabled field, whereas the default kind calls
                // isEnabled on the same looked-up config.
                return SessionConfigs.lookup(str).eventsEnabled;
            }
            default: {
                Delivery delivery = (Delivery) this.argument;
                Coroutines.throwOnFailure(block);
                ConcurrentHashMap configs = SessionConfigs.configs;
                if (delivery != null) {
                    Ticket ticket = delivery.getTicket();
                    if (ticket != null) {
                        String ctxReconKey = ticket.getCtxReconKey();
                        if (ctxReconKey != null) {
                            str = ctxReconKey;
                        }
                    }
                }
                return SessionConfigs.lookup(str).isEnabled();
            }
        }
    }
}
