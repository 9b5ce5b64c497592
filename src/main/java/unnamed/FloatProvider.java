/*
 * Supplies a single float on demand through value, which takes no arguments.
 */
package unnamed;

public interface FloatProvider {
    float value();
}
