/*
 * A final subclass of BaseClass that declares no members of its own.
 */
package unnamed;

public final class NoOpSubclass extends BaseClass {
}
