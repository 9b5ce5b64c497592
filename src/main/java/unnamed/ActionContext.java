/*
 * Names three journey-search contexts: single, out and home.
 */
package unnamed;

public enum ActionContext {
    JOURNEY_SEARCH_SINGLE,
    JOURNEY_SEARCH_OUT,
    JOURNEY_SEARCH_HOME;

    ActionContext() {
    }
}
