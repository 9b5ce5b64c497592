/*
 * Callback handed a single GeoPoint when its event fires.
 */
package unnamed;

public interface ResultCallback2 {
   void onEvent(GeoPoint point);
}
