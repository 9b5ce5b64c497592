/*
 * Stateless Marker implementation exposed through the shared INSTANCE field.
 */
package unnamed;

public final class SingletonMarker implements Marker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();
}
