/*
 * Holds one SizedCache, built with 20, shared by every caller.
 */
package unnamed;

public final class CacheHolder {
    public static final SizedCache cache = new SizedCache(20);
}
