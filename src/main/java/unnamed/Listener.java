/*
 * Callback interface that receives events together with their context, plus a start notification.
 */
package unnamed;

public interface Listener {
    void onEvent(ListenerContext context, ListenerEvent event);

    void onStart();
}
