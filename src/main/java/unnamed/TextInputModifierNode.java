/*
 * Extends LifecycleListener and declares no members of its own.
 */
package unnamed;

public interface TextInputModifierNode extends LifecycleListener {
}
