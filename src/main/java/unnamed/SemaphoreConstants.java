/*
 * Tuning values and named marker objects for a semaphore in the style of kotlinx.coroutines. The
 * two sizes are read from the named kotlinx.coroutines system properties, with 16 and 100 passed
 * as the first arguments.
 */
package unnamed;

public abstract class SemaphoreConstants {

    public static final int segmentSize =
            DateFormatter.getSystemPropertyInt(16, "kotlinx.coroutines.semaphore.segmentSize", 12);

    /**
     * Named marker instances for the semaphore's cell states, each created once when the class is
     * loaded.
     */
    public static final PlayCoreLogger broken = new PlayCoreLogger("BROKEN", 4);

    public static final PlayCoreLogger cancelled = new PlayCoreLogger("CANCELLED", 4);

    public static final int maxSpinCycles =
            DateFormatter.getSystemPropertyInt(100, "kotlinx.coroutines.semaphore.maxSpinCycles", 12);

    public static final PlayCoreLogger permit = new PlayCoreLogger("PERMIT", 4);

    public static final PlayCoreLogger taken = new PlayCoreLogger("TAKEN", 4);
}
