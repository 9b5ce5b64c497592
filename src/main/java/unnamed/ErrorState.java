/*
 * Pairs an optional throwable with a fatal flag; the two shared instances without a throwable are
 * built once, or left null when a setting asks for that.
 */
package unnamed;

public final class ErrorState {
    public static ErrorState NON_FATAL;

    public static ErrorState FATAL;

    public final boolean fatal;

    public final Throwable error;

    static {
        if (AsyncSettings.USE_NULL_STATES) {
            NON_FATAL = null;
            FATAL = null;
        } else {
            NON_FATAL = new ErrorState(null, false);
            FATAL = new ErrorState(null, true);
        }
    }

    public ErrorState(Throwable error, boolean isFatal) {
        fatal = isFatal;
        this.error = error;
    }
}
