/*
 * Lets implementers react to start and stop; both callbacks do nothing by default.
 */
package unnamed;

public interface LifecycleListener {

   default void onStart() {
   }

   default void onStop() {
   }
}
