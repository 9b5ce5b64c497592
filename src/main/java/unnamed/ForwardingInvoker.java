/*
 * Adapter that, when invoked with a Composer, passes its stored arguments on to
 * CalendarDefaults.render and returns Unit.
 */
package unnamed;

public final class ForwardingInvoker implements SuspendFunction2 {
    public final SuspendFunction2 composable;
    public final long i;
    public final long j;
    public final float n;
    public final ComposableLambda2 options;
    public final int parentMod;

    public ForwardingInvoker(SuspendFunction2 suspendFunction2, long j, long j2, float f, ComposableLambda2 composableLambda2, int i) {
        this.composable = suspendFunction2;
        this.j = j;
        this.i = j2;
        this.n = f;
        this.options = composableLambda2;
        this.parentMod = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming int is unboxed and ignored. The stored parentMod, with its low bit set,
        // goes through interleavingBits to form render's last argument. The constructor's first
        // long is stored in j and passed to render first.
        int iR = TicketComposables2.interleavingBits(this.parentMod | 1);
        CalendarDefaults.render(this.composable, this.j, this.i, this.n, this.options, (Composer) obj, iR);
        return Unit.INSTANCE;
    }
}
