/*
 * Runs block as a job in a scope built from parentContext plus this object, and also handles
 * exceptions for that context. g starts block again, cancelling any job still running; b and c
 * cancel the current job and clear the reference. Failures go first to a si1 element of the
 * failing context, then to the parent context's element under the same key, and are rethrown when
 * the parent has none.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A coroutine runner that can be stopped and restarted.
 */
public final class RestartableJob implements c97, ms1 {
    public final js1 parentContext;
    public final ph3 block;
    public ya8 currentJob;
    public final rq1 scope;

    public RestartableJob(js1 parentContext, ph3 block) {
        this.parentContext = parentContext;
        this.block = block;
        // Created once; every job that g starts runs in this same scope.
        this.scope = gda.g(parentContext.G(this));
    }

    @Override
    public final js1 A(is1 key) {
        return nf9.M(this, key);
    }

    @Override
    public final js1 G(js1 context) {
        return nf9.R(this, context);
    }

    @Override
    public final hs1 K(is1 key) {
        return nf9.D(this, key);
    }

    @Override
    public final void b() {
        bb4 current = this.currentJob;
        if (current != null) {
            current.w(new mc3(1));
        }
        this.currentJob = null;
    }

    @Override
    public final void c() {
        bb4 current = this.currentJob;
        if (current != null) {
            current.w(new mc3(1));
        }
        this.currentJob = null;
    }

    @Override
    public final void g() {
        bb4 current = this.currentJob;
        if (current != null) {
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            cancellationException.initCause(null);
            // The old job is cancelled before the new one is stored, so this object tracks at most
            // one job.
            current.a(cancellationException);
        }
        this.currentJob = xv.T(this.scope, null, null, this.block, 3);
    }

    @Override
    public final is1 getKey() {
        return p91.v;
    }

    @Override
    public final void q(js1 context, final Throwable exception) throws Throwable {
        si1 errorHandler = (si1)context.K(si1.t);
        if (errorHandler != null) {
            final y4 dispatchCallback = new y4(27, errorHandler, this);
            vl0.R(exception, dispatchCallback);
        }
        // The lookup uses the same key that getKey reports, but on parentContext, which does not
        // contain this object.
        ms1 parentHandler = (ms1)this.parentContext.K(p91.v);
        if (parentHandler != null) {
            parentHandler.q(context, exception);
        } else {
            throw exception;
        }
    }

    @Override
    public final Object u(ph3 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
