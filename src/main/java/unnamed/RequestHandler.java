/*
 * Adds to `RequestBase` a method that dispatches a request for a lifecycle host.
 */
package unnamed;

public interface RequestHandler extends RequestBase {
    void dispatch(LifecycleHost caller, Request request);
}
