/*
 * Event handler that registers its extension name when the class initializes; onEvent always
 * throws the failure built from the event.
 */
package unnamed;

public final class MessagingEventExtension implements EventHandler {
    public static final MessagingEventExtension INSTANCE = new MessagingEventExtension();

    @Override
    public void onEvent(Object event, Object context) {
        throw Outlines.failure(event);
    }
    static {
        ExtensionRegistry.register("messagingClientEventExtension");
    }
}
