/*
 * Call contract: cancel, finish, report a request IOException, return ProxyRoute timeout.
 */
package unnamed;

import java.io.IOException;

public interface CancellableCall {
    void cancel();

    void finish();

    void onFailure(HttpRequest2 request, IOException e);

    ProxyRoute timeout();
}
