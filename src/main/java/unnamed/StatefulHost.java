/*
 * State that can be read and written and exposes its current snapshot.
 */
package unnamed;

public interface StatefulHost extends ReadableState, WritableState {
   StateSnapshot getState();
}
