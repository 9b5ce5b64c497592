/*
 * Lists four outcome values: one success and three kinds of error.
 */
package unnamed;

public enum ConnectionOutcome {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
