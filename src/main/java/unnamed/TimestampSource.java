/*
 * Supplies a time in milliseconds as a long through one method.
 */
package unnamed;

public interface TimestampSource {
    long getTimeMillis();
}
