/*
 * Marker interface that adds no members to ComposeFunction, so an implementer is usable wherever a
 * ComposeFunction is expected.
 */
package unnamed;

public interface CompositeHandler extends ComposeFunction {
}
