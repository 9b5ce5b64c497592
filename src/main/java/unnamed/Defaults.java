/*
 * Exposes one shared EmptyMarker2, built with 22, as defaultValue.
 */
package unnamed;

public interface Defaults {
    EmptyMarker2 defaultValue = new EmptyMarker2(22);
}
