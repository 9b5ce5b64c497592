/*
 * Holds a single boolean flag that is fixed at construction.
 */
package unnamed;

public final class BooleanHolder extends ComposeHelpersKt {
  public final boolean enabled;
  public BooleanHolder(boolean initialValue) {
    enabled = initialValue;
  }
}
