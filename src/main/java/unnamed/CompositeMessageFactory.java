/*
 * MessageFactory that delegates to an ordered array of other factories and answers for a type if
 * any one of them supports it.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final SchemaType getSchema(Class messageType) {
        // Array order decides: the first factory that supports the type supplies the schema, even
        // if later ones also support it.
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(messageType)) {
                return messageFactory.getSchema(messageType);
            }
        }
        StringBuilder sb = new StringBuilder("No factory is available for message type: ");
        sb.append(messageType.getName());

        // When no factory matches, the error is logged and null is returned, so callers must
        // handle a null schema.
        Logger5.error(sb.toString());
        return null;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
