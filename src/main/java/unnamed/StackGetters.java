package unnamed;

/**
 * Utilities for getting the stack trace of the current thread.
 *
 */
public abstract class StackGetters {
    public static final String[] stackGetterClassNames = new String[] {
            "com.google.common.flogger.util.StackWalkerStackGetter",
            "com.google.common.flogger.util.JavaLangAccessStackGetter",
    };

    public static final StackGetter stackGetter;
    static {
        StackGetter candidate = null;
        // Instantiate the first compatible class from the list above. If none are found default to
        // using the (safe) StackTrace version;
        for (String className : stackGetterClassNames) {
            try {
                candidate =
                        Class.forName(className)
                                .asSubclass(StackGetter.class)
                                .getDeclaredConstructor()
                                .newInstance();
                break;
            } catch (Throwable e) {
                // We catch throwable here in case any errors are thrown during class verification.
            }
        }
        if (candidate == null) {
            // If all else fails, use the StackTrace class.
            candidate = new StackGetter();
        }
        stackGetter = candidate;
    }
}
