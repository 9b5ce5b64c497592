/*
 * A ProtoMessageBuilder subclass that only hands the given message base to its parent constructor.
 */
package unnamed;

public final class WearableApiClient extends ProtoMessageBuilder {
    public WearableApiClient(ProtoMessageBase messageBase) {
        super(messageBase);
    }
}
