/*
 * Exposes a flag, settings, a threshold and a resolve call that takes a continuation.
 */
package unnamed;

public interface ValueSource2 {
    Boolean getFlag();

    Object resolve(Continuation continuation);

    Settings getSettings();

    Double getThreshold();
}
