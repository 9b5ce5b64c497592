/*
 * Value object for one connection route: the target address, the proxy and the socket address.
 * equals compares all three. hashCode starts at 17 and folds in address, proxy and socket address
 * in that order with factor 31. toString prints the address's host and port. When the socket's
 * formatted address differs from that host, it adds " at " or " via proxy " and that address with
 * the socket port.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {
    public final RouteAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ProxyRoute(RouteAddress address, Proxy proxy,
                      InetSocketAddress socketAddress) {
        // A null socketAddress is rejected here with NullPointerException before any field is set.
        socketAddress.getClass();
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override public boolean equals(Object obj) {
        if(obj instanceof ProxyRoute) {
            ProxyRoute other = (ProxyRoute) obj;
            return other.address.equals(address)
                   && other.proxy.equals(proxy)
                   && Equality.m(other.socketAddress, socketAddress);
        }
        return false;
    }

    @Override public int hashCode() {
        int result = 17;
        result = 31 * result + address.hashCode();
        result = 31 * result + proxy.hashCode();
        result = 31 * result + socketAddress.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        String hostname = address.h.d;
        String resolvedHost = null;
        InetAddress inetAddress = socketAddress.getAddress();
        String hostAddress;
        if(inetAddress != null && (hostAddress = inetAddress.getHostAddress()) != null) {
            resolvedHost = AddressFormatter.b(hostAddress);
        }
        // When StringUtils.s0 is true for the name and ':', the name is printed inside square
        // brackets.
        if(StringUtils.s0(hostname, ':')) {
            result.append("[").append(hostname).append("]");
        }
        else {
            result.append(hostname);
        }
        if(address.h.e != socketAddress.getPort()
           || hostname.equals(resolvedHost)) {
            result.append(":").append(address.h.e);
        }

        if(!hostname.equals(resolvedHost)) {
            if(proxy.equals(Proxy.NO_PROXY)) {
                result.append(" at ");
            }
            else {
                result.append(" via proxy ");
            }
            // An unresolved socket address has no InetAddress, so resolvedHost stays null and
            // <unresolved> is printed before the socket port.
            if(resolvedHost == null) {
                result.append("<unresolved>");
            }
            else if(StringUtils.s0(resolvedHost, ':')) {
                result.append("[").append(resolvedHost).append("]");
            }
            else {
                result.append(resolvedHost);
            }
            result.append(":").append(socketAddress.getPort());
        }
        return result.toString();
    }
}
