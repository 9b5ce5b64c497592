/*
 * Supplies a value chosen by mode. Mode 0 gets a factory from source and returns what it creates.
 * Any other mode gets a scheduler holder, schedules a wrapped no-op callable to run after 10000
 * milliseconds, and returns a handle pairing the task with its future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFutureSupplier implements FileOverrides {
    public final int mode;
    public final FileOverrides source;

    public DelayedFutureSupplier(FileOverrides supplier, int creator) {
        this.mode = creator;
        this.source = supplier;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        final FileOverrides sup = source;
        switch (mode) {
            case 0:
                Object defaults = SupplierDefaults.INSTANCE;
                return ((InstanceFactory) sup.get()).create();
            default:
                final SchedulerHolder executor = (SchedulerHolder) sup.get();

                NullCallable execute = NullCallable.NULL_CALLABLE;
                ScheduledTask deco = new ScheduledTask(execute);
                ScheduledFuture <?> sch = executor.scheduler.schedule(deco, 10000, TimeUnit.MILLISECONDS);
                return new ScheduledHandle(deco, sch);
        }
    }
}
