/*
 * MessageBuilder subclass that only passes the given protobuf message to its parent.
 */
package unnamed;

public final class ProtoWrapper4 extends MessageBuilder {
    public ProtoWrapper4(com.google.protobuf.b message) {
        super(message);
    }
}
