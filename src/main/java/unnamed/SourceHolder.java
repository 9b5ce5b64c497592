/*
 * Keeps the given parser as its source; the logger must be non-null but is not stored.
 */
package unnamed;

public final class SourceHolder implements SourceProvider {
    public final Parser source;

    public SourceHolder(Parser parser, Logger2 logger) {
        parser.getClass();
        logger.getClass();
        this.source = parser;
    }
}
