/*
 * Carries one payload, cast unchecked to T on construction, as a single-delivery LiveData event.
 */
package dk.valviza.nda.eventbus;

public class NetworkEvent<T> extends SingleLiveEvent {
    private final T payload;

    public NetworkEvent(Object payload) {
        super();
        this.payload = (T) payload;
    }

    public T getPayload() {
        return payload;
    }
}
