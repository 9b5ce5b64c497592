/*
 * Immutable pair of an integer code and a message, both set once in the constructor.
 */
package unnamed;

public final class ErrorResult {
    public final int code;
    public final String message;

    public ErrorResult(int i, String str) {
        this.code = i;
        this.message = str;
    }
}
