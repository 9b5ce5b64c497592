/*
 * Encodes a MessagingEvent by writing its value field under one descriptor named
 * messagingClientEvent. The static block builds that descriptor once, from the properties
 * registered for MessagingClientEventType. encode casts its first argument to the event and its
 * second to the encoder context, so other argument types fail with a ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ObjectEncoder {

    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    public static final FieldDescriptor messagingClientEventDescriptor;

    static {
        HashMap properties = Unsupported.register(MessagingClientEventType.class, new ClassProvider(1));
        messagingClientEventDescriptor = new FieldDescriptor("messagingClientEvent", Unsupported.build(properties));
    }

    @Override
    public final void encode(Object value, Object data) throws IOException {
        MessagingEvent event = (MessagingEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) data;
        context.add(messagingClientEventDescriptor, event.value);
    }
}
