/*
 * Checked exception with no members of its own, so callers can only tell it apart by its type.
 */
package unnamed;

public final class CheckedFailureException extends Exception {
}
