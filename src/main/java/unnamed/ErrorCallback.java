/*
 * Two boolean-returning hooks: one receives a CallbackEvent, the other an Exception.
 */
package unnamed;

public interface ErrorCallback {
    boolean onEvent(CallbackEvent event);
    boolean onException(Exception exception);
}
