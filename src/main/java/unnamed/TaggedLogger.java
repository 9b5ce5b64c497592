package unnamed;

/**
 * Thin front end to Logger4 that fixes a level and two flags for timestamps and threads. Each
 * method forwards the message with up to three arguments and passes null for the unused positions.
 */
public final class TaggedLogger {

    public final Logger4 logger;
    public final int level;
    public final boolean withTimestamp;
    public final boolean withThread;

    public TaggedLogger(Logger4 logger4, int i, boolean z, boolean z2) {
        this.logger = logger4;
        this.level = i;
        this.withTimestamp = z;
        this.withThread = z2;
    }

    public final void log(String str) {
        this.logger.write(this.level, this.withTimestamp, this.withThread, str, (Object) null, (Object) null, (Object) null);
    }

    public final void logObject(Object obj, String str) {
        // The object is forwarded as the first argument after the message, not as the message
        // itself.
        this.logger.write(this.level, this.withTimestamp, this.withThread, str, obj, (Object) null, (Object) null);
    }

    public final void logPair(String str, Object obj, Object obj2) {
        this.logger.write(this.level, this.withTimestamp, this.withThread, str, obj, obj2, (Object) null);
    }

    public final void logTriple(String str, Object obj, Object obj2, Object obj3) {
        this.logger.write(this.level, this.withTimestamp, this.withThread, str, obj, obj2, obj3);
    }
}
