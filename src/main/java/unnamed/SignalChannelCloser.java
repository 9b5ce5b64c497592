/*
 * Closing sends one Unit into a channel created with the object, so a reader of the channel sees
 * one signal per close.
 */
package unnamed;

public final class SignalChannelCloser implements ScopedResource {

    public final SuspendAction channel = Tasks.createChannel(0, 7, null);

    @Override
    public final void close() {
        channel.send(Unit.INSTANCE);
    }
}
