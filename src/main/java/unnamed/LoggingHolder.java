/*
 * Supplies one logger, created once when the interface is initialised; createLogger always returns
 * DefaultLogger.INSTANCE.
 */
package unnamed;

public interface LoggingHolder {
    static Logger logger = createLogger();

    static Logger createLogger() {
        LoggerProvider companion = LoggerProvider.Companion;
        companion.getClass();
        return DefaultLogger.INSTANCE;
    }
}
