/*
 * Callback that receives one MapItem2 for each call to onItem.
 */
package unnamed;

public interface Callback5 {

    void onItem(MapItem2 item);

}
