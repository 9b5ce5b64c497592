/*
 * A lifecycle listener that is also given a Node result when consent changes.
 */
package unnamed;

public interface ConsentCallback extends LifecycleListener {
    void onConsentChanged(Node result);
}
