/*
 * Shares a single NullableValueFactory, created once when the class loads around a ClientFactory
 * built with 26.
 */
package unnamed;

public abstract class ClientHolder
{
    public static final NullableValueFactory client;
    
    static {
        final ClientFactory clientFactory = new ClientFactory(26);
        client = new NullableValueFactory(clientFactory);
    }
}
