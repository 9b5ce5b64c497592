/*
 * Signals that a request can be retried; the interceptor passes itself as payload.
 */
package dk.valviza.nda.eventbus;

public class RetryNetworkEvent<T> extends NetworkEvent<T> {
    public RetryNetworkEvent(T payload) {
        super(payload);
    }
}
