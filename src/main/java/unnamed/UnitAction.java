/*
 * Zero-argument function type that adds no members to Function0.
 */
package unnamed;

public interface UnitAction extends Function0 {
}
