/*
 * ProxySelector singleton that answers every non-null URI with a list holding only Proxy.NO_PROXY,
 * so connections made through it go direct.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class DirectProxySelector extends ProxySelector {
    public static final DirectProxySelector INSTANCE = new DirectProxySelector();

    /**
     * Failures are ignored, because select always gives the same answer.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return ArrayHelper.a0(Proxy.NO_PROXY);
        }
        // A null uri is reported through Logger4.o; if that call returns, select yields null.
        Logger4.o("uri must not be null");
        return null;
    }
}
