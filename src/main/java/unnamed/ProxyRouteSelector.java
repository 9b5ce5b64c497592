/*
 * Works out which proxies a connection to the address can try. The constructor resolves the proxy
 * list once. hasNextRoute then reports whether untried proxies or postponed routes remain, using
 * nextProxyIndex as the cursor into that list.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class ProxyRouteSelector {
    public final RouteAddress address;
    public final RouteFailureLog routeDatabase;
    public final boolean fastFallback;
    public List proxies;
    public List inetSocketAddresses;
    public final ArrayList postponedRoutes;
    public int nextProxyIndex;

    public ProxyRouteSelector(RouteAddress address, RouteFailureLog routeDatabase, HttpRequest2 httpRequest2, boolean z) {
        routeDatabase.getClass();
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.fastFallback = z;
        // Both lists start empty; socket addresses are not filled in here.
        this.inetSocketAddresses = this.proxies = EmptyListHolder.INSTANCE;
        this.postponedRoutes = new ArrayList<>();
        RouteUrl routeUrl = address.url;
        routeUrl.getClass();
        URI uri = routeUrl.toUri();
        List listCopyOf;
        // A URI without a host, or a selector that returns null or an empty list, falls back to a
        // single direct NO_PROXY entry, so there is always one proxy to try.
        if (uri.getHost() == null) {
            listCopyOf = ImmutableListUtils.listOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> listSelect = address.proxySelector.select(uri);
            listCopyOf = (listSelect != null && !listSelect.isEmpty()) ? ImmutableListUtils.copyOf(listSelect) : ImmutableListUtils.listOf(new Proxy[]{Proxy.NO_PROXY});
        }
        this.proxies = listCopyOf;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNextRoute() {
        // E.g. with two proxies, index 2 means all have been used, so the result is true only if
        // routes were postponed.
        return this.nextProxyIndex < this.proxies.size() || !this.postponedRoutes.isEmpty();
    }
}
