/*
 * Logger that forwards every log, config and formatter call to whichever logger its atomic
 * reference holds at call time; DEFAULT starts out pointing at the no-op logger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends AbstractLogger {
    public static final DelegatingLogger DEFAULT = new DelegatingLogger(NoOpLogger.NO_OP);
    /**
     * Read on each call, so a logger set into it later takes effect from the next call on.
     */
    public final AtomicReference delegate;

    public DelegatingLogger(AbstractLogger abstractLogger) {
        this.delegate = new AtomicReference<>(abstractLogger);
    }

    @Override
    public final void log(String str, Level level, boolean z) {
        ((AbstractLogger) this.delegate.get()).log(str, level, z);
    }

    @Override
    public final LogConfig getConfig() {
        return ((AbstractLogger) this.delegate.get()).getConfig();
    }

    @Override
    public final LogFormatter getFormatter() {
        return ((AbstractLogger) this.delegate.get()).getFormatter();
    }
}
