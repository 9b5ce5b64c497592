/*
 * Reports an active flag and the current AbstractPaneState through two getters.
 */
package unnamed;

public interface StateHolder2 {
   boolean isActive();

   AbstractPaneState getPaneState();
}
