/*
 * Error carrying an integer code supplied at construction.
 */
package unnamed;

public final class ErrorCodeException extends BaseError {
    public final int code;

    public ErrorCodeException(int error) {
        this.code = error;
    }
}
