/*
 * Four redirect outcomes: none, cancelled, redirected, or redirect cancelled.
 */
package unnamed;

public enum RedirectStatus {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
