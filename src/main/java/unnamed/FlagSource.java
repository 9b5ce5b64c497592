/*
 * Single-method contract that turns a ConfigSource into a resolved value.
 */
package unnamed;

public interface FlagSource {
    Object resolve(ConfigSource source);
}
