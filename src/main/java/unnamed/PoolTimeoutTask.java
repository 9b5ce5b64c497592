/*
 * Runs one of four actions selected by mode on a target whose type depends on that mode: emitting
 * a unit value, raising a connection-pool timeout error, emitting through a state owner's emitter,
 * or testing an indicator. The boolean flag gates the two emit modes, and in the last mode it
 * forces a true result.
 */
package unnamed;

import android.database.SQLException;

public final class PoolTimeoutTask implements NoArgFunction {
    public final Object target;
    public final int mode;
    public final boolean flag;

    public PoolTimeoutTask(boolean flag, Object target, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Always selects mode 1, the pool timeout path.
     */
    public PoolTimeoutTask(ConnectionPools tl, boolean b) {
        this.mode = 1;
        this.target = tl;
        this.flag = b;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        boolean b = true;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        boolean flag = this.flag;
        switch (mode) {
            case 0:
                Emitter emitter = (Emitter) target;
                if (flag) {
                    emitter.emit(unit);
                }
                return unit;
            case 1:
                ConnectionPools tl = (ConnectionPools) target;
                // A true flag means the timed-out request was for a reader connection.
                String poolName = flag ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + poolName + " connection.");
                builder.append("\n\nWriter pool:\n");
                tl.writerPool.dumpState(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                tl.readerPool.dumpState(builder);
                String obj = builder.toString();
                try {
                    TravelUiUtils.throwSqlError(5, obj);
                    // throwSqlError never returns normally
                    throw null;
                } catch (SQLException e) {
                    // errorMode decides the outcome: 1 rethrows, 2 prints the stack trace and
                    // returns, and any other value returns silently.
                    int errorMode = tl.errorMode;
                    if (errorMode == 1) {
                        throw e;
                    } else if (errorMode == 2) {
                        e.printStackTrace();
                        return unit;
                    } else {
                        return unit;
                    }
                }
            case 2:
                StateOwner r = (StateOwner) target;
                if (flag) {
                    Emitter stateEmitter = r.getEmitter();
                    // Without an emitter the call does nothing, even when flag is set.
                    if (stateEmitter != null) {
                        ((StateEmitter) stateEmitter).emit(unit);
                    }
                }
                return unit;
            default:
                Indicator kz = (Indicator) target;
                // Returns true when flag is set or progress exceeds 0.5; for example, flag false
                // with progress 0.5 gives false, and with 0.6 gives true.
                return !flag && !(kz.progress.floatValue() > 0.5F) ? false : b;
        }
    }
}
