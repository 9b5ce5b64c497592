/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class VerificationException extends Exception {
    public VerificationException(String str) {
        super(str);
    }
}
