/*
 * Wraps either a plain Callable (kind 1) or an h00 async callable (kind 0) as a k74 task bound to
 * a ub9 future. e runs the wrapped work: a Callable's result is returned directly, while the h00's
 * ListenableFuture is passed through G and returned. b hands an outcome to the future, through n
 * when kind is 0 and through l otherwise. a sends a failure to m, d reports the future's isDone,
 * and f gives the wrapped object's toString.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class CallableTask extends k74 {
    public final int kind;
    public final ub9 future;
    public final Object callable;

    public CallableTask(ub9 future, Callable callable) {
        super();
        this.kind = 1;
        this.future = future;
        // getClass throws NullPointerException on a null callable, so the Callable overload
        // rejects null before storing it.
        callable.getClass();
        this.callable = callable;
    }

    @Override
    public final void a(Throwable throwable) {
        int kind = this.kind;
        l1 target = this.future;
        switch (kind) {
            case 0:
                target.m(throwable);
                return;
            default:
                target.m(throwable);
                return;
        }
    }

    @Override
    public final void b(Object value) {
        int kind = this.kind;
        l1 target = this.future;
        switch (kind) {
            case 0:
                target.n((ListenableFuture) value);
                return;
            default:
                target.l(value);
                return;
        }
    }

    @Override
    public final boolean d() {
        int kind = this.kind;
        l1 target = this.future;
        switch (kind) {
            case 0:
                return target.isDone();
            default:
                return target.isDone();
        }
    }

    @Override
    public final Object e() throws Exception {
        int kind = this.kind;
        Object task = this.callable;
        switch (kind) {
            case 0:
                h00 asyncCallable = (h00) task;
                ListenableFuture call = asyncCallable.call();
                // The returned future goes to G with a message naming a null return and the h00
                // for its %s slot, then is returned unchanged.
                ComposableLambdaHelper.G(call, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncCallable);
                return call;
            default:
                return ((Callable) task).call();
        }
    }

    @Override
    public final String f() {
        switch (this.kind) {
            case 0:
                return ((h00) this.callable).toString();
            default:
                return ((Callable) this.callable).toString();
        }
    }

    public CallableTask(ub9 future, h00 asyncCallable) {
        super();
        this.kind = 0;
        this.future = future;
        this.callable = asyncCallable;
    }
}
