/*
 * Marker interface: it extends FlowSource and declares nothing of its own.
 */
package unnamed;

public interface ExtendedMarker extends FlowSource {}
