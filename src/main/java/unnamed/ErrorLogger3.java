/*
 * Logging contract whose reset and withCause return a logger, so calls can be chained.
 */
package unnamed;

public interface ErrorLogger3 {
    ErrorLogger3 reset();

    void log(String message, Object[] args);

    ErrorLogger3 withCause(Throwable cause);
}
