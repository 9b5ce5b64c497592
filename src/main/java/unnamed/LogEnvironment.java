/*
 * Log environment constants, each carrying a fixed number that getValue returns regardless of
 * declaration order.
 */
package unnamed;

public enum LogEnvironment implements ValueProvider {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int value;

    LogEnvironment(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
