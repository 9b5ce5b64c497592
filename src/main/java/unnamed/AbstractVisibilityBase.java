/*
 * Abstract subclass of TransitionBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractVisibilityBase extends TransitionBase {
}
