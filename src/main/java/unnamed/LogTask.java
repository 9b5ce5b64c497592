/*
 * Runnable that defers one log call until it is run. The two constructors take the same values in
 * a different order, and that order alone sets mode. At run time, mode 0 calls Logger.b and mode 1
 * calls Logger.a, each with the same five values.
 */
package unnamed;

import com.emarsys.core.util.log.LogLevel;
import com.emarsys.core.util.log.Logger;
import com.emarsys.core.util.log.entry.LogEntry;

public final class LogTask implements Runnable {
    public final LogLevel level;

    public final LogEntry entry;

    public final Logger logger;

    public final String tag;

    public final Callback callback;

    public final int mode;

    public LogTask(LogLevel level, LogEntry entry, Logger logger, String tag, Callback callback) {
        this.mode = 1;
        this.level = level;
        this.entry = entry;
        this.logger = logger;
        this.tag = tag;
        this.callback = callback;
    }

    public LogTask(Logger logger, LogEntry entry, LogLevel level, String tag, Callback callback) {
        this.mode = 0;
        this.logger = logger;
        this.entry = entry;
        this.level = level;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // The constructors set only 0 or 1, and any value other than 0 goes to Logger.a.
        switch (mode) {
            case 0:
                Logger.b(this.level, this.entry, this.logger, this.tag, this.callback);
                return;
            default:
                Logger.a(this.level, this.entry, this.logger, this.tag, this.callback);
                return;
        }
    }
}
