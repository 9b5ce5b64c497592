/*
 * Wraps a ProtoMessageBase delegate, passing it unchanged to ProtoMessage.
 */
package unnamed;

public final class SavedStateHolder extends ProtoMessage {
    public SavedStateHolder(ProtoMessageBase delegate) {
        super(delegate);
    }
}
