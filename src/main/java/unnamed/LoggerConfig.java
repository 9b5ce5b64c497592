/*
 * Holds the logging configuration as a Level threshold, a set of filters and the handler that
 * takes the output.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LoggerConfig {
    public final Level level;
    public final Set filters;
    public final LogHandler handler;

    public LoggerConfig(Level level, Set filters, LogHandler handler) {
        this.level = level;
        this.filters = filters;
        this.handler = handler;
    }
}
