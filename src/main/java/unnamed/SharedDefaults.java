/*
 * Two shared constants: one TaskExecutor and a FallbackPolicy built with 8.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final TaskExecutor defaultOptions = new TaskExecutor();
    public static final FallbackPolicy fallbackPolicy = new FallbackPolicy(8);
}
